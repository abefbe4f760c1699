/*
 * Request bean pairing a printId with a list of record numbers; the accessors do no checks or
 * copying, so getRecordNos returns the same list reference passed to the setter.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class RepairTaskRequest extends BaseRequest {
    private String printId;
    private List<String> recordNos;

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public List<String> getRecordNos() {
        return recordNos;
    }

    public void setRecordNos(List<String> recordNos) {
        this.recordNos = recordNos;
    }
}
