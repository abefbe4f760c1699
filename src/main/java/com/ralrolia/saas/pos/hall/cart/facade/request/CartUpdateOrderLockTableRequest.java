/*
 * Request for updating an original order's locked-table state. lockActionType is a string code
 * with no default, so it is null unless set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartUpdateOrderLockTableRequest extends CartBaseRequest {

    /**
     * 更新原单锁台操作类型
     */
    private String lockActionType;

    public String getLockActionType() {
        return lockActionType;
    }

    public void setLockActionType(String lockActionType) {
        this.lockActionType = lockActionType;
    }
}
