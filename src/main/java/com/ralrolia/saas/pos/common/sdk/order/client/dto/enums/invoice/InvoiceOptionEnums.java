/*
 * Enumerates invoice options on an order (printing, cancelling a paper invoice, voiding the
 * invoice code and reversing). Each is keyed by a string code identical to its constant name.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum InvoiceOptionEnums {
    ALLOW_PRINT_INVOICE("ALLOW_PRINT_INVOICE", "打印发票"),
    CANCEL_PAPER_INVOICE("CANCEL_PAPER_INVOICE", "取消开纸质发票"),
    INVALIDATE_INVOICE_CODE("INVALIDATE_INVOICE_CODE", "作废发票码"),
    REVERSE_INVOICE("REVERSE_INVOICE", "发票冲红");

    private String code;
    private String desc;

    InvoiceOptionEnums(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Blank input, as judged by StringUtil.isBlank, returns null first, so the equals call below
     * never sees null. Otherwise the first exact, case-sensitive match wins.
     */
    public static InvoiceOptionEnums getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (InvoiceOptionEnums thisEnum : InvoiceOptionEnums.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
