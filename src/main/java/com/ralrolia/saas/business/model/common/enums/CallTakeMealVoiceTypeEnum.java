/*
 * Defines the voice timbres available for meal-pickup announcements. Each timbre carries a string
 * code and a Chinese label, and getByCode maps a stored code back to the constant. Codes are final
 * and are fixed at construction.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealVoiceTypeEnum implements BaseEnum<String> {
    STANDARD_FEMALE("STANDARD_FEMALE", "标准女音"),
    GENTLE_FEMALE("GENTLE_FEMALE","温柔女音（艾琪）"),
    GENTLE_FEMALE_XIAOYUN("GENTLE_FEMALE_XIAOYUN","温柔女音（小云）"),
    CUTE_FEMALE_CHILDREN("CUTE_FEMALE_CHILDREN","可爱童音（女）"),
    CUTE_MALE_CHILDREN("CUTE_MALE_CHILDREN","可爱童音（男）"),
    /**
     * The trailing comma before the semicolon is legal Java, so new voices can be appended above
     * it without touching the previous line.
     */
    ;


    CallTakeMealVoiceTypeEnum(String pCode,String pDesc){
        code = pCode;
        desc = pDesc;
    }

    private final String code;
    private final String desc;

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
    /**
     * A null argument returns null without a separate guard, because each constant's non-null code
     * is the receiver of equals. Matching is exact, so "STANDARD_FEMALE" resolves but
     * "standard_female" does not.
     */
    public static CallTakeMealVoiceTypeEnum getByCode(String code){
        for(CallTakeMealVoiceTypeEnum value:CallTakeMealVoiceTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
