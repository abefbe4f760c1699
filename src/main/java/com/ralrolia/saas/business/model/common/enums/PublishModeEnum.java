/*
 * Says whether publishing settings to stores keeps the settings each store already has or replaces
 * them. Each mode has a code and a description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum PublishModeEnum implements BaseEnum<String> {

    /**
     * 保留门店下设置
     */
    KEEP("KEEP", "保留门店下设置"),
    /**
     * 替换（覆盖）门店下设置
     */
    REPLACE("REPLACE", "替换(覆盖)门店下设置"),
    ;

    private final String code;
    private final String desc;

    PublishModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for null input or an unknown code. Matching is exact, so "keep" does not
     * resolve to KEEP.
     */
    public static PublishModeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (PublishModeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
