/*
 * Callback through which decoded business packets reach application code.
 */
package com.ralrolia.saas.pos.message.push.listener;

import com.ralrolia.saas.pos.message.push.packet.PushPacket;

/**
 * 业务报文回调监听器
 */
public interface PacketReceiveListener {

    void onReceivedPacket(PushPacket packet);
}
