/*
 * Defines how long a setting stays effective, either permanently or over a custom date range. Each
 * option is a string-coded constant with a label, and getByCode resolves a stored code to the
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum EffectiveDateTypeEnum implements BaseEnum<String> {
    ALL("ALL", "永久有效"),
    CUSTOM("CUSTOM", "自定义日期");


    EffectiveDateTypeEnum(String code, String desc) {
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
     * A null code returns null up front, and any other code must equal a constant's code exactly.
     * "ALL" gives ALL, while an unlisted value gives null.
     */
    public static EffectiveDateTypeEnum getByCode(String code) {
        if(code == null) {
            return null;
        }
        for(EffectiveDateTypeEnum mustOrderEffectiveDateType: EffectiveDateTypeEnum.values()){
            if(mustOrderEffectiveDateType.code.equals(code)){
                return mustOrderEffectiveDateType;
            }
        }
        return null;
    }
}
