/*
 * Request naming the printer whose cash box is targeted, carried as a single printer id on top of
 * the base request fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CashBoxRequest extends BaseRequest {

    /**
     * 打印机id
     */
    private String printerId;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
