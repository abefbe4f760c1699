/*
 * Lists the scenes, by code and description, such as the cashier member module and member card,
 * the member centre, and mini-program pop-ups and charge pages. getEnumByCode resolves a caller's
 * code into one of these scenes.
 */
package com.ralrolia.pos.promoprod.client.enums;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public enum SceneEnum {

    /**
     * 意愿引导按钮
     */
    RECHARGE_BUTTON("RECHARGE_BUTTON", "储值意愿引导按钮"),

    /**
     * 收银台-会员模块
     */
    KPOS_MEMBER_MODULE("KPOS_MEMBER_MODULE", "收银台会员模块"),

    /**
     * 收银台展示会员卡
     */
    KPOS_MEMBER_CARD("KPOS_MEMBER_CARD", "收银台会员卡支付"),

    /**
     * 会员中心
     */
    KPOS_MEMBER_CENTER("KPOS_MEMBER_CENTER", "会员中心"),
    /**
     * 小程序收银台储值并支付
     */
    MINI_APP_CASHIER("MINI_APP_CASHIER", "小程序收银台储值并支付"),
    /**
     *  小程序首页弹窗广告
     */
    INDEX_POP_UP("INDEX_POP_UP", "小程序首页弹窗广告"),
    /**
     * 小程序点餐页弹窗广告
     */
    ORDER_POP_UP("ORDER_POP_UP", "小程序点餐页弹窗广告"),
    /**
     * 小程序会员卡充值
     */
    MINI_APP_CHARGE_PAGE("MINI_APP_CHARGE_PAGE", "小程序储值充值页"),
    ;

    private final String code;
    private final String desc;

    /**
     * Blank input (null, empty or whitespace only) returns null before any scan. Otherwise
     * Objects.equals compares codes exactly, so "INDEX_POP_UP " with a trailing space is not
     * blank, yet it matches nothing and also returns null.
     */
    public static SceneEnum getEnumByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (SceneEnum anEnum : values()) {
            if (Objects.equals(anEnum.getCode(), code)) {
                return anEnum;
            }
        }
        return null;
    }

    SceneEnum(String code, String desc) {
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
