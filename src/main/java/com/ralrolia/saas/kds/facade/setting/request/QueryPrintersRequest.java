/*
 * Request for listing printers filtered by kind, an Integer code for kitchen or label printer; a
 * null kind is stored as is.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryPrintersRequest extends BaseRequest {


    /**
     * 打印机类型（厨打机，标签机）
     */
    private Integer printerKind;

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }
}
