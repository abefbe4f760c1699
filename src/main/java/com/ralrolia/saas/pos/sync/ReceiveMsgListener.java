package com.ralrolia.saas.pos.sync;

/**
 * 消息接收
 */
public interface ReceiveMsgListener {

    /**
     * 接收到消息
     *
     * @param mqTopic 消息所属mqtopic
     * @param mqTag 消息所属mqtag
     */
    void onReceivedMessage(String mqTopic, String mqTag, String data);

}
