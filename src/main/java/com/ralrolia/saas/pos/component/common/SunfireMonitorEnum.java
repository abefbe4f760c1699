/*
 * Lists the monitor categories, each pairing a code equal to the constant's own name with a
 * Chinese description. Because every code matches its name, valueOf(getCode()) gives back the same
 * constant. Only the constructor sets the fields, and getters expose them.
 */
package com.ralrolia.saas.pos.component.common;

/**
 * sunfire监控组件枚举
 */
public enum SunfireMonitorEnum {

    /**
     * saasgw监控项
     */
    BRINEREX_MONITOR("BRINEREX_MONITOR", "saasgw接口监控"),
    ZBRD_MONITOR("ZBRD_MONITOR", "zbrd接口监控"),
    DAO_MONITOR("DAO_MONITOR", "DAO监控"),
    INTERFACE_MONITOR("INTERFACE_MONITOR", "接口监控"),
    EVENT_MONITOR("EVENT_MONITOR", "eventbus监控"),
    SCHEDULED_MONITOR("SCHEDULED_MONITOR", "定时任务监控"),
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR", "PUSH消息监控"),
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR", "ACCS消息监控"),
    METAQ_MESSAGE_MONITOR("METAQ_MESSAGE_MONITOR", "METAQ消息监控"),
    RSOCKET_MESSAGE_MONITOR("RSOCKET_MESSAGE_MONITOR", "RSOCKET消息监控"),
    ;

    private String code;
    private String desc;

    SunfireMonitorEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
