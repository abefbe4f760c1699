/*
 * Base LAN message: a type, an id, a creation timestamp and a string body, which MessageUtil
 * writes to and reads from the wire. The id and timestamp are fixed at construction. The type and
 * body stay settable, so subclasses and the decoder can fill them in afterwards.
 */
package com.ralrolia.saas.pos.lan.message;

import com.ralrolia.saas.pos.lan.Util;

public class Message {

    private MessageType type;
    private final String messageId;
    private final long timestamp;
    private String messageBody;

    public Message() {
        // New outgoing messages get a generated id and the current epoch-millisecond time.
        this.messageId = Util.uuid();
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Used when rebuilding a received message, so the sender's id and timestamp are kept.
     */
    public Message(String messageId, long timestamp) {
        this.messageId = messageId;
        this.timestamp = timestamp;
    }

    public Message(MessageType messageType, String messageBody) {
        this();
        this.type = messageType;
        this.messageBody = messageBody;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public MessageType getMsgType() {
        return type;
    }

    @Override
    public String toString() {
        return "Message{" +
                "type=" + type +
                ", messageId='" + messageId + '\'' +
                ", timestamp=" + timestamp +
                ", messageBody='" + messageBody + '\'' +
                '}';
    }

}
