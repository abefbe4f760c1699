/*
 * Monitor categories, each pairing a code with a display label, with a code lookup that falls back
 * to OTHER; the code, not the constant name, is the key to look up by.
 */
package com.ralrolia.saas.kposops.client.alarm.enums;

import org.apache.commons.lang3.StringUtils;

public enum AlarmOtherModuleEnum {

    /**
     * 网关
     */
    ZBRD_MONITOR("ZBRD_MONITOR", "ZBRD网关"),

    /**
     * 网关
     */
    BRINEREX_MONITOR("BRINEREX_MONITOR", "SAAS网关"),

    /**
     * 数据
     */
    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR", "数据下行"),

    /**
     * 定时任务
     */
    SCHEDULED_MONITOR_("SCHEDULED_MONITOR", "定时任务"),
    /**
     * 数据库
     */
    DAO_MONITOR("DAO_MONITOR", "数据库"),

    /**
     * 事件
     */
    EVENT_MONITOR("EVENT_MONITOR", "EventBus"),

    /**
     * PUSH消息
     */
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR", "PUSH"),


    /**
     * ACCS消息
     */
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR", "ACCS"),

    /**
     * LAN消息
     */
    LAN_MONITOR("LAN_MONITOR", "LAN"),

    /**
     * 4G消息
     */
    MESSAGE_CLOUD("MESSAGE_CLOUD", "4G点餐"),

    /**
     * 基础配置
     */
    BASE_SETTING_MONITOR("BASE_SETTING_MONITOR", "基础配置"),
	
	/**
     * 外卖
     */
    WAIMAI_ORDER_PRINT_MONITOR("WAIMAI_ORDER_PRINT_MONITOR", "外卖"),

    /**
     * 其他
     */
    OTHER("OTHER", "其他");

    /**
     * Codes match constant names except SCHEDULED_MONITOR_, whose code lacks the trailing
     * underscore; so valueOf("SCHEDULED_MONITOR") throws IllegalArgumentException while
     * getByCode("SCHEDULED_MONITOR") finds it.
     */
    private final String code;
    private final String desc;

    AlarmOtherModuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on code: "LAN_MONITOR" gives LAN_MONITOR, and null, blank or
     * unknown codes give OTHER, the same result as the code "OTHER" itself.
     */
    public static AlarmOtherModuleEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (AlarmOtherModuleEnum value : values()) {
                if (StringUtils.equals(code, value.code)) {
                    return value;
                }
            }
        }
        return OTHER;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
