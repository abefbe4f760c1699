/*
 * Holds one message sent over the LAN link: a type, an id and a creation timestamp that cannot
 * change once set, and a text body. LanMessageHelper turns it into bytes and back. LanTopicMessage
 * extends it with a topic payload carried in the body.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

public class LanMessage {
    private LanMessageType type;
    private final String messageId;
    private final long timestamp;
    private String messageBody;

    /**
     * Gives a new message a fresh id from UUIDUtil and the current time in epoch milliseconds;
     * type and body stay null until set.
     */
    public LanMessage(){
        this.messageId = UUIDUtil.generateRandomUUID();
        this.timestamp = System.currentTimeMillis();
    }
    /**
     * Keeps a received id and timestamp unchanged, so a message rebuilt by the decoder matches
     * what the sender created.
     */
    public LanMessage(String messageId, long timestamp){
        this.messageId = messageId;
        this.timestamp = timestamp;
    }
    /**
     * Chains to the no-argument constructor, so the message also gets a fresh id and the current
     * time.
     */
    public LanMessage(LanMessageType msgType, String message){
        this();
        this.type = msgType;
        this.messageBody = message;
    }

    public void setType(LanMessageType type) {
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

    public LanMessageType getMsgType() {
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
