// Stand-in for the local device-manager agent (a host program that is not in this tree), which the
// KDS reaches at 127.0.0.1:1375 through SyncClient/JavaSyncClient. Built on the pos.lan TCPServer, so
// framing, heartbeats and ACKs are the library's own. It answers the client's API calls (sync.login,
// sync.logout, sync.subscribe, sync.unsubscribe, sync.status) with errorCode 0 and pushes KMessage
// JSON (ops commands, data-link notices) as "sync.push".
package com.ralrolia.standin.devicemng;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Usage: DeviceAgentStandIn [port, default 1375] [file with one KMessage JSON to push after each login].
 * Each line typed on stdin is also pushed to every logged-in client: a KMessage JSON, or the path
 * of a file holding one. A "content" given as an object is sent as its JSON text; a missing id or
 * timestamp is filled in. With no client logged in, the message waits for the next login.
 * In-process (tests): {@code DeviceAgentStandIn.start(1375, null)}, then {@code push(json)}.
 */
public class DeviceAgentStandIn implements ServerHandler {

    /** Pushes wait this long after a login, so the client has registered its subscribers. */
    private static final long PUSH_DELAY_MILLIS = 3000;

    private final TCPServer server = new TCPServer();
    private final Set<Connection> loggedIn = ConcurrentHashMap.newKeySet();
    private final List<String> pending = new CopyOnWriteArrayList<>();
    private String loginMessage;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1375;
        DeviceAgentStandIn agent = start(port, args.length > 1 ? readJson(args[1]) : null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.trim().isEmpty()) {
                agent.push(readJson(line.trim()));
            }
        }
        // stdin closed: keep serving
        Thread.currentThread().join();
    }

    /** Starts listening on the port (the server runs on its own threads) and returns the agent. */
    public static DeviceAgentStandIn start(int port, String loginMessage) {
        DeviceAgentStandIn agent = new DeviceAgentStandIn();
        agent.loginMessage = loginMessage;
        ServerConfig config = new ServerConfig.ServerConfigBuilder().withPort(port).withName("deviceAgentStandIn").build();
        agent.server.startServer(config, agent, new ActionListener() {
            @Override
            public void onSuccess() {
                System.out.println("device agent stand-in listening on port " + port);
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("device agent stand-in failed to start: " + e);
                System.exit(1);
            }
        });
        return agent;
    }

    private static String readJson(String textOrPath) throws Exception {
        if (textOrPath.startsWith("{")) {
            return textOrPath;
        }
        return new String(Files.readAllBytes(new File(textOrPath).toPath()), StandardCharsets.UTF_8);
    }

    /** Sends to every logged-in client, or keeps it for the next login. */
    public void push(String kMessageJson) {
        if (loggedIn.isEmpty()) {
            System.out.println("no client logged in, message kept for the next login");
            pending.add(kMessageJson);
            return;
        }
        for (Connection conn : loggedIn) {
            send(conn, kMessageJson);
        }
    }

    private void send(Connection conn, String kMessageJson) {
        JSONObject kMessage = JSON.parseObject(kMessageJson);
        Object content = kMessage.get("content");
        if (content != null && !(content instanceof String)) {
            kMessage.put("content", JSON.toJSONString(content));
        }
        if (kMessage.getString("id") == null) {
            kMessage.put("id", UUID.randomUUID().toString().replace("-", ""));
        }
        if (kMessage.get("timestamp") == null) {
            kMessage.put("timestamp", System.currentTimeMillis());
        }
        JSONObject resp = new JSONObject();
        resp.put("reqId", kMessage.getString("id"));
        resp.put("cmd", "sync.push");
        resp.put("errorCode", 0);
        resp.put("data", kMessage.toJSONString());
        System.out.println("push to " + conn.getRemoteAddress() + ": " + resp.toJSONString());
        server.sendMsg(conn, new Message(MessageType.RAW_MSG, resp.toJSONString()), new ActionListener() {
            @Override
            public void onSuccess() {
                System.out.println("push acknowledged, id " + kMessage.getString("id"));
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("push not acknowledged: " + e);
            }
        });
    }

    @Override
    public void onClientConnected(Connection conn) {
        System.out.println("client connected: " + conn.getRemoteAddress());
    }

    @Override
    public void onClientDisConnected(Connection conn, Exception e) {
        System.out.println("client disconnected: " + (conn == null ? null : conn.getRemoteAddress()));
        if (conn != null) {
            loggedIn.remove(conn);
        }
    }

    @Override
    public void onReceiveMsg(Connection conn, String body) {
        System.out.println("received from client: " + body);
    }

    @Override
    public Message onCall(Connection conn, Message requestMsg) {
        System.out.println("call: " + requestMsg.getMessageBody());
        JSONObject req = JSON.parseObject(requestMsg.getMessageBody());
        String cmd = req == null ? null : req.getString("cmd");
        JSONObject resp = new JSONObject();
        resp.put("reqId", req == null ? null : req.getString("reqId"));
        resp.put("cmd", cmd);
        resp.put("errorCode", 0);
        if ("sync.status".equals(cmd)) {
            resp.put("data", "{\"status\":1}");
        } else if ("sync.login".equals(cmd)) {
            loggedIn.add(conn);
            afterLogin(conn);
        } else if ("sync.logout".equals(cmd)) {
            loggedIn.remove(conn);
        }
        // The reply keeps the request's message id; that is how the client matches it.
        Message reply = new Message(requestMsg.getMessageId(), System.currentTimeMillis());
        reply.setType(MessageType.RESPONSE_API);
        reply.setMessageBody(resp.toJSONString());
        return reply;
    }

    private void afterLogin(Connection conn) {
        if (loginMessage == null && pending.isEmpty()) {
            return;
        }
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(PUSH_DELAY_MILLIS);
            } catch (InterruptedException ignored) {
                return;
            }
            if (loginMessage != null) {
                send(conn, loginMessage);
            }
            for (String json : pending) {
                pending.remove(json);
                send(conn, json);
            }
        });
        t.setDaemon(true);
        t.start();
    }
}
