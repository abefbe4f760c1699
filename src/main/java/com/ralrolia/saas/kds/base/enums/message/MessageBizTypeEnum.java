/*
 * Lists the business types a message can carry, each holding a code string and a Chinese
 * description. There is no lookup by code here, so callers read the code with getName and the
 * label with getDesc.
 */
package com.ralrolia.saas.kds.base.enums.message;

/**
 * 消息业务类型
 */
public enum MessageBizTypeEnum {

    FULFILL_ORDER_CHANGE("FULFILL_ORDER_CHANGE", "履约订单变动"),

    CHECK_VERSION_NOTICE("CHECK_VERSION_NOTICE", "版本兼容消息"),

    FULFILL_EVENT_MESSAGE("FULFILL_EVENT_MESSAGE", "履约事件消息"),

    SETTING_CHANGE("SETTING_CHANGE", "设置变更"),

    DEVICE_SETTING_CHANGE("DEVICE_SETTING_CHANGE", "设备设置变更"),

    NOTIFY_CENTER("NOTIFY_CENTER", "通知中心"),

    FULFILL_SPEECH("FULFILL_SPEECH", "语音播报"),

    UNBIND_STATION("UNBIND_STATION", "站点解绑"),

    REFUND_DISH_TIP("REFUND_DISH_TIP", "退菜提醒"),

    JOIN_MERGE_MSG_TIP("JOIN_MERGE_MSG_TIP", "联台合并菜品工序变更通知"),

    STATION_UNBIND_DISH("STATION_UNBIND_DISH", "站点未绑定菜品"),

    FULFILL_BARRAGE("FULFILL_BARRAGE", "弹幕提醒"),

    INSERT_KDS_ORDER_SYNC_RECORD("INSERT_KDS_ORDER_SYNC_RECORD", "插入订单同步记录"),

    PRINT_FAIL_TIP("PRINT_FAIL_TIP", "打印结果返回"),

    ORDER_TEMP_CHANGE("ORDER_TEMP_CHANGE", "订单文件变更"),

    /**
     * The lone semicolon closes the constant list, so a new constant can be added above it with a
     * trailing comma.
     */
    ;

    private final String name;
    private final String desc;

    MessageBizTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Returns the constructor's first argument, which for every constant here matches its
     * identifier, so it equals name().
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
