/*
 * Lists the selection modes for option groups and checks whether a raw string is one of their
 * codes.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum ChooseTypeEnum {
    SINGLE("SINGLE", "单选"),
    MULTIPLE("MULTI", "多选"),
    OPTIONAL("OPTIONAL", "可选"),
    REQURIED("REQURIED", "必选"),
    FIXED("FIXED", "固定"),
    ;

    private final String code;

    private final String desc;

    ChooseTypeEnum(String code, String desc) {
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
     * Compares against codes, not constant names: "MULTI" returns true but "MULTIPLE" returns
     * false, and null or an unknown string returns false.
     */
    public static boolean contains(String type){
        for (ChooseTypeEnum value : ChooseTypeEnum.values()) {
            if(value.code.equals(type)){
                return true;
            }
        }
        return false;
    }
}
