/*
 * Wraps one accepted Netty channel as a Connection. The remote address is read once in the
 * constructor and kept, and write encodes a Message into a new buffer and sends it on that
 * channel.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.Address;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

public class TCPConnection implements Connection {

    private final TCPAddress address;
    private final Channel channel;

    public TCPConnection(Channel channel) {
        this.channel = channel;
        // The cast holds for TCP socket channels; getHostString gives the host without a reverse
        // DNS lookup.
        InetSocketAddress clientSocketAddress = (InetSocketAddress) channel.remoteAddress();
        address = new TCPAddress(clientSocketAddress.getHostString(), clientSocketAddress.getPort());
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public Address getRemoteAddress() {
        return address;
    }

    @Override
    public void write(Message msg) {
        // writeAndFlush is asynchronous, so this returns before the bytes are sent and reports no
        // failure.
        channel.writeAndFlush(MessageUtil.encode(channel.alloc().buffer(), msg));
    }
}
