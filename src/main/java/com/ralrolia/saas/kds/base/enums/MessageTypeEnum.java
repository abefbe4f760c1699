/*
 * Message kinds keyed by a one-byte code, with getEnumByCode mapping an incoming byte back to a
 * constant.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 消息类型
 */
public enum MessageTypeEnum {
    /**
     * Codes are not in declaration order: DEVICE_REG_ACK is 5 while SERVER_PUSH is 3, so lookups
     * go by the byte, never by ordinal().
     */
    MESSAGE_HEART_BEAT_PING("MESSAGE_HEART_BEAT_PING", (byte) 0),
    MESSAGE_HEART_BEAT_PONG("MESSAGE_HEART_BEAT_PONG", (byte) 1),
    MESSAGE_DEVICE_REG_REQ("MESSAGE_DEVICE_REG_REQ", (byte) 2),
    MESSAGE_DEVICE_REG_ACK("MESSAGE_DEVICE_REG_ACK", (byte) 5),
    MESSAGE_SERVER_PUSH("MESSAGE_SERVER_PUSH", (byte) 3),
    MESSAGE_SERVER_PUSH_ACK("MESSAGE_SERVER_PUSH_ACK", (byte) 6),
    MESSAGE_CLIENT_RPC("MESSAGE_CLIENT_RPC", (byte) 4),
    MESSAGE_TYPE_NONE("MESSAGE_TYPE_NONE", (byte) -1);

    private final String name;
    private final byte code;

    MessageTypeEnum(String name, byte code) {
        this.name = name;
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * A byte with no constant, such as 7, returns MESSAGE_TYPE_NONE rather than null. So does -1,
     * NONE's own code, so the result cannot tell the two apart.
     */
    public static MessageTypeEnum getEnumByCode(byte code) {
        for (MessageTypeEnum messageTypeEnum : values()) {
            if (messageTypeEnum.code == code) {
                return messageTypeEnum;
            }
        }
        return MESSAGE_TYPE_NONE;
    }
}
