/*
 * Modules an alarm can belong to, each with a code equal to its constant name and a Chinese label;
 * getByCode turns a stored code into a constant, folding anything unrecognised into OTHER.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 告警模块能力
 */
public enum AlarmModuleEnum {
    /**
     * 交班
     */
    HANDOVER("HANDOVER", "交班"),
    /**
     * 初始化
     */
    INIT("INIT", "初始化"),
    /**
     * 登录
     */
    LOGIN("LOGIN", "登录"),
    /**
     * 订单
     */
    ORDER("ORDER", "订单"),
    /**
     * 订单管理
     */
    ORDER_MANAGE("ORDER_MANAGE", "订单管理"),
    /**
     * 扫码点餐
     */
    MAPP("MAPP", "扫码点餐"),

    /**
     * 支付
     */
    PAY("PAY", "支付"),

    /**
     * 基础设置
     */
    SETTING("SETTING", "基础设置"),

    /**
     * 商品
     */
    GOODS("GOODS", "商品"),

    /**
     * 开台加购
     */
    CART("CART", "开台加购"),

    /**
     * 其他
     */
    OTHER("OTHER", "其他");

    private final String code;
    private final String desc;

    AlarmModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan with exact, case-sensitive comparison, so "ORDER_MANAGE" returns ORDER_MANAGE
     * and "order" returns OTHER; a null or blank code skips the loop and also returns OTHER, as
     * does the literal code "OTHER".
     */
    public static AlarmModuleEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (AlarmModuleEnum value : values()) {
                if (StringUtils.equals(code, value.code)) {
                    return value;
                }
            }
        }
        return OTHER;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
