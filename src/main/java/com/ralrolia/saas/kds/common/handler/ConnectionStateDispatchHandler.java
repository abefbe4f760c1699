/*
 * Keeps ServerContextHolder's channel registry in step with the connection. A WrappedChannel is
 * registered under the channel's short id when it becomes active. It is removed and then closed
 * when the channel goes inactive or hits an IOException. The heartbeat and registration handlers
 * look channels up by the same short id.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.server.WrappedChannel;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.google.common.base.Optional;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 链接回收处理器
 */
@ChannelHandler.Sharable
public class ConnectionStateDispatchHandler extends ChannelInboundHandlerAdapter {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionStateDispatchHandler.class);

	@Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
		WrappedChannel wrappedChannel = new WrappedChannel(ctx.channel());
		String channelId = ctx.channel().id().asShortText();
		ServerContextHolder.instance().registerChannel(channelId,wrappedChannel);
		super.channelActive(ctx);
	}


	@Override
	public void channelInactive(ChannelHandlerContext ctx) throws Exception {
		LoggerUtil.warn(LOGGER,"channelInactive");
		closeChannel(ctx);
		super.channelInactive(ctx);
	}
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
		// 当出现 IO异常 时 关闭连接
		if (cause instanceof IOException) {
			closeChannel(ctx);
		}
		LoggerUtil.error(cause,LOGGER,"exceptionCaught error");
	}

	/**
	 * 关闭链接
	 */
	private void closeChannel(ChannelHandlerContext ctx) {
		String channelId = ctx.channel().id().asShortText();
		Optional<WrappedChannel> channelOptional  = ServerContextHolder.instance().removeChannel(channelId);
		// Absent when an earlier call already removed it. An IOException closes the channel, and
		// the channelInactive that follows calls here again, finds nothing and logs nothing.
		if (channelOptional.isPresent()) {
			LoggerUtil.info(LOGGER,"设备链接断开, {0}",channelId);
		}
		ctx.close();
	}
}
