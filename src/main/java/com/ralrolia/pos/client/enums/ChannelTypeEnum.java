/*
 * Names the channel types by a string name that other code compares against, such as
 * DeviceChannel's type in ChannelPragmaSets.parse.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum ChannelTypeEnum {

    ALIYUN_IOT("ALIYUN_IOT", "阿里云IOT"),
    ACCS("ACCS", "ACCS通道"),
    PUSH("PUSH", "PUSH通道"),
    RSOCKET("RSOCKET", "RSOCKET通道"),
    ;

    /**
     * A null, empty or whitespace-only name returns null without scanning; otherwise an exact,
     * case-sensitive match is required.
     */
    public static ChannelTypeEnum getByName(String name) {
        if (StringUtils.isNotBlank(name)) {
            for (ChannelTypeEnum channelTypeEnum : values()) {
                if (StringUtils.equals(channelTypeEnum.getName(), name)) {
                    return channelTypeEnum;
                }
            }
        }
        return null;
    }

    private final String name;
    private final String des;

    ChannelTypeEnum(String name, String des) {
        this.name = name;
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }
}
