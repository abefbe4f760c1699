/*
 * Heartbeat packet stamped with its creation time in milliseconds, carrying no body.
 */
package com.ralrolia.saas.pos.message.push.packet;

/**
 * 推送客户端心跳报文
 */
public class PingPacket extends PushPacket {
    public PingPacket() {
        this.setHeader("time", String.valueOf(System.currentTimeMillis()));
        this.setHeader("buss", "ping");
    }
}
