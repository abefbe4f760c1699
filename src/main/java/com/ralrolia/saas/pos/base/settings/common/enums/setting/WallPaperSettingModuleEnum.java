/*
 * Lists the modules that wallpaper settings are grouped into: general, table page, login page and
 * dish card. Each exposes a module string through getModule, plus a description.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

/**
 * 壁纸设置模块枚举
 */
public enum WallPaperSettingModuleEnum {

    BASIC_MODULE_WALLPAPER("basicModuleWallPaper", "通用模块壁纸"),
    TABLE_WALLPAPER("tableWallPaper", "桌台页壁纸"),
    LOGIN_WALLPAPER("loginWallpaper", "登录页壁纸"),
    DISH_CARD("dishCard", "菜品卡片"),
    ;


    private final String module;

    private final String desc;

    WallPaperSettingModuleEnum(String module, String desc) {
        this.module = module;
        this.desc = desc;
    }

    public String getModule() {
        return module;
    }

    public String getDesc() {
        return desc;
    }

}
