package com.ralrolia.saas.pos.lan.client;

/**
 * Callbacks for one client connection: pushed messages, connection loss, and connection
 * established.
 */
public interface ClientCallback {
    /**
     * 接收到推送的消息
     *
     * @param msg
     */
    void onReceivedMsg(String msg);

    /**
     * 连接断开
     *
     * @param cause
     */
    void onConnectionLost(Exception cause);

    /**
     * 连接建立后的回调
     */
    void onConnected();
}
