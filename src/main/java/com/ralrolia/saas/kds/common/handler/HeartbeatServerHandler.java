/*
 * Answers the read-idle events raised after 30 seconds without input. A channel that
 * getBindChannel cannot find is closed, and so is a bound channel whose idleTimeout reports true;
 * otherwise a ping is sent. A pong from the client resets the idle count and is consumed here, so
 * later handlers never see it.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.base.Optional;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 心跳检测的 服务端
 */
@ChannelHandler.Sharable
public class HeartbeatServerHandler extends ChannelInboundHandlerAdapter {

	private static final Logger LOGGER = LoggerFactory.getLogger(HeartbeatServerHandler.class);

	@Override
	public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
		if(evt instanceof IdleStateEvent) {
			String channelId = ctx.channel().id().asShortText();
			Optional<WrappedChannel> channel = ServerContextHolder.instance().getBindChannel(channelId);
			// This path uses getBindChannel while the pong path uses getChannel. A connection that
			// is in the registry but not found by getBindChannel is closed at its first idle
			// event.
			if(!channel.isPresent()) {
				LoggerUtil.info(LOGGER,"链接未注册, 强制关闭: {0}", ctx.channel().id().asShortText());
				ctx.channel().close();
			}else{
				if(channel.get().idleTimeout()){
					LoggerUtil.info(LOGGER,"链接响应超时, 强制关闭: {0}", channel.get().id().asShortText());
					channel.get().close();
				}else{
					channel.get().ping();
				}
			}
			
		}else {
			// Non-idle user events continue down the pipeline unchanged.
			super.userEventTriggered(ctx, evt);
		}
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		if(msg instanceof Message){
			Message message = (Message) msg;
			// 心跳响应处理
			if(StringUtil.equals(MessageTypeEnum.MESSAGE_HEART_BEAT_PONG.getName(),message.getMessageTypeEnum().getName())){
				LoggerUtil.info(LOGGER,"receive client pong message: {0}",ctx.channel().id().asShortText());
				Optional<WrappedChannel> channel = ServerContextHolder.instance().getChannel(ctx.channel().id().asShortText());
				if(channel.isPresent()){
					// 心跳次数重置
					channel.get().resetIdleTimes();
				}
				return;
			}
		}
		// Every message other than a pong, including non-Message objects, continues to the next
		// handler.
		super.channelRead(ctx, msg);
	}
}
