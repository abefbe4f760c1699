/*
 * Models a push message as ordered string headers plus an optional byte body, and converts it to
 * and from a length-prefixed binary frame. toByteArray writes a total length, then the header
 * length, then the headers as key=value pairs joined by '&', then the body. decode expects the
 * frame without that leading total length: it reads the header length and header text and takes
 * every remaining byte as body. The subclasses here only preset headers and body.
 */
package com.ralrolia.saas.pos.message.push.packet;

import com.ralrolia.saas.pos.message.push.utils.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 推送服务相关报文定义
 */
public class PushPacket {

    /**
     * LinkedHashMap keeps insertion order, which fixes the order in which headers are written to
     * the wire.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    private byte[] body;

    /**
     * A null value is dropped rather than stored, so any earlier value for the same key stays.
     */
    public void setHeader(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public byte[] getBody() {
        return body;
    }

    /**
     * Returns the live map, so a caller's changes alter what gets encoded.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    byte[] toByteArray() {

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }

        int len = sb.length();
        if (len > 0) {
            // Drops the trailing '&' left by the loop; with no headers the length stays 0.
            sb.setLength(len - 1);
        }

        byte[] headerArr = sb.toString().getBytes();
        int headerLength = headerArr.length, bodyLength = 0;
        if (body != null) {
            bodyLength = body.length;
        }

        ByteArrayOutputStream ops = new ByteArrayOutputStream();
        try {
            DataOutputStream dops = new DataOutputStream(ops);
            // The total counts the header-length int, the header and the body, but not itself. For
            // example, header "buss=ping" (9 bytes) with no body gives 4 + 9 + 0 = 13, and 17
            // bytes in all.
            dops.writeInt(4 + headerLength + bodyLength); // total length
            dops.writeInt(headerLength);
            dops.write(headerArr);
            if (body != null) {
                dops.write(body);
            }
            dops.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ops.toByteArray();
    }

    protected void decodeHeader(byte[] headerArr) {
        String header;
        try {
            header = new String(headerArr, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            header = new String(headerArr);
        }
        Map<String, String> map = decodeUrlParameters(header);
        this.headers.putAll(map);
    }

    public boolean isPacketValid() {
        return true;
    }

    public String toJson() {
        return JsonUtil.toJSONString(this);
    }

    public static <T extends PushPacket> T create(String json, Class<T> clazz) {
        return JsonUtil.jsonToObject(json, clazz);
    }

    @Override
    public String toString() {
        return "header: " + headers + ", body: " + (body != null ? new String(body) : null);
    }

    /**
     * 解析url parameter
     *
     * @param params url parameter
     * @return 解析后的map
     */
    private static Map<String, String> decodeUrlParameters(String params) {
        // Splits at '&', then splits each piece at its first '=', so a value may itself contain
        // '='. Pieces without '=' are skipped, and a repeated key keeps its last value.
        String[] paramsArr = params.split("[&]");
        Map<String, String> map = new LinkedHashMap<>();
        for (String param : paramsArr) {
            int index = param.indexOf('=');
            if (index != -1) {
                String key = param.substring(0, index);
                String value = param.substring(index + 1);
                map.put(key, value);
            }
        }
        return map;
    }

    public static byte[] encode(PushPacket packet) {
        return packet.toByteArray();
    }

    public static PushPacket decode(byte[] bytes) throws IOException {
        DataInputStream ips = new DataInputStream(new ByteArrayInputStream(bytes));

        PushPacket packet = new PushPacket();
        int headerLen = ips.readInt();
        // readInt has already thrown EOFException if fewer than 4 bytes exist; this check rejects
        // lengths that would overrun the array.
        if (headerLen < 0 || headerLen > bytes.length - 4) {
            throw new IOException("Invalid header length: " + headerLen);
        }
        byte[] headerArr = new byte[headerLen];
        ips.readFully(headerArr);
        packet.decodeHeader(headerArr);

        // For the 13-byte frame above, headerLen 9 leaves 13 - 9 - 4 = 0, so no body is set and
        // getBody() returns null.
        int bodyLen = bytes.length - headerLen - 4;
        if (bodyLen > 0) {
            byte[] bodyArr = new byte[bodyLen];
            ips.readFully(bodyArr);
            packet.setBody(bodyArr);
        }
        return packet;
    }
}
