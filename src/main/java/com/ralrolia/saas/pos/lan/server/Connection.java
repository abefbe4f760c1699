/*
 * Server-side view of one client: its remote address and a way to send it a Message.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.Address;
import com.ralrolia.saas.pos.lan.message.Message;

/**
 * 客户端连接抽象，主要用于服务端使用
 */
public interface Connection {

    Address getRemoteAddress();

    void write(Message msg);
}
