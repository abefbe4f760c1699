package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A kitchen screen's call on the short link: one framed JSON request, one framed answer
 * (49-byte header "KB", version/format, env/source, type, 32-byte message id, timestamp, length).
 */
public final class KdsClient {

    public static final int SHORT_LINK_PORT = 8448;

    private KdsClient() {
    }

    public static JSONObject call(String action, Object body, String deviceId) throws IOException {
        return call(action, body, deviceId, null);
    }

    /** The same call with a staff session token in the header, as a logged-in screen sends it. */
    public static JSONObject call(String action, Object body, String deviceId, String token) throws IOException {
        JSONObject header = new JSONObject();
        if (deviceId != null) {
            header.put("deviceId", deviceId);
        }
        if (token != null) {
            header.put("token", token);
        }
        header.put("requestOrigin", "KDS");
        JSONObject envelope = new JSONObject();
        envelope.put("action", action);
        envelope.put("header", header);
        if (body != null) {
            envelope.put("body", body);
        }
        String messageId = UUID.randomUUID().toString().replace("-", "");
        try (Socket socket = new Socket("127.0.0.1", SHORT_LINK_PORT)) {
            socket.setSoTimeout(30_000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.write(frame(4, messageId, envelope.toJSONString()));
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] head = new byte[49];
                in.readFully(head);
                int type = head[4];
                String id = new String(head, 5, 32, StandardCharsets.UTF_8);
                int length = ((head[45] & 0xFF) << 24) | ((head[46] & 0xFF) << 16) | ((head[47] & 0xFF) << 8) | (head[48] & 0xFF);
                byte[] payload = new byte[length];
                in.readFully(payload);
                if (type == 4 && id.equals(messageId)) {
                    return JSON.parseObject(new String(payload, StandardCharsets.UTF_8));
                }
            }
        }
    }

    static byte[] frame(int type, String messageId, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{'K', 'B', 0x11, 0x00, (byte) type});
        out.write(messageId.getBytes(StandardCharsets.UTF_8));
        out.writeLong(System.currentTimeMillis());
        out.writeInt(data.length);
        out.write(data);
        return bytes.toByteArray();
    }
}
