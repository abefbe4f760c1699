/*
 * Carries a topic and its content inside a LanMessage by storing them in the body as a JSON object
 * with topic and content fields. One constructor builds an outgoing message with a new id and
 * timestamp. The other wraps a decoded LanMessage, keeping its id, timestamp, type and body, and
 * parses the body back into the topic pair.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

import com.alibaba.fastjson.JSON;

public class LanTopicMessage extends LanMessage {


    private final TopicMsg topicMsg;

    /**
     * Implicitly calls the parent's no-argument constructor, so the message gets a fresh id and
     * the current time. The body becomes the JSON text of topicMsg.
     */
    public LanTopicMessage(LanMessageType messageType, String topic, String message){
        this.topicMsg = new TopicMsg(topic, message);
        setType(messageType);
        setMessageBody(JSON.toJSONString(topicMsg));
    }
    /**
     * The body must be JSON with topic and content fields, because getTopic and getContent read
     * from the parsed object.
     */
    public LanTopicMessage(LanMessage message){
        super(message.getMessageId(), message.getTimestamp());
        setType(message.getMsgType());
        setMessageBody(message.getMessageBody());
        this.topicMsg =  JSON.parseObject(message.getMessageBody(), TopicMsg.class);
    }
    public String getTopic(){
        return topicMsg.topic;
    }
    public String getContent(){
        return topicMsg.content;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Its public fields and no-argument constructor let fastjson write this object as the message
     * body and read it back.
     */
    public static class TopicMsg{
        public String topic;
        public String content;

        public TopicMsg(){}
        public TopicMsg(String topic, String content){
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
