/*
 * Defines the two promotion states, each with a stable code and a Chinese description, and
 * resolves a code string back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PromoStateEnum {
    INVALID("INVALID", "失效"),
    SELECTED("SELECTED", "选中");

    private String code;

    private String desc;

    PromoStateEnum(String code, String desc) {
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
     * Matches the code exactly and case-sensitively against each constant. It returns null when
     * StringUtil.isBlank reports the input blank, or when no constant matches.
     */
    public static PromoStateEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(PromoStateEnum thisEnum: PromoStateEnum.values()){
            if(code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }
}
