/*
 * Names the two scrap changes, add and remove, each with a code and a description, and toEnum
 * turns a code string back into its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ScrapChangeEnum {
    ADD_SCRAP("ADD_SCRAP","增加抹零"),
    REMOVE_SCRAP("REMOVE_SCRAP","移除抹零"),
    ;
    private String code;
    private String desc;

    private ScrapChangeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Gives null for blank or unknown codes, and otherwise the constant whose stored code matches,
     * so "ADD_SCRAP" gives ADD_SCRAP.
     */
    public static ScrapChangeEnum toEnum(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(ScrapChangeEnum value: ScrapChangeEnum.values()){
            if(StringUtil.equals(value.code, code)){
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
