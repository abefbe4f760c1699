/*
 * Enumerates the handover modes, by person or by shift, as string-coded constants with Chinese
 * labels. getByCode turns a stored handover code back into its mode.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 交班类型
 */
public enum HandoverType implements BaseEnum<String> {
    HANDOVER_BY_PERSON("HANDOVER_BY_PERSON", "按人交班"),
    HANDOVER_BY_SHIFT("HANDOVER_BY_SHIFT", "按班次交班");

    HandoverType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Calls equals on each constant's code, so a null argument fails every comparison and returns
     * null, as does an unknown code.
     */
    public static HandoverType getByCode(String code) {
        HandoverType[] enums = HandoverType.values();
        for(HandoverType element: enums) {
            if(element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
