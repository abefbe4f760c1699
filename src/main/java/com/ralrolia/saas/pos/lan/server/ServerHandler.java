/*
 * Callbacks the server invokes on client connect and disconnect, on incoming messages, and on
 * request calls whose returned Message becomes the reply.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.message.Message;

/**
 * @Description 服务端回调定义
 */
public interface ServerHandler {

    void onClientConnected(Connection conn);

    void onClientDisConnected(Connection conn, Exception e);

    void onReceiveMsg(Connection conn, String targetNodeId);

    // 有回复消息，需要对同一个connection，发送一个对应requestId的响应
    Message onCall(Connection conn, Message requestMsg);
}
