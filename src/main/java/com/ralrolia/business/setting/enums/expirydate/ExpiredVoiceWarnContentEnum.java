/*
 * Holds the two voice prompts played when material has expired, keyed by the codes "text1" and
 * "text2"; the same codes in WillExpiryVoiceWarnContentEnum carry different text, so the enum type
 * decides which wording is meant.
 */
package com.ralrolia.business.setting.enums.expirydate;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 物料过期响声提醒的内容
 */
public enum ExpiredVoiceWarnContentEnum implements ShopSettingBaseEnum<String> {
    TEXT_1("text1", "有物料已过期，请及时处理"),
    TEXT_2("text2", "您有新的物料消息，请及时处理");

    private final String code;
    private final String desc;

    ExpiredVoiceWarnContentEnum(String code, String desc) {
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
