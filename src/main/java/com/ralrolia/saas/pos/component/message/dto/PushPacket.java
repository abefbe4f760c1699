/*
 * Binary packet made of an ordered header map and a raw byte body. toByteArray, called by encode,
 * writes a length-prefixed frame whose header section is key=value pairs joined by &. decode reads
 * a header length, parses that section back into the map through decodeHeader and
 * decodeUrlParameters, and keeps the remaining bytes as the body. toJson and create convert the
 * whole object to and from JSON through JsonUtil.
 */
package com.ralrolia.saas.pos.component.message.dto;

import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用于socket服务端与客户端之间通信的数据包
 */
public class PushPacket {
    private byte[] body;
    /**
     * LinkedHashMap keeps insertion order, so encoded headers appear in the order they were set;
     * getHeaders returns this live map, not a copy.
     */
    private final Map<String, String> headers =  new LinkedHashMap<>();


    /**
     * 在header中保存key-value 值对
     * 值将会在encode方法调用后提取.
     *
     * @param key   Header key
     * @param value Header value
     */
    public void setHeader(final String key, final String value) {
        // A null value is skipped rather than stored, so setting an existing key to null keeps its
        // earlier value.
        if (value != null) {
            headers.put(key, value);
        }
    }
    /**
     * 通过指定的key从header中得到对应的值
     *
     * @param key Header key
     * @return Header value
     */
    public String getHeader(final String key) {
        return headers.get(key);
    }
    /**
     * 从数据包中得到body
     *
     * @return bytes
     */
    public byte[] getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
    /**
     * 设置body内容
     *
     * @param body bytes
     */
    public void setBody(final byte[] body) {
        this.body = body;
    }



    /**
     * Example: headers {ID=A, cmd=bind} with a 2-byte body give the header text "ID=A&cmd=bind" of
     * 13 bytes. The frame is then int 19 (4+13+2), int 13, the 13 header bytes and the 2 body
     * bytes, 23 bytes in total.
     */
    byte[] toByteArray() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        int len = sb.length();
        // Drops the trailing &; with no headers the header section is empty and its length is 0.
        if (len > 0) {
            sb.setLength(len - 1);
        }
        final byte[] headerArr = sb.toString().getBytes();
        int headerLength = headerArr.length;
        int bodyLength = 0;
        if (body != null) {
            bodyLength = body.length;
        }
        final ByteArrayOutputStream ops = new ByteArrayOutputStream();
        try {
            DataOutputStream dops = new DataOutputStream(ops);
            dops.writeInt(4 + headerLength + bodyLength); //整个数据包的大小
            dops.writeInt(headerLength); //Header 的大小
            dops.write(headerArr); //写头信息
            if (body != null) {
                dops.write(body);  //body填充
            }
            dops.flush();
        } catch (final IOException e) {
            e.printStackTrace();
        }
        return ops.toByteArray();
    }

    /*
     * 更进一步对header进行decode
     */
    protected void decodeHeader(final byte[] headerArr) {
        String header;
        try {
            header = new String(headerArr, StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            header = new String(headerArr);
        }
        final Map<String, String> map = decodeUrlParameters(header);
        // putAll merges into any headers already set, and a decoded key replaces an existing one.
        headers.putAll(map);
    }

    /**
     *  检查数据包是否有效
     *
     * @return true or false
     */
    public boolean isPacketValid() {
        return true;
    }

    /**
     *  转换成json字符串
     *
     * @return string
     */
    public String toJson() {
        return JsonUtil.toJSONString(this);
    }

    /**
     * 根据指定的json字符串，创建PushPacket对象
     *
     * @param json json
     */
    public static <T extends PushPacket> T create(final String json, Class<T> clazz) {
        return JsonUtil.jsonToObject(json, clazz);
    }

    /********************************************************************************************
     * Override Methods
     ********************************************************************************************/
    @Override
    public String toString() {
        return "header: " + headers + ", body: " + (body != null ? new String(body) : null);
    }
    /********************************************************************************************
     * 内部静态方法
     ********************************************************************************************/
    /*
     * 使用简单的数据格式：类似于: "ID=FEESDFGTRJT&cmd=bind"
     *
     * @param params 要处理的字符串
     * @return map 解析之后的map对象
     */
    private static Map<String, String> decodeUrlParameters(final String params) {
        // Example: "ID=FEESDFGTRJT&cmd=bind" gives {ID=FEESDFGTRJT, cmd=bind}; "a=b=c" gives key a
        // with value b=c. A segment without = is ignored, and a repeated key keeps its last value.
        // Nothing is unescaped, so a value that contains & is split apart.
        final String[] paramsArr = params.split("[&]");
        final Map<String, String> map = new LinkedHashMap<>();
        for (String param : paramsArr) {
            int index = param.indexOf('='); //first = for splitting, url allows use of more '='s in value
            if (index != -1) {
                String key = param.substring(0, index);
                String value = param.substring(index + 1);
                map.put(key, value);
            }
        }
        return map;
    }

    public static byte[] encode(PushPacket packet){
        return packet.toByteArray();
    }

    /**
     * The first 4 bytes are read as the header length, that many bytes are parsed as headers, and
     * all remaining bytes become the body. Example: a 20-byte array with header length 10 gives a
     * 6-byte body.
     */
    public static PushPacket decode(byte[] bytes) throws IOException {
        DataInputStream ips = new DataInputStream(new ByteArrayInputStream(bytes));
        PushPacket packet = new PushPacket();
        int headerLen = ips.readInt();
        // Rejects a negative length, or one longer than the bytes after the prefix, before
        // allocating, so a corrupt prefix raises IOException instead of a huge allocation or a
        // read past the end.
        if (headerLen < 0 || headerLen > bytes.length - 4) {
            throw new IOException("invalid header length: " + headerLen);
        }
        final byte[] headerArr = new byte[headerLen];
        ips.readFully(headerArr);
        packet.decodeHeader(headerArr);
        int bodyLen = bytes.length - headerLen - 4;
        // When no bytes remain after the header, the body stays null rather than becoming an empty
        // array.
        if (bodyLen > 0) {
            final byte[] bodyArr = new byte[bodyLen];
            ips.readFully(bodyArr);
            packet.setBody(bodyArr);
        }
        return packet;
    }
}
