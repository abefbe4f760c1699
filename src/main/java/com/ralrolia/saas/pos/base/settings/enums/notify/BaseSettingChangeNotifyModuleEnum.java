/*
 * Names the setting modules whose changes are notified, each with a code and a description.
 */
package com.ralrolia.saas.pos.base.settings.enums.notify;

public enum BaseSettingChangeNotifyModuleEnum {
    PRINT_SETTING("PRINT_SETTING", "打印配置"),
    TABLE_DINING_SETTING("TABLE_DINING_SETTING", "桌台用餐设置"),
    ORDER_MEAL_SETTING("ORDER_MEAL_SETTING", "点餐设置"),
    WALL_PAPER_SETTING("WALL_PAPER_SETTING", "点餐设置"),
    SHOP_SETTING("SHOP_SETTING", "经营设置模块"),
    BRAND_SETTING("BRAND_SETTING", "品牌设置模块");

    private final String code;
    private final String desc;

    BaseSettingChangeNotifyModuleEnum(String code, String desc) {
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
     * Scans all constants in declaration order and returns the one whose code equals the argument
     * exactly, with case counting. Each code equals its constant's name, so
     * getByCode("SHOP_SETTING") returns SHOP_SETTING. An unknown, lower-case or null code returns
     * null rather than throwing.
     */
    public static BaseSettingChangeNotifyModuleEnum getByCode(String code) {
        for (BaseSettingChangeNotifyModuleEnum value : BaseSettingChangeNotifyModuleEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
