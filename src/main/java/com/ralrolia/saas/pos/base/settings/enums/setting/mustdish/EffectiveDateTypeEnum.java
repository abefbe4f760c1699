/*
 * Two effective-date modes, permanent or custom dates, exposed through BaseEnum with String codes.
 * getByCode converts a stored code string back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum EffectiveDateTypeEnum implements BaseEnum<String>{
    /**
     * 永久有效
     */
    ALL("ALL","永久有效"),
    /**
     * 自定义日期
     */
    CUSTOM("CUSTOM","自定义日期");


    private String code;
    private String desc;


    EffectiveDateTypeEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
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
     * Returns null early for a null code, then compares each constant's code with the argument.
     * Any code that matches no constant also returns null.
     */
    public static EffectiveDateTypeEnum getByCode(String code) {
        if(code==null) {
            return null;
        }
        for(EffectiveDateTypeEnum mustOrderEffectiveDateType: EffectiveDateTypeEnum.values()) {
            if(mustOrderEffectiveDateType.code.equals(code)) {
                return mustOrderEffectiveDateType;
            }
        }
        return null;
    }

}
