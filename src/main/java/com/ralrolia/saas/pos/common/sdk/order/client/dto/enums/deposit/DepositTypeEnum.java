/*
 * Enumerates the two ways a deposit is charged, per person or per order. getByCode converts a
 * stored code to its constant and returns null when the code is blank or matches neither, so
 * callers must handle null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订金收取方式
 */
public enum  DepositTypeEnum {
    PER_PERSON("PER_PERSON", "按人头收取"),
    PER_ORDER("PER_ORDER", "按订单收取");
    private String code;
    private String desc;

    DepositTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DepositTypeEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (DepositTypeEnum thisEnum : values()){
            if (code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }
}
