/*
 * Request bean with an operator name and a printData string; the payload is kept as raw text with
 * no parsing or validation, and both fields are null until set.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ReportRequest extends BaseRequest {
    private String operatorName;
    private String printData;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPrintData() {
        return printData;
    }

    public void setPrintData(String printData) {
        this.printData = printData;
    }
}
