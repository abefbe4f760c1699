/*
 * Two-state call status, waiting or called, with a lookup from code to constant.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CallStatusEnum {

    WAIT_CALL("WAIT_CALL","等待叫号"),
    CALLED("CALLED","已叫号")
    ;

    private String code;
    private String desc;
    CallStatusEnum(String code, String desc){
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
     * Compares the code with StringUtil.equals against WAIT_CALL and then CALLED; any other string
     * yields null.
     */
    public static CallStatusEnum getByCode(String code){
        for (CallStatusEnum value : CallStatusEnum.values()) {
            if(StringUtil.equals(value.getCode(),code)){
                return value;
            }
        }
        return null;
    }
}
