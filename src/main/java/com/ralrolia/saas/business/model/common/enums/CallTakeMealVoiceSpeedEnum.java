/*
 * Defines the voice playback speeds for meal-pickup announcements. Unlike most sibling enums it
 * uses Integer codes (75, 100, 125), and getByCode resolves those numbers back to constants.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealVoiceSpeedEnum implements BaseEnum<Integer> {
    SLOW(75, "慢速"),
    NORMAL(100,"正常速度"),
    FAST(125,"快速");



    CallTakeMealVoiceSpeedEnum(Integer pCode,String pDesc){
        code = pCode;
        desc = pDesc;
    }

    private final Integer code;
    private final String desc;


    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
    /**
     * There is no explicit null check, because the constant's own boxed code is the receiver of
     * equals, so a null argument simply fails every comparison and returns null. For example,
     * getByCode(125) returns FAST, and getByCode(90) returns null.
     */
    public static CallTakeMealVoiceSpeedEnum getByCode(Integer code){
        for(CallTakeMealVoiceSpeedEnum value:CallTakeMealVoiceSpeedEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }

}
