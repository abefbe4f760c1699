/*
 * Idle detector whose reader timeout is three times its writer timeout, with all-idle turned off;
 * for example, 5 gives reader 15 and writer 5.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * 功能描述: 客户端心跳发送器,读空闲时长为写空闲的3倍
 *
 */
public class ClientHeartbeatProducer extends IdleStateHandler {

    public ClientHeartbeatProducer(int idleSeconds) {
        super(idleSeconds * 3, idleSeconds, 0, TimeUnit.MILLISECONDS);
    }

}
