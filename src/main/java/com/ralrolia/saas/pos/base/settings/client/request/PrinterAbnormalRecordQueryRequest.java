/*
 * Request naming a printer and a time, both held as plain strings with hand-written accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PrinterAbnormalRecordQueryRequest extends BaseRequest {

    /**
     * Kept as an unparsed String, so no format check or conversion happens in this class; the
     * value goes on exactly as the caller set it.
     */
    private String time;
    private String printerId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
