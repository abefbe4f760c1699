/*
 * Defines three usage levels, each pairing a stored code string with a display label, and looks a
 * constant up from its code.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum PartStrokeEnum {
    NEVER("never","不使用"),
    OCCASIONALLY("occasionally","偶尔使用"),
    OFTEN("often","频繁使用");

    private final String code;

    private final String desc;

    /**
     * A linear, case-sensitive scan in declaration order; an unknown or null code returns null
     * rather than throwing.
     */
    public static PartStrokeEnum getByCode(String code) {
        for (PartStrokeEnum em : values()) {
            if (em.getCode().equals(code)) {
                return em;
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

    PartStrokeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
