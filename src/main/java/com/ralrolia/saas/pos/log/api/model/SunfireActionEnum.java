/*
 * Fixed set of monitoring action kinds, each with a code string and a descriptive text.
 * getActionByCode turns a code read elsewhere back into its constant.
 */
package com.ralrolia.saas.pos.log.api.model;

public enum SunfireActionEnum {

    INTERFACE_MONITOR("INTERFACE_MONITOR", "接口监控"),
    ZBRD_MONITOR("ZBRD_MONITOR", "zbrd接口监控"),
    BRINEREX_MONITOR("BRINEREX_MONITOR", "saasgw接口监控"),
    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR", "DataLink监控"),
    DISCOUNT_MONITOR("DISCOUNT_MONITOR", "营销监控"),
    SCHEDULED_MONITOR("SCHEDULED_MONITOR", "定时任务监控"),
    SYNCHRONIZER_MONITOR("SYNCHRONIZER_MONITOR", "DataLink同步器监控"),
    SYNC_V5_MONITOR("SYNC_V5_MONITOR", "v5同步下行监控"),
    DAO_MONITOR("DAO_MONITOR", "DAO监控"),
    LS_MONITOR("LS_MONITOR", "LS监控"),
    EVENT_MONITOR("EVENT_MONITOR", "eventbus监控"),
    PUSH_MESSAGE_MONITOR("PUSH_MESSAGE_MONITOR", "消息监控"),
    /**
     * This constant has the same description as PUSH_MESSAGE_MONITOR, so desc cannot identify a
     * constant; use the code instead.
     */
    ACCS_MESSAGE_MONITOR("ACCS_MESSAGE_MONITOR", "消息监控"),
    LAN_MONITOR("LAN_MONITOR", "LAN监控"),
    PRINT_CENTER("PRINT_CENTER", "打印监控"),
    TEMP_TABLE_TO_FORM("TEMP_TABLE_TO_FORM", "临时表到正式表");

    private final String code;
    private final String desc;

    SunfireActionEnum(String code , String desc) {
        this.desc = desc;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in order and compares with case-sensitive equals. Every code equals its
     * constant's name, so "DAO_MONITOR" returns DAO_MONITOR. "dao_monitor", null, an empty string
     * or an unknown code all return null, and callers must handle that.
     */
    public static SunfireActionEnum getActionByCode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }

        for (SunfireActionEnum sunfireActionEnum : SunfireActionEnum.values()) {
            if (sunfireActionEnum.getCode().equals(code)) {
                return sunfireActionEnum;
            }
        }

        return null;
    }
}
