/*
 * Holds the base mapping group, which currently has only a default group, as a string-coded
 * constant with a label. getByCode maps a stored group code back to the constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum MappingGroupBaseEnum implements BaseEnum<String> {

    DEFAULT("DEFAULT","默认分组")
    ;

    private String code;
    private String desc;

    /**
     * The constructor's first parameter is named type but is stored as the code.
     */
    MappingGroupBaseEnum(String type, String desc) {
        this.code = type;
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
     * A null or unknown code returns null, so only "DEFAULT" resolves.
     */
    public static MappingGroupBaseEnum getByCode(String code){
        for (MappingGroupBaseEnum v: values()) {
            if (v.code().equals(code)){
                return v;
            }
        }
        return null;
    }
}
