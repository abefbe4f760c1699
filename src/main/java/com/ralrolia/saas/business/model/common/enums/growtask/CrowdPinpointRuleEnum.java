/*
 * Says whether a targeted crowd is included or excluded, pairing each constant's string code with
 * a Chinese label; Lombok supplies the getters that getByCode uses for reverse lookup.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.Getter;
import lombok.ToString;

import java.util.Objects;

/**
 * @description: 投放人群规则枚举类
 */

@ToString(callSuper = true)
@Getter
public enum CrowdPinpointRuleEnum {

    //是指定了人群包含还是排除
    INCLUDE("INCLUDE", "向特定人员包含"),
    EXCLUDE("EXCLUDE", "向特定人员排除"),

    ;

    private String code;
    private String desc;

    /**
     * Returns null for null, unknown or differently cased codes, e.g. "include" finds nothing
     * because matching is exact.
     */
    public static CrowdPinpointRuleEnum getByCode(String code) {
        for (CrowdPinpointRuleEnum value : CrowdPinpointRuleEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    CrowdPinpointRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
