/*
 * Enumerates the client types a call-for-pickup notification can be sent to, each pairing a stored
 * string code with a display description through the BaseEnum contract. getByCode maps a persisted
 * code back to its constant by a linear scan and returns null for null or unknown input, so
 * callers must null-check the result.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.takemeal;

import com.ralrolia.saas.pos.base.settings.enums.setting.mustdish.BaseEnum;

/**
 * 叫取餐-通知终端类型
 */
public enum CallTakeMealNotifyClientTypeEnum implements BaseEnum<String> {
    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    TAKE_MEAL_SCREEN("TAKE_MEAL_SCREEN", "取餐屏");

    private String code;
    private String desc;

    CallTakeMealNotifyClientTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * 根据编码获取枚举信息
     *
     * @param code 编码值
     * @return 枚举信息
     */
    public static CallTakeMealNotifyClientTypeEnum getByCode(String code) {
        // A null code returns null here without scanning the constants.
        if (code == null) {
            return null;
        }
        for (CallTakeMealNotifyClientTypeEnum notifyClientTypeEnum : CallTakeMealNotifyClientTypeEnum.values()) {
            // Matching is exact and case-sensitive, so "pos" yields null while "POS" yields POS.
            if (notifyClientTypeEnum.code.equals(code)) {
                return notifyClientTypeEnum;
            }
        }
        return null;
    }
}
