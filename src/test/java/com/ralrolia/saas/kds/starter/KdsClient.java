/*
 * Talks to the server's short-link port the way a kitchen screen does, and checks the answers.
 * Every call overload ends in callWithHeader, which wraps action, header and body in one JSON
 * envelope and frames it with frame. It then reads framed replies until one of type 4 carries the
 * same message id. ok and error are the two outcomes the tests assert; json builds bodies from
 * key-value pairs or from text.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A kitchen screen's call on the short link: one framed JSON request, one framed answer
 * (49-byte header "KB", version/format, env/source, type, 32-byte message id, timestamp, length);
 * and the checks the tests make on its answer.
 */
public final class KdsClient {

    /**
     * KdsServerHarness waits on this port to know that the server is up.
     */
    public static final int SHORT_LINK_PORT = 8448;

    private KdsClient() {
    }

    /** A call of the server's own device (KDS1), as the shop's setup screen makes it. */
    public static JSONObject call(String action, Object body) throws IOException {
        return call(action, body, KdsServerHarness.DEVICE_ID);
    }

    public static JSONObject call(String action, Object body, String deviceId) throws IOException {
        return call(action, body, deviceId, null);
    }

    /** The same call with a staff session token in the header, as a logged-in screen sends it. */
    public static JSONObject call(String action, Object body, String deviceId, String token) throws IOException {
        // fastjson leaves null values out when it writes, so a null deviceId or token is absent
        // from the header; StartJobTest uses this to send a call with no device id.
        return callWithHeader(action, body, json("deviceId", deviceId, "token", token));
    }

    /** A cloud message (ACTION) relayed into the server as the cloud's push channel hands it on. */
    public static JSONObject accsTransfer(String id, String busi, String source, JSONObject content) throws IOException {
        // The content is nested as a JSON string, and kMessage is a string again inside the body.
        JSONObject kMessage = json("id", id, "type", "ACTION", "busi", busi, "source", source, "content", content.toJSONString());
        return call("/endpoint/message/accs/transfer", json("kMessage", kMessage.toJSONString()));
    }

    /** A call whose header carries these fields (device id, token, versionCode, ...); a null body is left out. */
    public static JSONObject callWithHeader(String action, Object body, JSONObject header) throws IOException {
        // Written into the caller's header on every call, replacing any requestOrigin it held.
        header.put("requestOrigin", "KDS");
        JSONObject envelope = new JSONObject();
        envelope.put("action", action);
        envelope.put("header", header);
        if (body != null) {
            envelope.put("body", body);
        }
        // A UUID without its four dashes is 32 hex characters, exactly filling the header's
        // 32-byte id slot.
        String messageId = UUID.randomUUID().toString().replace("-", "");
        try (Socket socket = new Socket("127.0.0.1", SHORT_LINK_PORT)) {
            // 30 s read timeout, so a missing answer fails the test with an exception instead of
            // hanging it.
            socket.setSoTimeout(30_000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.write(frame(4, messageId, envelope.toJSONString()));
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // Frames of another type or id may come first; each is read in full and skipped, and
            // only the type-4 frame echoing this call's id is returned. If the server closes
            // first, readFully throws EOFException.
            while (true) {
                byte[] head = new byte[49];
                in.readFully(head);
                // Header offsets: 0-1 KB, 2-3 two fixed bytes, 4 type, 5-36 message id, 37-44
                // timestamp, 45-48 big-endian payload length. For example, bytes 00 00 01 2C give
                // 300.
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

    /**
     * Writes the same 49-byte layout the reader parses: 5 fixed bytes, 32 id bytes, an 8-byte
     * timestamp and a 4-byte length, big-endian through DataOutputStream, then the UTF-8 body. The
     * id must be exactly 32 bytes, or every later offset shifts.
     */
    public static byte[] frame(int type, String messageId, String body) throws IOException {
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

    /** The answer's data, after checking it succeeded. */
    public static JSONObject ok(JSONObject answer) {
        // The whole answer is the assertion message, so a failure shows the server's error code
        // and text.
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return answer.getJSONObject("data");
    }

    /** Checks the answer is the code's own error with this code and message. */
    public static void error(JSONObject answer, String code, String message) {
        assertFalse(answer.getBooleanValue("success"), answer.toJSONString());
        assertEquals(code, answer.getString("errorCode"), answer.toJSONString());
        assertEquals(message, answer.getString("errorMsg"), answer.toJSONString());
    }

    /** A JSON object of these keys and values, in this order. */
    public static JSONObject json(Object... keysAndValues) {
        // true keeps insertion order, so keys are written in the order given. An odd number of
        // arguments throws ArrayIndexOutOfBoundsException at the last key.
        JSONObject json = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return json;
    }

    /** The JSON object this text holds. */
    public static JSONObject json(String text) {
        return JSON.parseObject(text);
    }
}
