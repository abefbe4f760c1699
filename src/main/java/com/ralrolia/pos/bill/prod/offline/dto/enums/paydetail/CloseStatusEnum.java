/*
 * Close status of a payment detail, running from not closed through closing to success or one of
 * two failure kinds; the fields have public setters.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

/**
 * 支付明细关单状态枚举
 */
public enum CloseStatusEnum {

    /**
     * 未关单
     */
    UNCLOSE("UNCLOSE","未关单"),
    /**
     * 关单中
     */
    CLOSING("CLOSING","关单中"),
    /**
     * 关单成功
     */
    CLOSE_SUCCESS("CLOSE_SUCCESS","关单成功"),

    /**
     * 关单失败-其他
     */
    CLOSE_FAILED("CLOSE_FAILED","关单失败-其他"),

    /**
     * 关单失败-已支付
     */
    CLOSE_FAILED_PAID("CLOSE_FAILED_PAID","关单失败-已支付"),

    ;

    private String code;

    private String desc;


    public String getCode() {
        return code;
    }
    /**
     * Each constant is a single shared instance, so a new value is seen everywhere that constant
     * is used.
     */
    public void setCode(String code) {
        this.code = code;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }

    private CloseStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 带出占位符描述
     */
    public static CloseStatusEnum generateFail(String desc){
        // Overwrites the description of CLOSE_FAILED and returns that same constant, so later
        // getDesc calls return the last text passed here.
        CLOSE_FAILED.setDesc(desc);
        return CLOSE_FAILED;
    }
}
