/*
 * Tells apart keywords written in Chinese characters from keywords made of letters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PaymentSettingKeywordTypeEnum {

    /**
     * 中文
     */
    CHINESE,
    /**
     * 字母
     */
    LETTER

}
