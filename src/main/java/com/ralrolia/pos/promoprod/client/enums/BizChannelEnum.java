/*
 * Lists business channel codes with display names; getByCode maps an incoming code string back to
 * its constant.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum BizChannelEnum {
    /**
     * KB口碑
     */
    KB("KB", "口碑"),
    /**
     * 口碑外卖业务的标识
     */
    ELE("ELE", "饿了么"),
    /**
     * 客如云业务的标识
     */
    KRY("KRY", "客如云"),
    /**
     * 辰森
     */
    CS("CS", "辰森"),
    /**
     * 移动POS
     */
    MINI_POS("MINI_POS", "软POS"),
    /**
     * 移动门店
     */
    CLOUD_SHOP("CLOUD_SHOP", "移动门店"),
    /**
     * CRM后台
     *
     */
    CRM_BACK("CRM_BACK", "CRM后台"),
    /**
     * 聚合前台收单，聚合收单后台
     */
    PAYMENT_RECEIPT("PAYMENT_RECEIPT", "聚合收单"),

    /**
     * 个人中心
     */
    PERSONAL_CENTER("PERSONAL_CENTER", "个人中心"),

    /**
     * 未知：未获取到上游数据
     */
    UNKNOWN("UNKNOWN", "未知"),

    /**
     * 银盒子
     */
    YHZ("YHZ", "银盒子"),
    /**
     * 银豹
     */
    YB("YB", "银豹"),

    /**
     * 二代码
     */
    ERDAI_MA("ERDAI_MA", "二代码"),
    /**
     * KPOS
     */
    KPOS("KPOS", "KPOS"),
    /**
     * KMOBILE
     */
    KMOBILE("KMOBILE", "KMOBILE"),
    /**
     * Each code equals its constant name, so getByCode and valueOf agree on valid names, though
     * valueOf throws where getByCode returns null.
     */
    ;

    private String code;

    private String desc;

    BizChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument exactly; "KPOS" gives KPOS, while "kpos" or an unknown code gives null, not
     * UNKNOWN.
     */
    public static BizChannelEnum getByCode(String code) {
        // Null is returned early because the scan calls code.equals, which would throw on a null
        // argument.
        if (code == null) {
            return null;
        }

        BizChannelEnum[] values = BizChannelEnum.values();
        for (BizChannelEnum value : values) {
            if (code.equals(value.code)) {
                return value;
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
