/*
 * Tells whether a wallpaper setting is custom or system-provided.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

/**
 * 壁纸设置来源枚举
 *
 *
 */
public enum WallPaperSettingSourceEnum {

    // 自定义 系统
    CUSTOM, SYSTEM;

    /**
     * Matches the exact constant name; null or any other string falls back to SYSTEM, never null.
     */
    public static WallPaperSettingSourceEnum getByName(String name) {
        for (WallPaperSettingSourceEnum value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return SYSTEM;
    }

}
