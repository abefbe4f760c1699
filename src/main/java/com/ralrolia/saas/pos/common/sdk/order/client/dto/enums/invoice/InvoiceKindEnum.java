/*
 * Names the two invoice kinds, electronic and paper, each with an integer paasCode and a string
 * code. The two lookup methods resolve either form back to a constant, and both return null when
 * nothing matches.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceKindEnum {
    ELEC(0,"ELEC" , "电子发票"),
    PAPER(1, "PAPER" ,"纸质普票")
    ;

    private Integer paasCode;
    private String code;
    private String desc;

    InvoiceKindEnum(int paasCode, String code, String desc) {
        this.paasCode = paasCode;
        this.code = code;
        this.desc = desc;
    }

    /**
     * The match is exact and case-sensitive, so "elec" returns null. A null code throws
     * NullPointerException because equals is called on it.
     */
    public static InvoiceKindEnum getByCode(String code){
        for (InvoiceKindEnum invoiceKindEnum : InvoiceKindEnum.values()) {
            if (code.equals(invoiceKindEnum.getCode())) {
                return invoiceKindEnum;
            }
        }
        return null;
    }

    /**
     * Unlike getByCode, this method guards null and returns null for it.
     */
    public static InvoiceKindEnum getByPaasCode(Integer paasCode){
        if(null == paasCode){
            return null;
        }
        for (InvoiceKindEnum invoiceKindEnum : InvoiceKindEnum.values()) {
            if (paasCode == invoiceKindEnum.getPaasCode()) {
                return invoiceKindEnum;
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
