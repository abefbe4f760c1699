package com.ralrolia.saas.pos.message.push.listener;

/**
 * 此类适用于监听PushClient建立推送链接成功和断开链接的状态变化
 */
public interface PushConnectionListener {

    /**
     * 连接成功回调
     */
    void onConnected();

    /**
     * 断开连接回调
     */
    void onDisconnected();

}
