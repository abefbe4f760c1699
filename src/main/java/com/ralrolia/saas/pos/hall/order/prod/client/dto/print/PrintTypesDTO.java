/*
 * Lists receipt types by name and whether an invoice print is needed; toString renders it as JSON
 * through JsonUtil.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.util.List;

/**
 * 打印日志对象
 */
public class PrintTypesDTO {
    /**
     * 打印小票列表 CUSTOMER, CHECK_OUT, KITCHEN，KITCHEN不需要解析，因为已经包括了厨房列表
     */
    private List<String> receiptTypes;

    /**
     * 是否需要发票打印
     */
    private Boolean needInvoicePrint;

    /**
     * JSON output keeps the print log readable without a hand-written field list.
     */
    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public Boolean getNeedInvoicePrint() {
        return needInvoicePrint;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }
    public void setNeedInvoicePrint(Boolean needInvoicePrint) {
        this.needInvoicePrint = needInvoicePrint;
    }
}
