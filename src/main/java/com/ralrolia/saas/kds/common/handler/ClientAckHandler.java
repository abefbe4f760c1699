/*
 * Inbound Netty handler placed before the business handler, shareable across channels. It turns
 * client acks into receipt events on the event bus and passes all other traffic through.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dto.LanMessageReceiptDTO;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 接收回执处理: a client's ack of a server push (SERVER_PUSH_ACK) is consumed here and reported as
 * a successful receipt; every other message goes on to the business handler.
 */
@ChannelHandler.Sharable
public class ClientAckHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Only a Message flagged as a client ack is consumed; returning without calling
        // super.channelRead keeps it from the next handler.
        if (msg instanceof Message && ((Message) msg).isClientAck()) {
            LanMessageReceiptDTO messageReceiptDTO = new LanMessageReceiptDTO();
            messageReceiptDTO.setMessageId(((Message) msg).getMessageId());
            messageReceiptDTO.setSuccess(true);
            // The receipt always reports success and is keyed by the acked message's id.
            EventServiceFactory.create().snd(EventTypeEnum.KDS_LAN_MESSAGE_RECEIPT, messageReceiptDTO);
            return;
        }
        // Everything else, including objects that are not a Message, goes on unchanged.
        super.channelRead(ctx, msg);
    }
}
