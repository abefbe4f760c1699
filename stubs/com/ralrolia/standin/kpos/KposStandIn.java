// Stand-in for the main POS server (KPOS), a host program that is not here. The KDS calls it on
// TCP 8624 (framed JSON {action, header, body}, built by kds.kpos.server.client.ServerClientProxy
// and KoubeiClient) and subscribes to its LAN push link on 8444. Both links use the tree's own
// codecs: kds.kpos.server.codec.{LengthFrameDecoder, MessageDecoder, MessageEncoder} with
// model.ServerMessage, and kds.kpos.lan.codec.{LanLengthFrameDecoder, LanMessageDecoder,
// LanMessageEncoder}. Answers come from KposStandInStore.
package com.ralrolia.standin.kpos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.kpos.lan.codec.LanLengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.lan.codec.LanMessageDecoder;
import com.ralrolia.saas.kds.kpos.lan.codec.LanMessageEncoder;
import com.ralrolia.saas.kds.kpos.server.codec.LengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.MessageDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.MessageEncoder;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Usage: KposStandIn [data file, "-" for none] [port, default 8624] [LAN port, default 8444]
 * [shop id, default the file's "shopId"]. Listens on 127.0.0.1. The data file holds the shop
 * (shopId, brandId, deviceId, lsVersion), accounts, categories, dishes, printers, ticketOutlets,
 * compatiblePlan and the orders (FulfillCacheDTO-shaped) to hand to the KDS's pull; see
 * kpos-standin-data.json beside this file. A test adds an order with the action /standin/addOrder.
 */
public class KposStandIn {

    private final KposStandInStore store;
    private final KposLanHub lanHub = new KposLanHub();
    private final EventLoopGroup boss = new NioEventLoopGroup(1);
    private final EventLoopGroup workers = new NioEventLoopGroup(2);
    private Channel apiChannel;
    private Channel lanChannel;

    public KposStandIn(KposStandInStore store) {
        this.store = store;
        store.setLanHub(lanHub);
    }

    public static void main(String[] args) throws Exception {
        String file = args.length > 0 && !"-".equals(args[0]) ? args[0] : null;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8624;
        int lanPort = args.length > 2 ? Integer.parseInt(args[2]) : 8444;
        String shopId = args.length > 3 ? args[3] : null;
        JSONObject data = file == null ? new JSONObject()
                : JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        KposStandInStore store = new KposStandInStore(data, shopId);
        if (data.get("orders") != null) {
            store.addOrders(data.get("orders"));
        }
        new KposStandIn(store).start("127.0.0.1", port, lanPort);
        KposStandInStore.log("listening on 127.0.0.1:" + port + " (api) and 127.0.0.1:" + lanPort
                + " (lan), shop " + store.getShopId() + ", data " + (file == null ? "none" : file));
    }

    public void start(String host, int port, int lanPort) throws InterruptedException {
        final ApiHandler apiHandler = new ApiHandler(store);
        final MessageEncoder messageEncoder = new MessageEncoder();
        apiChannel = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ch.pipeline().addLast(new LengthFrameDecoder());
                        ch.pipeline().addLast(new MessageDecoder());
                        ch.pipeline().addLast(messageEncoder);
                        ch.pipeline().addLast(apiHandler);
                    }
                }).bind(host, port).sync().channel();
        lanChannel = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ch.pipeline().addLast(new LanLengthFrameDecoder());
                        ch.pipeline().addLast(new LanMessageDecoder());
                        ch.pipeline().addLast(new LanMessageEncoder());
                        ch.pipeline().addLast(lanHub);
                    }
                }).bind(host, lanPort).sync().channel();
    }

    public KposStandInStore getStore() {
        return store;
    }

    public void stop() {
        if (apiChannel != null) {
            apiChannel.close();
        }
        if (lanChannel != null) {
            lanChannel.close();
        }
        boss.shutdownGracefully();
        workers.shutdownGracefully();
    }

    /**
     * One API frame in, one API frame out; a PING gets a PONG, as KeepaliveHandler expects.
     */
    @ChannelHandler.Sharable
    static class ApiHandler extends SimpleChannelInboundHandler<ServerMessage> {

        private final KposStandInStore store;

        ApiHandler(KposStandInStore store) {
            this.store = store;
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ServerMessage message) {
            if (message.getType() == ServerMessageTypeEnum.PING) {
                ctx.writeAndFlush(new ServerMessage(ServerMessageTypeEnum.PONG, null));
                return;
            }
            if (message.getType() != ServerMessageTypeEnum.API) {
                KposStandInStore.log("frame of type " + message.getType() + " dropped");
                return;
            }
            String action = null;
            JSONObject result;
            try {
                JSONObject request = JSON.parseObject(message.getMessageBody());
                action = request.getString("action");
                JSONObject header = request.getJSONObject("header");
                result = store.handle(action, header, request.get("body"));
                KposStandInStore.log(action + " from " + (header == null ? null : header.getString("deviceId"))
                        + " -> " + (result.getBooleanValue("success") ? "ok" : result.getString("errorCode")
                        + " " + result.getString("errorMsg")) + " body=" + cut(String.valueOf(request.get("body"))));
            } catch (Exception e) {
                KposStandInStore.log(action + " failed: " + e);
                result = KposStandInStore.fail("SYSTEM_ERROR", String.valueOf(e));
            }
            ctx.writeAndFlush(new ServerMessage(ServerMessageTypeEnum.API, result.toJSONString()));
        }

        private static String cut(String text) {
            return text.length() > 600 ? text.substring(0, 600) + "..." : text;
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            KposStandInStore.log("api link error " + ctx.channel().remoteAddress() + ": " + cause);
            ctx.close();
        }
    }
}
