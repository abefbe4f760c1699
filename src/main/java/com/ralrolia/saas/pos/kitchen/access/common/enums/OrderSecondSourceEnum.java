/*
 * Lists the secondary channels an order can arrive through: WeChat and Alipay mini programs and H5
 * pages, plus fixed and mobile POS. It also looks a constant up by its code.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单二级来源枚举
 *
 */
public enum OrderSecondSourceEnum {

    /**
     * 微信小程序
     */
    WECHAT_MINI_PROGRAM("WECHAT_MINI_PROGRAM", "微信小程序"),

    /**
     * 支付宝小程序
     */
    ALIPAY_MINI_PROGRAM("ALIPAY_MINI_PROGRAM", "支付宝小程序"),

    /**
     * 微信H5
     */
    WECHAT_H5("WECHAT_H5", "微信H5"),

    /**
     * 支付宝H5
     */
    ALIPAY_H5("ALIPAY_H5", "支付宝H5"),

    /**
     * POS
     */
    POS("POS", "POS"),

    /**
     * 移动POS
     */
    MOBILE_POS("MOBILE_POS", "移动POS");

    private final String code;
    private final String desc;

    OrderSecondSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    // 根据code获取对应枚举
    public static OrderSecondSourceEnum getByCode(String code) {
        // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so all of them
        // return null before the loop runs.
        if(StringUtils.isBlank(code)){
            return null;
        }
        // The comparison is exact and case-sensitive. A code with stray spaces such as " POS"
        // passes the blank check but matches nothing and falls through to null.
        for (OrderSecondSourceEnum orderSourceEnum : values()) {
            if (orderSourceEnum.getCode().equals(code)) {
                return orderSourceEnum;
            }
        }

        return null;
    }

}
