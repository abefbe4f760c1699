/*
 * Carries a printer id with an access time through plain getters and setters; both fields are
 * boxed, so either may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

public class PrinterAccessRecordDTO {
    private String printerId;
    private Long accessTimeMs;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public Long getAccessTimeMs() {
        return accessTimeMs;
    }

    public void setAccessTimeMs(Long accessTimeMs) {
        this.accessTimeMs = accessTimeMs;
    }
}
