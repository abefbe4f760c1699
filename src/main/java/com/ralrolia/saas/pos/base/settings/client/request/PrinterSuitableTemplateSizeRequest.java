/*
 * Request pairing a printer kind with a printer brand ID; both are Integer fields set and read
 * through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 获取打印机品牌可以用的纸张宽度
 */
public class PrinterSuitableTemplateSizeRequest extends BaseRequest {

    /**
     * Integer rather than int, so a kind that was never set stays null instead of defaulting to
     * zero.
     */
    private Integer printerKind;

    private Integer printerBrandId;

    public Integer getPrinterBrandId() {
        return printerBrandId;
    }

    public void setPrinterBrandId(Integer printerBrandId) {
        this.printerBrandId = printerBrandId;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }
}
