/*
 * Asks for the status of a scan-QR login, identified by one login order id.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryScanQrLoginRequest extends BaseRequest {

    /** 登录码 */
    private String loginOrderId;

    /**
     * Returns null if no id was set, because nothing here validates the field.
     */
    public String getLoginOrderId() {
        return loginOrderId;
    }

    public void setLoginOrderId(String loginOrderId) {
        this.loginOrderId = loginOrderId;
    }

    @Override
    public String toString() {
        // Prints the id after the inherited fields.
        return "QueryScanQrLoginRequest(" +
                "super=" + super.toString() +
                ", loginOrderId=" + getLoginOrderId() +
                ")";
    }
}
