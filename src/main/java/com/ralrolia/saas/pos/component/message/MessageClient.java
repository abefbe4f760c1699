/*
 * Push connection contract with connect and stop; PushClientManager shares one instance.
 */
package com.ralrolia.saas.pos.component.message;

public interface MessageClient {
    /**
     * 终止
     */
    void stop();

    /**
     * 连接保持
     */
    void connect();
}
