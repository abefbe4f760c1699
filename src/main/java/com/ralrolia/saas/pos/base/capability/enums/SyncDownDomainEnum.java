/*
 * Lists the data domains used for downward sync. Each pairs a name string with a default
 * IntervalEnum and a Chinese description. SyncDownModuleEnum refers to these constants to group
 * its modules.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.base.capability.IntervalEnum;

public enum SyncDownDomainEnum {

    TRADE("TRADE", IntervalEnum.INTERVAL_SHORT, "订单域"),
    GOODS("GOODS", IntervalEnum.INTERVAL_MIDDLE, "商品域"),
    NOTIFY("NOTIFY", IntervalEnum.INTERVAL_LONG, "通知域"),
    PRINT_SETTING("PRINT_SETTING", IntervalEnum.INTERVAL_LONG, "打印设置域"),
    BASE_BASIC("BASE_BASIC", IntervalEnum.INTERVAL_LONG, "商家基础域"),
    /**
     * The name string TAKE_OUT_TRADE differs from the constant name TAKEOUT_TRADE, so valueOf and
     * getName use different spellings.
     */
    TAKEOUT_TRADE("TAKE_OUT_TRADE", IntervalEnum.INTERVAL_SHORT, "外卖订单"),
    BASE_SETTING_DEPRECATED("BASE_SETTING_DEPRECATED", IntervalEnum.INTERVAL_LONG, "商家基础设置域(已废弃)");

    /**
     * This field is separate from Enum.name(). getName returns it, and it differs from name() only
     * for TAKEOUT_TRADE.
     */
    private final String name;
    private final String desc;
    private final IntervalEnum defInterval;

    SyncDownDomainEnum(String name, IntervalEnum defInterval, String desc) {
        this.name = name;
        this.desc = desc;
        this.defInterval = defInterval;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public IntervalEnum getDefInterval() {
        return defInterval;
    }
}
