/*
 * Distinguishes where an invoiced order came from by an int paasCode, 1 or 2, and maps that number
 * back to a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceOrderSourceEnum {
    KPOS(1 ,"客如云kpos订单"),
    PAAS(2 ,"域内订单"),
    ;

    private int paasCode;
    private String desc;

    InvoiceOrderSourceEnum(int paasCode, String desc) {
        this.paasCode = paasCode;
        this.desc = desc;
    }

    /**
     * The argument is a primitive int, so there is no null case. 2 returns PAAS, and any value
     * other than 1 or 2, such as 0, returns null.
     */
    public static InvoiceOrderSourceEnum getByCode(int paasCode){
        for (InvoiceOrderSourceEnum messageStatusEnum : InvoiceOrderSourceEnum.values()) {
            if (paasCode ==  messageStatusEnum.getPaasCode()) {
                return messageStatusEnum;
            }
        }
        return null;
    }

    public int getPaasCode(){
        return this.paasCode;
    }

    public String getDesc() {
        return desc;
    }
}
