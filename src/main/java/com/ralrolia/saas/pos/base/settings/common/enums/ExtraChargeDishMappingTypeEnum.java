/*
 * Tells which dishes a surcharge applies to: all, an included subset, or all except an excluded
 * subset. getByCode turns a stored string back into a constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 附加费可用菜品类型
 *
 */
public enum  ExtraChargeDishMappingTypeEnum {

    ALL("ALL", "全部"),
    INCLUDE("INCLUDE", "部分可用"),
    EXCLUDE("EXCLUDE", "部分不可用"),
    ;

    private final String code;

    private final String desc;

    ExtraChargeDishMappingTypeEnum(String code, String desc) {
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
     * 通过code获取枚举
     * @param code
     * @return
     */
    public static ExtraChargeDishMappingTypeEnum getByCode(String code){

        // Empty input returns null at once. The loop matches name() rather than the code field;
        // because every constant's code equals its name, both give the same result, but a new
        // constant with a different code would resolve only by its name.
        if(StringUtil.isEmpty(code)){
            return null;
        }

        for (ExtraChargeDishMappingTypeEnum t : ExtraChargeDishMappingTypeEnum.values()) {
            if(t.name().equals(code)){
                return t;
            }
        }
        return null;
    }
}
