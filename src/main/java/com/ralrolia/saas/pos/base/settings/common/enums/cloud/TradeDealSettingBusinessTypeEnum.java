/*
 * Names the top-level business types for trade-handling settings as numbered values 1 to 5 with
 * descriptions. There is no lookup method, so callers compare getValue results directly.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

/**
 * <p>一级业务类型</p>
 *
 */
public enum TradeDealSettingBusinessTypeEnum {

    TAKE_OUT_SETTING(1,"外卖单设置"),
    BOOKING_SETTING(2,"预订单设置"),
    DINNER_SETTING(3,"正餐设置开关"),
    HANDOVER_AUTO_CLEAR(4,"自动交班清零"),
    FAST_SETTING(5,"快餐设置");

    private final Integer value;
    private final String desc;

    TradeDealSettingBusinessTypeEnum(Integer value, String desc) {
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
