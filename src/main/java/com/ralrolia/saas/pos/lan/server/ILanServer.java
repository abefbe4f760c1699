/*
 * Contract for a LAN server: start it either in the background or by blocking until bound, stop
 * it, send a message to one connection or publish a body to a topic, with each outcome reported
 * through a listener.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;

public interface ILanServer {
    void startServer(final ServerConfig serverConfig, final ServerHandler serverHandler, final ActionListener listener);
    void startServerSync(final ServerConfig serverConfig, final ServerHandler serverHandler, final ActionListener listener);
    void stopServer(final ActionListener listener);
    void sendMsg(final Connection conn, final Message msg, final ActionListener listener);
    void publishMsg(String topic, String messageBody, final PublishActionListener listener) throws PublishException;
}
