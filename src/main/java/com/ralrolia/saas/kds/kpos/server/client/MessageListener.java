package com.ralrolia.saas.kds.kpos.server.client;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

/**
 * 消息监听接口
 */
public interface MessageListener {

    /**
     * 监听消息
     */
    void onMessage(ServerMessage msg);
}
