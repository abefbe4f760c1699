/*
 * Lists the crowd selection types, each with a string code and a Chinese label; Lombok generates
 * getCode() and getDesc(), and getByCode turns a stored code back into a constant.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.Getter;
import lombok.ToString;

import java.util.Objects;

/**
 * @description: 选择人群类型
 */

@ToString(callSuper = true)
@Getter
public enum CrowdOrgTypeEnum {

    //人群定制化
    GREENHAND("GREENHAND", "POS新手"),
    NOT_INSTALL("NOT_INSTALL", "POS未安装"),
    CUSTOM("CUSTOM", "自定义"),

    ;

    private String code;
    private String desc;

    /**
     * Objects.equals keeps a null argument from throwing: null matches no constant and yields
     * null, as does any unknown code.
     */
    public static CrowdOrgTypeEnum getByCode(String code) {
        for (CrowdOrgTypeEnum value : CrowdOrgTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    CrowdOrgTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
