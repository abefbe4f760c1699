/*
 * Receives each topic message as its topic name and its text content.
 */
package com.ralrolia.saas.pos.lan.listener;

public interface SubscribeListener {

    void onReceiveTopicMsg(String topic, String msg);

}
