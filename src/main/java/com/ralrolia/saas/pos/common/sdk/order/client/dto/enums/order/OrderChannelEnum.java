/*
 * Lists the channels through which an order is first placed, mini programs, H5 pages and POS
 * terminals, each with a code and description, and getByCode maps a stored code back.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 源头订单触发方式
 */
public enum OrderChannelEnum {
    WECHAT_APPLET("WECHAT_APPLET", "微信小程序"),
    ALIPAY_APPLET("ALIPAY_APPLET", "支付宝小程序"),
    DOUYIN_APPLET("DOUYIN_APPLET", "抖音小程序"),
    WECHAT_H5("WECHAT_H5", "微信H5"),
    ALIPAY_H5("ALIPAY_H5", "支付宝H5"),
    POS("POS", "POS"),
    MOBILE_POS("MOBILE_POS", "移动POS"),
    ;
    private String code;
    private String desc;

    OrderChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a blank or unknown code; the comparison is exact and case-sensitive, so
     * "pos" does not match POS.
     */
    public static OrderChannelEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderChannelEnum v : OrderChannelEnum.values()) {
            if (v.code.equals(code)){
                return v;
            }
        }
        return null;
    }
}
