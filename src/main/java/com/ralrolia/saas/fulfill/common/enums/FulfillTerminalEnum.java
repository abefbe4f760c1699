/*
 * Identifies which terminal, KDS or POS, carries out fulfillment, with a static lookup by code.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FulfillTerminalEnum {
    KDS("KDS","KDS履约"),
    POS("POS","pos履约")
    ;

    private String code;
    private String desc;
    FulfillTerminalEnum(String code,String desc){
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
     * Checks both constants in declaration order with StringUtil.equals and returns null when
     * neither code matches.
     */
    public static FulfillTerminalEnum getByCode(String code){
        for (FulfillTerminalEnum value : FulfillTerminalEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
