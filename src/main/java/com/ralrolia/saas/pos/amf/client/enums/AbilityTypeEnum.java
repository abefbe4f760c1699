/*
 * Lists the ways an ability can be exposed, each with a code and a description, and maps a code
 * string back to its constant.
 */
package com.ralrolia.saas.pos.amf.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 能力暴露方式
 *
 */
public enum AbilityTypeEnum {

    CLIENT("CLIENT", "模块调用接口"),
    FACADE("FACADE", "网络调用接口"),
    CUSTOM("CUSTOM", "自定义");


    private String code;

    private String desc;

    AbilityTypeEnum(String code, String desc) {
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
     * Returns null for a blank code or for a code that matches no constant. Matching uses exact,
     * case-sensitive equals, so "client" gives null while "CLIENT" gives CLIENT.
     */
    public static AbilityTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for(AbilityTypeEnum thisEnum : AbilityTypeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }
}
