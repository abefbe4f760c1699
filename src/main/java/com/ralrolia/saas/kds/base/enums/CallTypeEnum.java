/*
 * Call-number types: calling by order, or a custom call. getByCode returns the constant whose code
 * matches through StringUtil.equals, or null when none does, so an unknown code yields null rather
 * than a default.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum CallTypeEnum {

    /**
     * 订单叫号
     */
    ORDER_CALL("ORDER_CALL","订单叫号"),


    /**
     * 自定义叫号
     */
    CUSTOM_CALL("CUSTOM_CALL","自定义叫号")

    ;

    private String code;
    private String desc;

    CallTypeEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public static CallTypeEnum getByCode(String code ){
        for(CallTypeEnum value:values()){
            if(StringUtil.equals(value.getCode(),code)){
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
