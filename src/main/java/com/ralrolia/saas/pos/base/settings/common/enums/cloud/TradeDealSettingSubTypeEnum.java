/*
 * Defines the dinner-setting sub-modules, each binding one business type and one operation type.
 * Both instance and static paths produce the same "business&operation" key: getSubModuleCode
 * builds it from a constant, and buildSubCode builds it from raw integers. A key read from stored
 * data can therefore be matched against a constant's key.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

public enum TradeDealSettingSubTypeEnum {

    /**
     * Every constant uses DINNER_SETTING (3), so the keys differ only by operation value. SERVED
     * yields "3&1", AUTO_CLEAR_TABLE "3&2", MOBILE_AUTO_ACCEPT "3&7" and TAKE_AWAY_ACCEPT_ORDER
     * "3&6".
     */
    SERVED("SERVED", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.AUTO_RECEIVE_TRADE, "已上餐设置"),
    AUTO_CLEAR_TABLE("AUTO_CLEAR_TABLE", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.AUTO_REFUSE_TRADE, "自动清台"),
    MOBILE_AUTO_ACCEPT("MOBILE_AUTO_ACCEPT", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.MOBILE_AUTO_RECEIVE_TRADE, "移动门店自动接单"),
    TAKE_AWAY_ACCEPT_ORDER("TAKE_AWAY_ACCEPT_ORDER", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.SERVER_AUTO_RECEIVE_TRADE, "外卖自动接单"),
    ;

    private final String code;

    private final String desc;

    private final TradeDealSettingOptTypeEnum optType;

    private final TradeDealSettingBusinessTypeEnum bizType;

    /**
     * Joins the business value and the operation value in both key builders. Changing it breaks
     * matching against keys that were already built with "&".
     */
    public static final String SEPARATOR = "&";

    TradeDealSettingSubTypeEnum(String code, TradeDealSettingBusinessTypeEnum bizType, TradeDealSettingOptTypeEnum optType, String desc) {
        this.code = code;
        this.desc = desc;
        this.optType = optType;
        this.bizType = bizType;
    }

    /**
     * Builds the key by string concatenation of the two Integer values. For example,
     * AUTO_CLEAR_TABLE gives 3 + "&" + 2, which is "3&2".
     */
    public String getSubModuleCode() {
        return bizType.getValue() + SEPARATOR + optType.getValue();
    }

    /**
     * Builds the same format as getSubModuleCode from plain integers. For example, buildSubCode(3,
     * 7) gives "3&7", which equals MOBILE_AUTO_ACCEPT.getSubModuleCode().
     */
    public static String buildSubCode(Integer bizType, Integer optType) {
        return StringUtil.builder().append(ObjectUtil.toString(bizType)).append(SEPARATOR)
                .append(ObjectUtil.toString(optType)).toString();
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public TradeDealSettingOptTypeEnum getOptType() {
        return optType;
    }

    public TradeDealSettingBusinessTypeEnum getBizType() {
        return bizType;
    }
}
