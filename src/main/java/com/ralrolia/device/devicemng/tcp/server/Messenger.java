/*
 * Static front for one shared TCP server. start configures and launches it, forwards connection
 * and raw-message events to an optional TcpServerListener, and answers call messages itself. Each
 * call body is parsed as a BaseReq and dispatched by command name to a Handler stored with
 * registerMessageHandler. The handler's JSON reply becomes the body of the same Message, which is
 * sent back as a response. Handlers should be registered before calls arrive, since an unknown
 * command yields an error reply with code 2. publishMsg, getTcpServer and getLongConnStateMap all
 * reach the same server instance.
 */
package com.ralrolia.device.devicemng.tcp.server;

import com.ralrolia.device.devicemng.tcp.common.BaseReq;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.device.devicemng.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.lan.AppNameEnum;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Messenger {

    /**
     * Every static method uses this one instance, and start launches it rather than creating a new
     * server.
     */
    static TCPServer tcpServer = new TCPServer();

    private static final Gson sGson = new Gson();

    /**
     * Maps command name to handler. It is a concurrent map, so registration and dispatch on server
     * threads can overlap.
     */
    private static final Map<String, Handler> msgHandlerCache = new ConcurrentHashMap<>();

    private static final String TAG = "TcpServerMessenger";

    /**
     * The listener may be null; every callback checks it before forwarding.
     */
    public static void start(String shopId, String deviceId, int port, TcpServerListener tcpServerListener) {
        ServerConfig serverConfig = new ServerConfig.ServerConfigBuilder()
                .withName(AppNameEnum.DEVICE_MANAGER.getName())
                .withPort(port)
                .withShopId(shopId)
                .withDeviceId(deviceId)
                .withType(0)
                .build();

        tcpServer.startServer(serverConfig, new ServerHandler() {
            @Override
            public void onClientConnected(Connection conn) {
                LogUtil.d(TAG, "DeviceMng Server --onClientConnected--" + conn.getRemoteAddress() + "");
                if (tcpServerListener != null) {
                    tcpServerListener.onClientConnected(conn);
                }
            }

            @Override
            public void onClientDisConnected(Connection conn, Exception e) {
                // Logging is guarded so that a failure while reading the remote address still lets
                // the listener be told of the disconnect.
                try {
                    LogUtil.d(TAG, "DeviceMng Server --onClientDisConnected--" + conn.getRemoteAddress() + "");
                } catch (Exception e2) {
                }
                if (tcpServerListener != null) {
                    tcpServerListener.onClientDisConnected(conn, e);
                }
            }

            @Override
            public Message onCall(Connection connection, Message message) {
                LogUtil.d(TAG, "DeviceMng Server --onCall--received--" + message + "");
                // The incoming message object is reused as the reply: its type is switched to a
                // response and its body replaced, and whatever else it carried is kept.
                message.setType(MessageType.RESPONSE_API);
                String responseCallMsgBody = responseCallMessage(connection, message);
                // The body is null when the call cannot be parsed into a request or has no
                // command.
                message.setMessageBody(responseCallMsgBody);

                return message;
            }

            @Override
            public void onReceiveMsg(Connection conn, String s) {
                LogUtil.d(TAG, "DeviceMng Server --onReceiveMsg--received--" + s + "");
                if (tcpServerListener != null) {
                    tcpServerListener.onReceiveMsg(conn, s);
                }
            }
        }, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "DeviceMng Server --startServer onSuccess--" + "");
                if (tcpServerListener != null) {
                    // The listener receives the shared server instance.
                    tcpServerListener.onStartSuccess(tcpServer);
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                LogUtil.d(TAG, "DeviceMng Server --startServer onFailure--" + e.getMessage());
                if (tcpServerListener != null) {
                    tcpServerListener.onStartFailure(e);
                }
            }
        });
    }


    public interface TcpServerListener {

        void onStartSuccess(TCPServer tcpServer);

        void onStartFailure(Exception e);

        void onClientConnected(Connection conn);

        void onClientDisConnected(Connection conn, Exception e);

        void onReceiveMsg(Connection conn, String s);
    }




    /**
     * Returns a new map holding the server's connection states, so changes to it do not reach the
     * server's own map. Returns null when the server has no message handler.
     */
    public static HashMap<ConnectionMsg, Boolean> getLongConnStateMap() {
        if (tcpServer.getServerMessageHandler() != null) {
            return new HashMap<>(tcpServer.getServerMessageHandler().getConnState());
        }
        return null;
    }

    private static String responseCallMessage(Connection conn, Message message) {
        String responseCallMsgBody = null;

        String callMessageBody = message.getMessageBody();
        BaseReq request = GsonUtil.jsonToObject(callMessageBody, BaseReq.class);
        if (request != null && !StringUtils.isEmpty(request.getCmd())) {
            // Lookup is by exact command string, as it was passed to registerMessageHandler.
            Handler msgHandler = msgHandlerCache.get(request.getCmd());
            if (msgHandler != null) {
                responseCallMsgBody = msgHandler.onResponseCallMessage(conn, request);
            } else {
                // This error echoes the transport message id, while handler replies echo the
                // request's reqId.
                responseCallMsgBody = GsonUtil.toJSONString(BaseResp.error(message.getMessageId(), request.getCmd(), 2, "not find cmd msgHandler"));
            }
        }
        return responseCallMsgBody;
    }

    public static TCPServer getTcpServer(){
        return tcpServer;
    }

    /**
     * A later registration for the same command replaces the earlier one.
     */
    public static <R> void registerMessageHandler(String cmd, Handler<R> msgHandler) {
        msgHandlerCache.put(cmd, msgHandler);
    }

    public static <T> void publishMsg(String topic, T data, PublishActionListener publishActionListener) {
        // Data is serialized to JSON with Gson before it is handed to the server for the topic.
        tcpServer.publishMsg(topic, Messenger.sGson.toJson(data), publishActionListener);
    }

}
