/*
 * Decorator that TCPServer hands to ServerMessageHandler in place of the caller's ServerHandler;
 * each callback passes straight through to the wrapped handler. Only onClientDisConnected checks
 * for a null handler, doing nothing in that case, while the other callbacks call the handler
 * directly.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.message.Message;

/**
 * @Description ServerHandler包装类，做一些统一的处理
 */
class ServerHandlerWrapper implements ServerHandler {

    private final ServerHandler serverHandler;

    public ServerHandlerWrapper(ServerHandler serverHandler) {
        this.serverHandler = serverHandler;
    }

    @Override
    public void onClientConnected(Connection conn) {
        serverHandler.onClientConnected(conn);
    }

    @Override
    public void onClientDisConnected(Connection conn, Exception e) {
        if (serverHandler != null) {
            serverHandler.onClientDisConnected(conn, e);
        }
    }

    @Override
    public void onReceiveMsg(Connection conn, String targetNodeId) {
        serverHandler.onReceiveMsg(conn, targetNodeId);
    }

    @Override
    public Message onCall(Connection conn, Message requestMsg) {
        // The reply is returned exactly as the wrapped handler produced it, null included.
        return serverHandler.onCall(conn, requestMsg);
    }
}
