// Stand-in for the main POS server (KPOS), a host program that is not here: its LAN push link on
// port 8444, which the KDS joins through kds.kpos.lan.KposLanSyncClient. Frames are the tree's own
// LAN frames (LanLengthFrameDecoder, LanMessageDecoder/Encoder, LanMessage). It answers heartbeats
// and subscriptions with their ACKs and pushes topic messages to the subscribers.
package com.ralrolia.standin.kpos;

import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageType;
import com.ralrolia.saas.kds.kpos.lan.message.LanTopicMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ChannelHandler.Sharable
public class KposLanHub extends SimpleChannelInboundHandler<LanMessage> {

    /** Topics each connected client subscribed, as it wrote them (e.g. "/biz/kds/app/*"). */
    private final Map<Channel, Set<String>> subscriptions = new ConcurrentHashMap<>();

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        subscriptions.put(ctx.channel(), ConcurrentHashMap.newKeySet());
        KposStandInStore.log("lan client joined: " + ctx.channel().remoteAddress());
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        subscriptions.remove(ctx.channel());
        KposStandInStore.log("lan client left: " + ctx.channel().remoteAddress());
        super.channelInactive(ctx);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LanMessage message) {
        LanMessageType type = message.getMsgType();
        if (type == null) {
            KposStandInStore.log("lan message of unknown type dropped: " + message);
            return;
        }
        switch (type) {
            case HEART_BEAT:
                ack(ctx, message, LanMessageType.ACK_HEART_BEAT);
                break;
            case TOPIC_SUB:
                String topic = new LanTopicMessage(message).getTopic();
                subscriptions.computeIfAbsent(ctx.channel(), c -> ConcurrentHashMap.newKeySet()).add(topic);
                KposStandInStore.log("lan subscribe " + topic + " from " + ctx.channel().remoteAddress());
                ack(ctx, message, LanMessageType.ACK_TOPIC_SUB);
                break;
            case TOPIC_UN_SUB:
                Set<String> topics = subscriptions.get(ctx.channel());
                if (topics != null) {
                    topics.remove(new LanTopicMessage(message).getTopic());
                }
                ack(ctx, message, LanMessageType.ACK_TOPIC_UN_SUB);
                break;
            case TOPIC_MSG:
                ack(ctx, message, LanMessageType.ACK_TOPIC_MSG);
                break;
            case RAW_MSG:
                ack(ctx, message, LanMessageType.ACK_RAW_MSG);
                break;
            case CONN:
                ack(ctx, message, LanMessageType.ACK_CONN);
                break;
            case ACK_TOPIC_MSG:
                KposStandInStore.log("lan topic message acked: " + message.getMessageId());
                break;
            default:
                KposStandInStore.log("lan message ignored: " + message);
        }
    }

    /** The ACK carries the id of the message it answers, as the client matches them by id. */
    private void ack(ChannelHandlerContext ctx, LanMessage message, LanMessageType ackType) {
        LanMessage ack = new LanMessage(message.getMessageId(), System.currentTimeMillis());
        ack.setType(ackType);
        ctx.writeAndFlush(ack);
    }

    /**
     * Sends the content to every client whose subscription covers the topic ("/a/*" covers every
     * topic under "/a/"). The message carries the subscription as its topic, since the client
     * finds its listener by the exact topic it subscribed. Returns the number of messages sent.
     */
    public int publish(String topic, String content) {
        int sent = 0;
        if (topic == null) {
            return sent;
        }
        for (Map.Entry<Channel, Set<String>> entry : subscriptions.entrySet()) {
            for (String subscribed : entry.getValue()) {
                boolean covered = subscribed.endsWith("*")
                        ? topic.startsWith(subscribed.substring(0, subscribed.length() - 1))
                        : subscribed.equals(topic);
                if (covered && entry.getKey().isActive()) {
                    entry.getKey().writeAndFlush(new LanTopicMessage(LanMessageType.TOPIC_MSG, subscribed, content));
                    sent++;
                }
            }
        }
        KposStandInStore.log("lan publish " + topic + " to " + sent + " subscriber(s): " + content);
        return sent;
    }

    public int subscriberCount() {
        return subscriptions.size();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        KposStandInStore.log("lan link error " + ctx.channel().remoteAddress() + ": " + cause);
        ctx.close();
    }
}
