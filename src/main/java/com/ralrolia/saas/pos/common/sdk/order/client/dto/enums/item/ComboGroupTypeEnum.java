/*
 * Tells fixed combo groups from optional ones by string code. getByCode turns a stored code into a
 * constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ComboGroupTypeEnum {
    FIXED("FIXED", "固定组"),
    OPTIONAL("OPTIONAL", "自选组");

    private String code;
    private String desc;

    ComboGroupTypeEnum(String code, String desc) {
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
     * Blank input returns null before the loop. Matching is exact and case-sensitive, so "fixed"
     * also returns null.
     */
    public static ComboGroupTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for (ComboGroupTypeEnum thisEnum : ComboGroupTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
