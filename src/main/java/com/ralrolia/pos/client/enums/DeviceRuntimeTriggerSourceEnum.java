/*
 * Names five trigger sources, each with a description, and looks one up by its constant name.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceRuntimeTriggerSourceEnum {
    SLS_LOG("SLS日志"),
    ORDER_SYN("订单上翻"),
    POS_SYN("同步下行"),
    POS_MESSAGE("消息通道"),
    NET_HEARBEAT("网络心跳"),
    ;

    private String des;

    DeviceRuntimeTriggerSourceEnum(String des) {
        this.des = des;
    }

    /**
     * The match is case-insensitive, so "pos_syn" yields POS_SYN; null or unknown names return
     * null.
     */
    public static DeviceRuntimeTriggerSourceEnum getByName(String name) {
        for (DeviceRuntimeTriggerSourceEnum channelTypeEnum : DeviceRuntimeTriggerSourceEnum.values()) {
            if (channelTypeEnum.name().equalsIgnoreCase(name)) {
                return channelTypeEnum;
            }
        }
        return null;
    }

    public String getDes() {
        return des;
    }
}
