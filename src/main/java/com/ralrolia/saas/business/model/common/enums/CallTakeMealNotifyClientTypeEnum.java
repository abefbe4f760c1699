/*
 * Defines the client types that a meal-pickup call notification can be sent to. Each constant
 * pairs a stable string code with a Chinese display label through the BaseEnum contract, and
 * getByCode turns a stored or transmitted code back into its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealNotifyClientTypeEnum implements BaseEnum<String> {
    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE","掌上客如云"),
    TAKE_MEAL_SCREEN("TAKE_MEAL_SCREEN","取餐屏")
    ;
    private String code;
    private String desc;

    CallTakeMealNotifyClientTypeEnum(String code, String desc) {
        this.code = code;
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
     * The code is matched by an exact, case-sensitive equals over values() in declaration order. A
     * null code returns null before the loop, and an unmatched code such as "pos" also returns
     * null, so callers must handle a null result.
     */
    public static CallTakeMealNotifyClientTypeEnum getByCode(String code){
        if (code == null) {
            return null;
        }
        for(CallTakeMealNotifyClientTypeEnum typeEnum:CallTakeMealNotifyClientTypeEnum.values()){
            if (typeEnum.code().equals(code)){
                return typeEnum;
            }
        }
        return null;
    }
}
