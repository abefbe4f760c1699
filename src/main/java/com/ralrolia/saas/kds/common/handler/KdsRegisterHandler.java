/*
 * Consumes device registration requests. The message body is bound to the channel's short id in
 * ServerContextHolder, and the returned channel, if any, gets a registration receipt.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.base.Optional;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 设备注册处理
 */
@ChannelHandler.Sharable
public class KdsRegisterHandler extends ChannelInboundHandlerAdapter {

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		if(msg instanceof Message){
			Message message = (Message) msg;
			// 待设备注册消息
			if(MessageTypeEnum.MESSAGE_DEVICE_REG_REQ == message.getMessageTypeEnum() && StringUtil.isNotBlank(message.getMessageBody())){
				Optional<WrappedChannel> deviceChannel = ServerContextHolder.instance().registerDeviceId(message.getMessageBody(),ctx.channel().id().asShortText());
				if(deviceChannel.isPresent()){
					deviceChannel.get().sendDevRegReceipt(message);
				}
				// Returns even when no channel came back. In that case no receipt is sent, and the
				// request still never reaches the business handler.
				return;
			}
		}
		super.channelRead(ctx, msg);
	}
}
