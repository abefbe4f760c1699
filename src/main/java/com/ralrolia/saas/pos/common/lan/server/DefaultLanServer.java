/*
 * Runs a TCPServer held in a static field, so all instances share one server and each constructor
 * call replaces it with a new one. start builds a ServerConfig from the current AppContext plus
 * fixed timeouts, publish turns the message into a string before sending, and getConnStat copies
 * the server handler's connection-state map into ConnStatDTO records.
 */
package com.ralrolia.saas.pos.common.lan.server;

import com.ralrolia.saas.pos.common.lan.server.dto.ConnStatDTO;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultLanServer implements LanServer {
    private static TCPServer TCP_SERVER;

    public DefaultLanServer() {
        TCP_SERVER = new TCPServer();
    }

    @Override
    public List<ConnStatDTO> getConnStat() {
        List<ConnStatDTO> result = ListUtil.list(true);
        Map<ConnectionMsg, Boolean> map = getLongConnStateMap();
        // A null map (no server or handler yet) and an empty map both give an empty list; entries
        // with a null key are skipped via convert returning null.
        if (MapUtil.isNotEmpty(map)) {
            for (Map.Entry<ConnectionMsg, Boolean> entry : map.entrySet()) {
                ConnStatDTO dto = convert(entry);
                if (ObjectUtil.isNotNull(dto)) {
                    result.add(dto);
                }
            }
        }
        return result;
    }

    public static HashMap<ConnectionMsg, Boolean> getLongConnStateMap() {
        if (TCP_SERVER != null && TCP_SERVER.getServerMessageHandler() != null) {
            // Returns a new HashMap copy, so callers iterate a snapshot rather than the handler's
            // own map; null means there is no server or no handler.
            return new HashMap<>(TCP_SERVER.getServerMessageHandler().getConnState());
        } else {
            return null;
        }
    }

    @Override
    public void start(Integer port, ActionListener actionListener) {
        AppContext ctx = AppContextHolder.get();
        // Shop id, shop name and device model come from AppContext and are null when no context is
        // bound; ACK verification is off, TCP timeout is 1000 ms and client timeout-disconnect is
        // 15 000 ms.
        ServerConfig serverConfig = new ServerConfig.ServerConfigBuilder()
            .withPort(port).withOutShopId(ObjectUtil.isNull(ctx) ? null : ctx.getKryShopId())
            .withShopName(ObjectUtil.isNull(ctx) ? null : ctx.getShopName())
            .withDeviceModel(ObjectUtil.isNull(ctx) ? null : ctx.getDeviceMode())
            .withVerifyACK(false).withTcpTimeoutMillis(1000)
            .withClientTimeoutDisconnectMillis(15 * 1000)
            .build();
        TCP_SERVER.startServerSync(serverConfig, new ServerHandler() {
            @Override
            public void onClientConnected(Connection connection) {

            }

            @Override
            public void onClientDisConnected(Connection connection, Exception e) {

            }

            @Override
            public void onReceiveMsg(Connection connection, String message) {

            }

            @Override
            public Message onCall(Connection connection, Message call) {
                return null;
            }
        }, actionListener);
    }

    @Override
    public void stop(ActionListener actionListener) {
        TCP_SERVER.stopServer(actionListener);
    }

    @Override
    public void publish(String topic, Object message, PublishActionListener actionListener) {
        // A null message is published as an empty string, a String unchanged (e.g. "hi" is sent as
        // hi), and any other object as JSON via JsonUtil.
        String realMessage = "";
        if (ObjectUtil.isNotNull(message)) {
            realMessage = message instanceof String ? message.toString() : JsonUtil.toJSONString(message);
        }
        TCP_SERVER.publishMsg(topic, realMessage, actionListener);
    }

    private static ConnStatDTO convert(Map.Entry<ConnectionMsg, Boolean> entry) {
        if (ObjectUtil.isNull(entry) || ObjectUtil.isNull(entry.getKey())) {
            return null;
        }

        Boolean val = entry.getValue();
        ConnectionMsg key = entry.getKey();

        ConnStatDTO dto = new ConnStatDTO();
        // A null state counts as disconnected, so connected is true only for Boolean.TRUE.
        dto.setConnected(!ObjectUtil.isNull(val) && val);
        dto.setDeviceId(key.getDeviceId());
        dto.setName(key.getName());
        dto.setType(key.getType());
        dto.setHeartbeatInterval(key.getHeartbeatInterval());
        return dto;
    }
}
