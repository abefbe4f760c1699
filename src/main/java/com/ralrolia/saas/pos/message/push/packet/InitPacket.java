/*
 * Builds the client's initialization packet. shopId must be non-null because toString() is called
 * on it, while a null deviceId is simply omitted by setHeader; headers serialize in the order set
 * here.
 */
package com.ralrolia.saas.pos.message.push.packet;

/**
 * 推送客户端初始化报文
 */
public class InitPacket extends PushPacket {
    public InitPacket(Long shopId, String deviceId) {
        this.setHeader("shopID", shopId.toString());
        this.setHeader("deviceID", deviceId);
        this.setHeader("buss", "appClientInit");
        this.setHeader("appType", "5");
        byte[] msgContent = "init".getBytes();
        this.setBody(msgContent);
    }
}
