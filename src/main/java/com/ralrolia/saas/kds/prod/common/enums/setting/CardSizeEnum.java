/*
 * Defines three card sizes, small, medium and big, for KDS device display settings, with
 * lower-case codes resolved by getByCode.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * (KDS设备配置)卡片大小
 */
public enum CardSizeEnum {

    SMALL("small", "小卡片"),

    MEDIUM("medium", "中卡片"),

    BIG("big", "大卡片"),
    ;

    private final String code;

    private final String desc;

    public static CardSizeEnum getByCode(String code) {
        for (CardSizeEnum e : CardSizeEnum.values()) {
            // No match, including null, returns null instead of a default size.
            if (e.getCode().equals(code)) {
                return e;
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

    CardSizeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
