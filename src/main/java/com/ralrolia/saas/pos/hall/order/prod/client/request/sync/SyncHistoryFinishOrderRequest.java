/*
 * Carries one flag for syncing finished history orders.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.sync;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SyncHistoryFinishOrderRequest extends BaseRequest {
    /**
     * This is a primitive boolean, so a flag that was never set reads false rather than null.
     */
    private boolean firstInitFlag;

    public boolean isFirstInitFlag() {
        return firstInitFlag;
    }

    public void setFirstInitFlag(boolean firstInitFlag) {
        this.firstInitFlag = firstInitFlag;
    }

}
