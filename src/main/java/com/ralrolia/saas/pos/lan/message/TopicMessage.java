/*
 * Topic message whose body is the JSON of a TopicMsg holding a topic name and content. One
 * constructor builds an outgoing message with a new id and timestamp. The other wraps a decoded
 * Message, keeping its id, timestamp, type and body, and parses that body back into a TopicMsg for
 * getTopic and getContent.
 */
package com.ralrolia.saas.pos.lan.message;

import com.alibaba.fastjson.JSON;

public class TopicMessage extends Message {

    private final TopicMsg topicMsg;

    public TopicMessage(MessageType messageType, String topic, String message) {
        this.topicMsg = new TopicMsg(topic, message);
        setType(messageType);
        setMessageBody(JSON.toJSONString(topicMsg));
    }

    public TopicMessage(Message message) {
        super(message.getMessageId(), message.getTimestamp());
        setType(message.getMsgType());
        setMessageBody(message.getMessageBody());
        this.topicMsg = JSON.parseObject(message.getMessageBody(), TopicMsg.class);
    }

    public String getTopic() {
        return topicMsg.topic;
    }

    public String getContent() {
        return topicMsg.content;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class TopicMsg {

        public String topic;

        public String content;

        /**
         * The no-argument constructor lets JSON.parseObject create the object.
         */
        public TopicMsg() {
        }

        public TopicMsg(String topic, String content) {
            this.topic = topic;
            this.content = content;
        }

        @Override
        public String toString() {
            return "TopicMsg{" +
                    "topic='" + topic + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }

    }

}
