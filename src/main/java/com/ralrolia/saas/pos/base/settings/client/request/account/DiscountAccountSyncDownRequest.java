/*
 * Asks for deduction account data to be synced down; forceSyncDown starts as false, so a caller
 * must set it to force the sync.
 */
package com.ralrolia.saas.pos.base.settings.client.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 抵扣账户同步下行请求
 */
public class DiscountAccountSyncDownRequest extends BaseRequest {

    private boolean forceSyncDown = false;

    public boolean isForceSyncDown() {
        return forceSyncDown;
    }

    public void setForceSyncDown(boolean forceSyncDown) {
        this.forceSyncDown = forceSyncDown;
    }
}
