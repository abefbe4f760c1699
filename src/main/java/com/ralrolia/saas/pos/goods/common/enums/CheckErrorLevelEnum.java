/*
 * Ranks data-check findings by a numeric level from 0 (NORMAL) through 1 (ABNORMAL) to 2
 * (SERIOUS), each with a code and a description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum CheckErrorLevelEnum {

    NORMAL("NORMAL", 0, "正常"),
    ABNORMAL("ABNORMAL", 1, "异常"),
    SERIOUS("SERIOUS", 2, "严重");


    private final String code;

    private final Integer level;

    private final String desc;

    CheckErrorLevelEnum(String code, Integer level, String desc) {
        this.code = code;
        this.level = level;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * Scans the constants in declaration order and returns the first whose level matches; a level
     * matching none, such as 5 or null, yields NORMAL, so this method never returns null.
     */
    public static CheckErrorLevelEnum getByLevel(Integer level){
        for (CheckErrorLevelEnum value : CheckErrorLevelEnum.values()) {
            if(value.level == level){
                return value;
            }
        }
        return CheckErrorLevelEnum.NORMAL;
    }
}
