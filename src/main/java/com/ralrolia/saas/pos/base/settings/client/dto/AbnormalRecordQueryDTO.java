/*
 * Mutable query parameters for abnormal records: a time, a printer id and a record number. Each
 * one is set on its own and stays null until it is set.
 */
package com.ralrolia.saas.pos.base.settings.client.dto;

import java.util.Date;

public class AbnormalRecordQueryDTO {

    /**
     * The getter returns this same Date instance, so a caller that changes it also changes this
     * query.
     */
    private Date time;
    private String printerId;
    private String recordNo;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }
}
