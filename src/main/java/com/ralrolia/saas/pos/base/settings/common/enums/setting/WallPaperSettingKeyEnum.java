/*
 * Lists the keys of individual wallpaper and colour settings. They cover table-status cards for
 * each table state, the table background, the logo image, the login background and dish cards.
 * Each constant holds its camel-case key string and a description, and getSettingKey exposes the
 * key that identifies a setting.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

/**
 * 壁纸设置key枚举
 *
 *
 */
public enum WallPaperSettingKeyEnum {

    TABLE_STATUS_CARD_FREE_SETTING("tableStatusCardFreeSetting", "桌台状态卡片-空闲"),

    TABLE_STATUS_CARD_OPEN_SETTING("tableStatusCardOpenSetting", "桌台状态卡片-开台"),

    TABLE_STATUS_CARD_WAIT_ACCOUNT_SETTING("tableStatusCardWaitAccountSetting", "桌台状态卡片-待支付"),

    TABLE_STATUS_CARD_WAIT_CLEAN_SETTING("tableStatusCardWaitCleanSetting", "桌台状态卡片-待清台"),

    TABLE_WALL_PAPER_SETTING("tableWallPaperSetting", "桌台状态卡片-背景"),

    LOGO_IMAGE_SETTING("logoImageSetting", "logo-图片"),

    LOGIN_WALL_PAPER_SETTING("loginWallPaperSetting", "登录页-背景"),

    DISH_CARD_SELL_OUT_SETTING("dishCardSellOutSetting", "菜品卡片颜色设置-售卖中"),

    DISH_CARD_ON_SELL_SETTING("dishCardOnSellSetting", "菜品卡片颜色设置-已售罄"),

    ;

    private final String settingKey;

    private final String desc;

    WallPaperSettingKeyEnum(String settingKey, String desc) {
        this.settingKey = settingKey;
        this.desc = desc;
    }

    /**
     * Returns the setting key, e.g. "logoImageSetting" for LOGO_IMAGE_SETTING.
     */
    public String getSettingKey() {
        return settingKey;
    }

    public String getDesc() {
        return desc;
    }



}
