/*
 * Enumerates the three states an ACK report can be in (initial, succeeded, failed), each with a
 * code string and a description. getByCode turns a code string back into its constant by scanning
 * every constant and comparing codes without regard to case.
 */
package com.ralrolia.saas.pos.component.message.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 消息ACK状态
 * <pre>
 * 处理短消息ACK上报的不同状态。
 * </pre>
 */
public enum MessageAckStatusEnum {

    /**
     * 初始化
     */
    MESSAGE_REPORT_INIT("MESSAGE_REPORT_INIT", "消息上报初始化"),

    /**
     * 消息上报成功
     */
    MESSAGE_REPORT_SUCCESS("MESSAGE_REPORT_SUCCESS", "消息上报成功"),

    /**
     * 消息上报失败
     */
    MESSAGE_REPORT_FAILED("MESSAGE_REPORT_FAILED", "消息上报失败");

    private final String code;
    private final String desc;

    MessageAckStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code matches ignoring case, so "message_report_failed" yields
     * MESSAGE_REPORT_FAILED; null, blank or unmatched input yields null, so callers must check the
     * result.
     */
    public static MessageAckStatusEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (MessageAckStatusEnum value : values()) {
                if (StringUtil.equalsIgnoreCase(code, value.code)) {
                    return value;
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
