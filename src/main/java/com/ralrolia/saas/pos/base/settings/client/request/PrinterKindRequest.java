/*
 * Request carrying one printer brand ID as a nullable Integer; the setter stores any value, null
 * included, without checking it.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PrinterKindRequest extends BaseRequest {

    private Integer printerBrandId;

    public Integer getPrinterBrandId() {
        return printerBrandId;
    }

    public void setPrinterBrandId(Integer printerBrandId) {
        this.printerBrandId = printerBrandId;
    }

}
