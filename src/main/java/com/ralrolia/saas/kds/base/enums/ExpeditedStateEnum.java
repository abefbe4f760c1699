/*
 * Expedited state of an item: none or expedited. getByCode returns null for a blank code and
 * otherwise needs an exact, case-sensitive match.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ExpeditedStateEnum {
    NONE("NONE","无状态"),

    EXPEDITED("EXPEDITED","加急");

    private String code;
    private String desc;

    ExpeditedStateEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    public static ExpeditedStateEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(ExpeditedStateEnum v:values()){
            if(v.code.equals(code)){
                return v;
            }
        }
        return null;
    }

    /**
     * equals is called on the constant's code, so a null argument gives false, as does any other
     * code, including NONE.
     */
    public static boolean isExpedited(String code){
        return EXPEDITED.getCode().equals(code);
    }
}
