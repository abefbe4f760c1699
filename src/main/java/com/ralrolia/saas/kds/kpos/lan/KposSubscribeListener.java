package com.ralrolia.saas.kds.kpos.lan;

/**
 * Receives the raw string of each message on a subscribed topic.
 */
public interface KposSubscribeListener {
    /**
     * handle a message received on a subscribed topic
     */
    void onReceiveTopicMsg(String message);
}
