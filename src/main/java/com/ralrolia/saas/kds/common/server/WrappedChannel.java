/*
 * Wraps one Netty channel with its remote address, the device id it is bound to and a count of
 * pings written since the last reset. All messages go out through one private write path. Pushed
 * server messages also report a failed write as a receipt event, while acks and pings do not.
 * ping, resetIdleTimes and idleTimeout together decide when a connection counts as idle.
 */
package com.ralrolia.saas.kds.common.server;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageFactory;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dto.LanMessageReceiptDTO;
import com.ralrolia.saas.kds.prod.common.util.Address;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.google.common.base.Optional;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelId;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WrappedChannel {

    private final static Logger LOGGER = LoggerFactory.getLogger(WrappedChannel.class);
    /**
     * idleTimeout reports true once more than this many pings have been written since the last
     * reset, that is, from the third ping on.
     */
    private static final int MAX_IDLE_TIMES = 2;

    private final Channel channel;
    private final Address address;
    private final AtomicInteger idleTimes = new AtomicInteger(0);
    private String deviceId;

    public WrappedChannel(Channel channel) {
        this.channel = channel;
        // The remote address is read once, when the wrapper is built, and the cast expects an IP
        // socket channel.
        InetSocketAddress inetSocketAddress = (InetSocketAddress) channel.remoteAddress();
        this.address = new Address(inetSocketAddress.getHostString(), inetSocketAddress.getPort());
    }


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Channel getChannel() {
        return channel;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * A channel counts as registered only when a non-blank device id has been set on it.
     */
    public boolean hasRegistered() {
        return StringUtil.isNotBlank(deviceId);
    }

    public void sendDevRegReceipt(Message message) {
        // If buildAckMessage yields no ack, nothing is written.
        Optional<Message> msgAck = MessageFactory.buildAckMessage(message);
        if (msgAck.isPresent()) {
            this.writeAndFlush(msgAck.get(), false);
        }
    }

    public void pushMessage(Message message) {
        this.writeAndFlush(message, true);
    }

    public void ping() {
        Message message = MessageFactory.buildPingMessage();
        this.writeAndFlush(message, false).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    // The counter grows only when the ping was written, and resetIdleTimes puts it
                    // back to 0. A failed write closes the channel instead.
                    int retryTimes = incrAndGetIdleTimes();
                    LoggerUtil.info(LOGGER, "重试PING次数: {0}, channel: {1}", retryTimes, channel.id().asShortText());
                } else {
                    future.channel().close();
                }
            }
        });
    }

    private ChannelFuture writeAndFlush(Message message, boolean receipt) {
        ChannelFuture future = this.channel.writeAndFlush(message);

        String messageId = message.getMessageId();

        // Only a failed write produces a receipt event, with success set to false; a successful
        // write sends nothing.
        if (receipt) {
            LanMessageReceiptDTO messageReceiptDTO = new LanMessageReceiptDTO();
            messageReceiptDTO.setMessageId(messageId);

            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) {
                    if (!future.isSuccess()) {
                        messageReceiptDTO.setSuccess(false);
                        EventServiceFactory.create().snd(EventTypeEnum.KDS_LAN_MESSAGE_RECEIPT, messageReceiptDTO);
                    }
                }
            });
        }

        // The future is returned so that callers such as ping can attach their own listener.
        return future;
    }

    public ChannelFuture close() {
        return innerClose();
    }

    public void resetIdleTimes() {
        this.idleTimes.set(0);
    }

    private ChannelFuture innerClose() {
        return this.channel.close();
    }

    private int incrAndGetIdleTimes() {
        return this.idleTimes.incrementAndGet();
    }

    public boolean idleTimeout() {
        return this.idleTimes.get() > MAX_IDLE_TIMES;
    }

    public ChannelId id() {
        return this.channel.id();
    }
}
