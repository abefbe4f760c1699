/*
 * Lists the channels a message can arrive through, plus an UNKNOWN entry, each with a code and
 * description, and maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 消息来源
 * <pre>
 * 处理短消息的不同IaaS来源的身份信息<br>
 * 
 * </pre>
 */
public enum MessageSourceEnum {

    /**
     * PUSH
     */
    PUSH("PUSH", "PUSH消息"),

    /**
     * ACCS
     */
    ACCS("ACCS", "ACCS消息"),
    
    /**
     * RSOCKET
     */
    RSOCKET("RSOCKET", "RSOCKET消息"),

    /**
     * METAQ
     */
    METAQ("METAQ", "METAQ消息"),

    /**
     * 未知
     */
    UNKNOWN("UNKNOWN", "未知来源");

    private final String code;
    private final String desc;

    MessageSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches ignoring case, so "accs" yields ACCS. Null, blank or unrecognized codes return null,
     * not UNKNOWN, so a caller that wants UNKNOWN as a fallback must substitute it itself.
     */
    public static MessageSourceEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (MessageSourceEnum value : MessageSourceEnum.values()) {
                if (StringUtil.equalsIgnoreCase(code, value.code)) {
                    return value;
                }
            }
        }

        return null;
    }
}
