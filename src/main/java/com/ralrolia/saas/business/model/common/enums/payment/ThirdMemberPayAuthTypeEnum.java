/*
 * Lists the ways a third-party member payment is authorised, each with a code and a display text,
 * and resolves a constant from its code.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * 三方会员支付授权类型
 */
public enum ThirdMemberPayAuthTypeEnum {
    SCAN_CODE("SCAN_CODE", "扫鉴权码"),
    SWIPE_CARD("SWIPE_CARD", "刷卡"),
            ;

    private String code;

    private String desc;

    ThirdMemberPayAuthTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据编码获取枚举
     */
    public static ThirdMemberPayAuthTypeEnum getByCode(String code) {
        for (ThirdMemberPayAuthTypeEnum typeEnum : ThirdMemberPayAuthTypeEnum.values()) {
            // The match is exact. A null or unknown code matches nothing, so getByCode returns
            // null.
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
