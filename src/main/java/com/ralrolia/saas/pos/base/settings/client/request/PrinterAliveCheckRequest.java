/*
 * Request that carries only a printer ID, through a plain getter and setter, on top of the
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PrinterAliveCheckRequest extends BaseRequest {

    private String printerId;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
