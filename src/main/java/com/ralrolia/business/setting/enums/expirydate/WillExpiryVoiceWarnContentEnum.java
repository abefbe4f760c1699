/*
 * Holds the two voice prompts for material that is about to expire; TEXT_2 has the same
 * description as its counterpart in ExpiredVoiceWarnContentEnum, while TEXT_1 differs, and no
 * lookup by code is provided.
 */
package com.ralrolia.business.setting.enums.expirydate;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 物料即将过期响声提醒的内容
 */
public enum WillExpiryVoiceWarnContentEnum implements ShopSettingBaseEnum<String> {
    TEXT_1("text1", "有物料即将过期，请及时处理"),
    TEXT_2("text2", "您有新的物料消息，请及时处理");

    private final String code;
    private final String desc;

    WillExpiryVoiceWarnContentEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

}
