/*
 * Names the second-level operation types for trade-handling settings as numbered values 1 to 12
 * with descriptions. An operation value is paired with a business value from
 * TradeDealSettingBusinessTypeEnum to identify one setting.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

/**
 * <p>二级操作类型</p>
 *
 */
public enum TradeDealSettingOptTypeEnum {

    /**
     * Values 1 and 2 mean different things under business type 3 (DINNER_SETTING).
     * TradeDealSettingSubTypeEnum relies on this: SERVED and AUTO_CLEAR_TABLE reuse these two
     * constants under DINNER_SETTING.
     */
    AUTO_RECEIVE_TRADE(1,"自动接单(当business_type=3时,表示'已上餐设置')"),
    AUTO_REFUSE_TRADE(2,"自动拒绝接单(当business_type=3时,表示'自动清台')"),
    SEND_MESSAGE(3,"短信发送"),
    HAND_OVER_AUTO_CLEAR(4,"基础设置/交班自动清零"),
    AUTO_RECEIVE_TRADE_FOR_DINNER(5,"正餐自动接单(当business_type=3)"),
    SERVER_AUTO_RECEIVE_TRADE(6, "服务器自动接单"),
    MOBILE_AUTO_RECEIVE_TRADE(7, "移动门店自动接单"),
    MIN_CONSUMPTION_DIFFERENCE(8, "最低消费差额"),
    SERVER_AUTO_RECEIVE_TRADE_FOR_EAT_IN(9, "服务器自动接单-堂食"),
    MOBILE_AUTO_RECEIVE_TRADE_FOR_TAKEOUT(10, "服务器自动接单-外卖"),
    TRADE_CANCELLATION_AFTER_VERIFICATION_FOR_COUPON(11, "订单核销验券"),

    CLEAR_ACCOUNT_SWITCH(12,"清账开关"),
    ;

    private final Integer value;
    private final String desc;

    TradeDealSettingOptTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
