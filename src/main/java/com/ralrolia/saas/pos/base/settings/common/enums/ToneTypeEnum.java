/*
 * Names the switches for payment sound prompts, from the main switch to broadcasts for particular
 * kinds of payment. Each is keyed by a numeric string code and has a Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum ToneTypeEnum {

    /**
     * 总开关
     */
    PAYMENT_NOTICE_MAIN_SWITCH("0", "收款提示音总开关"),
    /**
     * 微信支付宝语音提示
     */
    WECHAT_ALIPAY_NOTICE("1", "微信,支付宝语音提示"),
    /**
     * 桌台结账语音提示
     */
    TABLE_CHOUT_NOTICE("2", "桌台结账语音提示"),
    /**
     * 静态码收款播报
     */
    STATIC_CODE_BROADCAST_SWITCH("3", "静态码收款播报开关"),
    /**
     * 预结码收款播报
     */
    PRE_CODE_PAY_SWITCH("4", "预结码收款播报开关"),
    /**
     * 现金收款播报
     */
    CASH_PAY_SWITCH("5", "现金收款播报开关"),
    /**
     * 储值收款播报
     */
    MANUAL_CHARGE_PAY_SWITCH("6", "储值收款播报开关");


    /**
     * Codes are the digit strings "0" to "6", not integers, so callers must compare them as
     * strings; "0" is the main switch.
     */
    private String code;

    private String desc;

    ToneTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
