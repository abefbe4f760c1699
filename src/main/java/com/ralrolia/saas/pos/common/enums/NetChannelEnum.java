/*
 * Names the network links a request can travel over, each with a code and a description; getByCode
 * maps a code to its link and falls back to LOCAL.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * <strong>功能描述</strong><br>
 * 网络链路
 */
public enum NetChannelEnum {
    LOCAL("LOCAL", "局域网"),
    PUBLIC("PUBLIC", "外网"),
    CLOUD_LS("CLOUD_LS", "云端LS");

    private final String code;
    private final String desc;

    NetChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares each code using StringUtil.equalsIgnoreCase. Returns LOCAL both when the input
     * fails StringUtil.isNotBlank and when nothing matches; for example, "VPN" gives LOCAL. A
     * caller therefore cannot tell an unknown code from a real LOCAL.
     */
    public static NetChannelEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (NetChannelEnum value : NetChannelEnum.values()) {
                if (StringUtil.equalsIgnoreCase(code, value.code)) {
                    return value;
                }
            }
        }
        return LOCAL;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
