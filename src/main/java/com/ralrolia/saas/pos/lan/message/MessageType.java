/*
 * Message kinds, each with an integer code sent as one byte in every frame. Requests use 1 to 6
 * and API uses 0; responses add 100, so HEART_BEAT 1 pairs with ACK_HEART_BEAT 101.
 */
package com.ralrolia.saas.pos.lan.message;

public enum MessageType {

    HEART_BEAT(1),
    RAW_MSG(2),
    TOPIC_MSG(3),
    TOPIC_SUB(4),
    TOPIC_UN_SUB(5),
    CONN(6),
    API(0),

    // 响应
    RESPONSE_API(100),
    ACK_HEART_BEAT(101),
    ACK_RAW_MSG(102),
    ACK_TOPIC_MSG(103),
    ACK_TOPIC_SUB(104),
    ACK_TOPIC_UN_SUB(105),
    ACK_CONN(106);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan; returns null for an unknown code.
     */
    public static MessageType getByType(int type) {
        MessageType[] values = values();
        for (MessageType messageType : values) {
            if (messageType.value == type) {
                return messageType;
            }
        }
        return null;
    }

}
