/*
 * Pairs a shop setting query with the setting subtype it belongs to and the key of the setting
 * within it. Here that is the expiry date alert switch for notification.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import com.ralrolia.saas.pos.base.settings.common.enums.BizSettingSubTypeEnum;

public enum  ShopSettingQueryEnum {

    EXPIRED_DATE_ALERT_SWITCH_FOR_NOTIFY(BizSettingSubTypeEnum.SERAIL_NUMBER,"expiredDateAlertSwitchForNotify");


    private BizSettingSubTypeEnum bizSettingSubTypeEnum;

    private String settingKey;

    ShopSettingQueryEnum(BizSettingSubTypeEnum bizSettingSubTypeEnum,String settingKey){
        this.bizSettingSubTypeEnum = bizSettingSubTypeEnum;
        this.settingKey = settingKey;
    }
}
