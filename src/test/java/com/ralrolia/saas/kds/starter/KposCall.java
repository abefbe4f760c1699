/*
 * Sends one request to the POS service on port 8624 and returns its JSON answer. The request JSON
 * holds action, a header with the device id, and body, and ServerMessage.encode frames it. The
 * answer is read as a two-byte magic, a four-byte length and that many bytes, of which all but the
 * first four are JSON.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One call to the main POS stand-in on 8624, framed by the tree's own KPOS codec (ServerMessage), as the
 * server's own KPOS client sends it; e.g. the stand-in's /standin/addOrder to give it an order.
 */
public final class KposCall {

    private KposCall() {
    }

    public static JSONObject call(String action, Object body, String deviceId) throws IOException {
        JSONObject header = new JSONObject();
        header.put("deviceId", deviceId);
        JSONObject message = new JSONObject();
        message.put("action", action);
        message.put("header", header);
        message.put("body", body);
        ServerMessage request = new ServerMessage();
        request.setMessageBody(message.toJSONString());
        ByteBuffer bytes = ServerMessage.encode(request);
        // flip sets the limit to the number of bytes encoded, which the write below sends starting
        // at index 0.
        bytes.flip();
        try (Socket socket = new Socket("127.0.0.1", 8624)) {
            socket.setSoTimeout(30_000);
            socket.getOutputStream().write(bytes.array(), 0, bytes.limit());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] magic = new byte[2];
            in.readFully(magic);
            // The length covers everything after itself, the four header bytes included, so the
            // JSON takes length minus 4 bytes.
            byte[] rest = new byte[in.readInt()];
            in.readFully(rest);
            // after the length: version, format, env and type bytes, then the JSON answer
            return JSON.parseObject(new String(rest, 4, rest.length - 4, StandardCharsets.UTF_8));
        }
    }
}
