/*
 * Lists the three kinds of entity a stall can be linked to, each with a string code and a
 * description, and provides a linear lookup from a code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum MappingTypeEnum implements BaseEnum<String> {
    /**
     * 关联档口菜品
     */
    BRANDDISH("BRANDDISH", "档口关联菜品"),
    /**
     * 关联桌台
     */
    TABLE("TABLE", "档口关联桌台"),

    /**
     * 关联设备
     */
    DEVICE("DEVICE", "档口关联设备"),

    ;

    private String code;
    private String desc;

    MappingTypeEnum(String type, String desc) {
        this.code = type;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals t. A null
     * or unknown t returns null, because a non-null code never equals it.
     */
    public static MappingTypeEnum getByType(String t) {
        MappingTypeEnum[] ts = MappingTypeEnum.values();
        for (MappingTypeEnum info : ts) {
            if (info.code().equals(t)) {
                return info;
            }
        }
        return null;
    }
}
