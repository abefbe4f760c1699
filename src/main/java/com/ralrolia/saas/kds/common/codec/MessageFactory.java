/*
 * Builds outgoing messages with a random UUID id and the current time, through the short Message
 * constructor, which fixes the source to master and uses the default format and environment.
 * buildAckMessage answers a server push with a push ack and a device registration request with a
 * registration ack. Any other type yields Guava's absent Optional.
 */
package com.ralrolia.saas.kds.common.codec;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.google.common.base.Optional;

public class MessageFactory {
    private MessageFactory() {
    }

    public static Message buildPingMessage() {
        return buildMessageNoBody(MessageTypeEnum.MESSAGE_HEART_BEAT_PING);
    }

    public static Message buildMessageNoBody(MessageTypeEnum messageTypeEnum) {
        // A null body is encoded as a zero-length body.
        return buildMessage(messageTypeEnum, null);
    }

    public static Optional<Message> buildAckMessage(Message message) {
        //处理ACK
        MessageTypeEnum ackMessageType = null;
        // The two checks test different types, so at most one can match.
        if (message.getMessageTypeEnum() == MessageTypeEnum.MESSAGE_SERVER_PUSH) {
            //服务端推送消息
            ackMessageType = MessageTypeEnum.MESSAGE_SERVER_PUSH_ACK;
        }
        if (message.getMessageTypeEnum() == MessageTypeEnum.MESSAGE_DEVICE_REG_REQ) {
            //设备注册消息
            ackMessageType = MessageTypeEnum.MESSAGE_DEVICE_REG_ACK;
        }
        if (ackMessageType != null) {
            return Optional.of(cloneAckMessageHeader(ackMessageType, message));
        }
        return Optional.absent();
    }

    private static Message cloneAckMessageHeader(MessageTypeEnum ackMessageType, Message message) {
        long timestamp = System.currentTimeMillis();
        // Copies the original id so the peer can match the ack to its request. The timestamp is
        // new and the body is empty.
        return new Message(message.getMessageId(), timestamp, ackMessageType, "");
    }

    public static Message buildMessage(MessageTypeEnum messageTypeEnum, String messageBody) {
        String messageId = UUIDUtil.generateRandomUUID();
        long timestamp = System.currentTimeMillis();
        return new Message(messageId, timestamp, messageTypeEnum, messageBody);
    }

}
