/*
 * Chooses what reverse-checkout time limits are measured against, the business day or the checkout
 * time, with getByCode resolving a stored string.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订单反结账时间限制类型
 */
public enum OrderReverseTimeLimitTypeEnum {

    BUSINESS_DAY("BUSINESS_DAY","营业日"),
    CHECKOUT_TIME("CHECKOUT_TIME","结账时间"),
    ;

    private final String code;
    private final String desc;

    OrderReverseTimeLimitTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return code;
    }
    public String getDesc(){
        return desc;
    }

    /**
     * Compares against name() rather than the code field; the two are equal for both constants, so
     * "CHECKOUT_TIME" resolves to CHECKOUT_TIME, and input StringUtil.isEmpty accepts returns
     * null.
     */
    public static OrderReverseTimeLimitTypeEnum getByCode(String code){
        if(StringUtil.isEmpty(code)){
            return null;
        }

        for (OrderReverseTimeLimitTypeEnum value : OrderReverseTimeLimitTypeEnum.values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
