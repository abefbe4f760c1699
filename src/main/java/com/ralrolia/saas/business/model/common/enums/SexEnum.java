/*
 * Maps the one-letter codes M, F and O to a description and a salutation, with a lookup from code
 * to constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum SexEnum implements BaseEnum<String> {

    M("M","男","先生"),

    F("F", "女","女士"),

    O("O", "其他",""),
    ;

    private String code;
    private String desc;
    private String name;

    SexEnum(String code, String desc, String name) {
        this.code = code;
        this.desc = desc;
        this.name = name;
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
     * Returns the third constructor argument, the salutation, not the constant name that
     * Enum.name() gives. For O it is empty.
     */
    public String getName() {
        return name;
    }

    /**
     * Null or an unknown code returns null, because equals(null) is false for every constant.
     */
    public static SexEnum getByCode(String code) {
        SexEnum[] enums = SexEnum.values();
        for (SexEnum sexEnum : enums) {
            if (sexEnum.code().equals(code)) {
                return sexEnum;
            }
        }
        return null;
    }
}
