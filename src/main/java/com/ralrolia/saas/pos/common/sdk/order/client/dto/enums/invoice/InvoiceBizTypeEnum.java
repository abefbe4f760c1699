/*
 * Maps invoice business types between an integer paasCode, a string code and a description.
 * getByPaasCode turns a numeric code back into a constant and yields null when none matches.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceBizTypeEnum {
    REPAST(1, "REPAST" ,"餐饮"),
    RETAIL(3, "RETAIL" ,"零售")
    ;

    private Integer paasCode;
    private String code;
    private String desc;

    InvoiceBizTypeEnum(int paasCode, String code, String desc) {
        this.paasCode = paasCode;
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null input returns null before the scan. Otherwise the first constant whose paasCode matches
     * is returned, or null when none does.
     */
    public static InvoiceBizTypeEnum getByPaasCode(Integer paasCode){
        if(null == paasCode){
            return null;
        }
        for (InvoiceBizTypeEnum invoiceBizTypeEnum : InvoiceBizTypeEnum.values()) {
            if (paasCode == invoiceBizTypeEnum.getPaasCode()) {
                return invoiceBizTypeEnum;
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
