/*
 * A Netty inbound handler, marked shareable, which answers client RPC messages. It keeps no
 * per-channel state; its only field is the BizHandlerManager it is given. For each
 * MESSAGE_CLIENT_RPC message it sets a trace context keyed by the message id, passes the message
 * to the manager, and writes back the result as JSON in a reply that reuses the request's header
 * fields. Any other message type is ignored, and an exception is logged with no reply sent.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.BizHandlerManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 业务处理handle类(sharable为true)
 *
 */
@ChannelHandler.Sharable
public class RpcBizServerHandler extends SimpleChannelInboundHandler<Message> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RpcBizServerHandler.class);

    private BizHandlerManager bizHandlerManager;

    public RpcBizServerHandler(BizHandlerManager bizHandlerManager) {
        this.bizHandlerManager = bizHandlerManager;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext,
                                Message msg) throws Exception {
        try {
            // Messages with no type or any other type are dropped without a reply.
            if (msg.getMessageTypeEnum() == null
                    || msg.getMessageTypeEnum() != MessageTypeEnum.MESSAGE_CLIENT_RPC) {
                return;
            }

            buildTraceId(msg);

            CommonBizResult result = bizHandlerManager.execute(msg);
            Message respMessage = buildMessage(msg, result);
            channelHandlerContext.writeAndFlush(respMessage);
        } catch (Exception ex) {
            LoggerUtil.error(ex, LOGGER, "ServerProcessHandler异常");
        }
    }

    private Message buildMessage(Message msg, CommonBizResult result) {
        long timestamp = System.currentTimeMillis();
        String body = JsonUtil.toJSONString(result);
        // The reply copies the request's message id, format, environment, source and type, so it
        // can be paired with its request; only the timestamp and body are new.
        Message respMessage = new Message(msg.getMessageId(), timestamp,
                msg.getBusiFormatEnum(), msg.getEnvEnum(), msg.getSourceEnum(),
                msg.getMessageTypeEnum(), body);
        return respMessage;
    }

    /**
     * The trace id is the request's message id, so logs for one request share it.
     */
    public void buildTraceId(Message msg) {
        PosEagleEye.setTraceContext(TraceTypeEnum.BIZ_REQUEST, msg.getMessageId());
    }

}
