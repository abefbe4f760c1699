/*
 * Lists POS configuration detail keys as a code plus a description. Each code equals its constant
 * name, and the enum has no lookup method.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

public enum ConfigDetailKey {

    MEMO("MEMO","备注"),

    PROMOTION("PROMOTION","促销"),

    MEMBERS("MEMBERS","券/会员"),

    DISCOUNT("DISCOUNT","折扣"),

    PENDING_ORDER("PENDING_ORDER","挂单"),

    DINER_PERSON("DINER_PERSON","就餐人数"),

    SCAN_CODE("SCAN_CODE","扫码"),

    QR_CODE("QR_CODE","二维码"),
    SLOT_CARD("SLOT_CARD","刷卡"),
    PAYMENT_CODE("PAYMENT_CODE","收款码"),
    PAY_PROMPT("PAY_PROMPT","支付提示音"),
    CUSTOM_PAYMENT_MERGE("CUSTOM_PAYMENT_MERGE","自定义支付方式合并"),
    AGG_PAYMENT_CODE("AGG_PAYMENT_CODE","一码付"),
    /**
     * ELECTRONIC_SCALE_SETTING and CASH_BOX_SETTING share codes with SimpleConfigKey. CARD_READER
     * does not match that enum's CARD_READER_SETTING.
     */
    ELECTRONIC_SCALE_SETTING("ELECTRONIC_SCALE_SETTING","电子秤"),
    CASH_BOX_SETTING("CASH_BOX_SETTING","钱箱设置"),
    CARD_READER("CARD_READER","读卡器"),
    ;


    private String code;

    private String desc;

    ConfigDetailKey(String code, String desc) {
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
