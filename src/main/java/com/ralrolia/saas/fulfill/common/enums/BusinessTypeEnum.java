/*
 * Enumerates the business sources of a fulfillment action, such as POS, KDS or take-out, each with
 * a code and a Chinese description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum BusinessTypeEnum {
    POS("POS", "收银pos"),
    CALL_APP("CALL_APP", "叫号app"),
    PRINT("PRINT", "打印业务"),
    KDS("KDS", "后厨"),
    TAKE_OUT("TAKE_OUT", "外卖"),
    SYSTEM("SYSTEM", "系统自动完成");

    private String code;
    private String desc;
    BusinessTypeEnum(String code,String desc){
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
     * Returns the constant whose code matches, scanning values() in declaration order, or null for
     * an unknown code.
     */
    public static BusinessTypeEnum getByCode(String code){
        for (BusinessTypeEnum value : BusinessTypeEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
