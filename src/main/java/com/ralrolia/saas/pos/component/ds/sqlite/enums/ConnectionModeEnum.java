/*
 * Lists the two connection modes, READ and WRITE. Each code equals the constant's name, and each
 * has a Chinese description.
 */
package com.ralrolia.saas.pos.component.ds.sqlite.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ConnectionModeEnum {
    READ("READ", "读连接"),
    WRITE("WRITE", "写连接");

    private final String code;
    private final String desc;

    ConnectionModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the code exactly and with case, so "read" finds nothing. A null, blank or unknown
     * code returns null instead of throwing.
     */
    public static ConnectionModeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (ConnectionModeEnum clusterEnum : values()) {
                if (clusterEnum.code.equals(code)) {
                    return clusterEnum;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
