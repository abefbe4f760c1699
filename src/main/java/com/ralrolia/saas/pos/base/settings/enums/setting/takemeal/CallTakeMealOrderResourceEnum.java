/*
 * Enumerates the five order sources a pickup call can cover, such as the POS, scan-to-order and
 * takeout platforms, each with a string code and description through BaseEnum. getByCode resolves
 * a stored code to its constant by scanning values() in declaration order and returns null for
 * null or unknown codes.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.takemeal;

import com.ralrolia.saas.pos.base.settings.enums.setting.mustdish.BaseEnum;

/**
 * 叫取餐-订单来源
 */
public enum CallTakeMealOrderResourceEnum implements BaseEnum<String> {
    POS("POS", "收银POS"),
    SCANCODE("SCANCODE", "扫码点餐"),
    TAKEOUT_PLATFORM("TAKEOUT_PLATFORM", "外卖平台"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    GROUP_ONLINE_POINT("GROUP_ONLINE_POINT", "团购在线点");

    private String code;
    private String desc;

    CallTakeMealOrderResourceEnum(String code, String desc) {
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
    public static CallTakeMealOrderResourceEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (CallTakeMealOrderResourceEnum orderResourceEnum : CallTakeMealOrderResourceEnum.values()) {
            // Each code is unique in this enum, so the first match is the only match; an empty
            // string matches nothing and returns null.
            if (orderResourceEnum.code.equals(code)) {
                return orderResourceEnum;
            }
        }
        return null;
    }
}
