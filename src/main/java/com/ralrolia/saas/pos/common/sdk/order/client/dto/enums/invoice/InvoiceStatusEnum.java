/*
 * Models the invoice lifecycle. Each status has its own numeric paasCode and a coarser string code
 * that groups statuses, and every status maps onto one of three codes: PRE_INVOICE, APPLY or
 * INVOICE_SUCCESS. getByPaasCode resolves the fine-grained status, while getByCode can only
 * resolve the group.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceStatusEnum {

    /**
     * This is the only constant with a null paasCode, so getByPaasCode never yields it, because
     * that method returns null for null input.
     */
    PRE_INVOICE(null,"PRE_INVOICE","未开票"),

    APPLY(0,"APPLY","待扫码开票"),

    INVOICING(1,"APPLY","开票中"),

    INVOICE_SUCCESS(2,"INVOICE_SUCCESS","已开票"),

    INVOICE_FAIL(3,"APPLY","开票失败"),

    REVERSING(4,"INVOICE_SUCCESS","冲红中"),

    REVERSE_SUCCESS(5,"PRE_INVOICE","冲红成功"),

    REVERSE_FAIL(6,"INVOICE_SUCCESS","冲红失败"),

    ABOLISH(7,"PRE_INVOICE","已作废"),


    ;

    private Integer paasCode;
    private String code;
    private String desc;

    InvoiceStatusEnum(Integer paasCode, String code, String desc) {
        this.paasCode = paasCode;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Codes repeat, so the first constant in declaration order wins. "APPLY" gives APPLY and never
     * INVOICING or INVOICE_FAIL, and "INVOICE_SUCCESS" never gives REVERSING or REVERSE_FAIL. A
     * null code throws NullPointerException.
     */
    public static InvoiceStatusEnum getByCode(String code){
        for (InvoiceStatusEnum invoiceStatusEnum : InvoiceStatusEnum.values()) {
            if (code.equals(invoiceStatusEnum.getCode())) {
                return invoiceStatusEnum;
            }
        }
        return null;
    }

    /**
     * Null input returns null before the scan, and an unmatched number also gives null.
     */
    public static InvoiceStatusEnum getByPaasCode(Integer paasCode){
        if(null == paasCode){
            return null;
        }
        for (InvoiceStatusEnum invoiceStatusEnum : InvoiceStatusEnum.values()) {
            if (paasCode == invoiceStatusEnum.getPaasCode()) {
                return invoiceStatusEnum;
            }
        }
        return null;
    }

    public Integer getPaasCode() {
        return paasCode;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
