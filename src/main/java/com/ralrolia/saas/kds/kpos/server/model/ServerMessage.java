/*
 * Converts messages to and from a binary frame: two fixed marker bytes, a four-byte big-endian
 * length, one byte each for version, format, environment and type, then the body. The three
 * encoders share convertMessageToBytes and write the four one-byte fields in the same order decode
 * reads them. encode(ctx, msg) leaves out the marker and the length. The length counts the four
 * one-byte fields plus the body, so a two-byte body gives a length of 6 and a 12-byte frame.
 * decode returns the body only as a UTF-8 string.
 */
package com.ralrolia.saas.kds.kpos.server.model;

import com.ralrolia.saas.kds.kpos.server.enums.EnvTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.FormatTypeEnum;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ServerMessage {

    /**
     * Written first by the frame encoders; decode reads two bytes into header without comparing
     * them to this value.
     */
    public static final byte[] DEFAULT_HEADER = {0x4B, 0x42};

    private String header; // 头部标识占2个字节
    private long length; // 消息体长度占4个字节
    private int version = 1; // 版本号占1个字节
    private ServerMessageTypeEnum type = ServerMessageTypeEnum.API; // 消息类型占1个字节
    /**
     * When both bodies are set, messageBody wins and protostuffBody is not encoded.
     */
    private String messageBody;
    private byte[] protostuffBody;

    private EnvTypeEnum env = EnvTypeEnum.NORMAL;
    private FormatTypeEnum format = FormatTypeEnum.RESTAURANT;

    public ServerMessage() {
    }

    public ServerMessage(ServerMessageTypeEnum type, String messageBody) {
        this.type = type;
        this.messageBody = messageBody;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public byte[] getProtostuffBody() {
        return protostuffBody;
    }

    public void setProtostuffBody(byte[] protostuffBody) {
        this.protostuffBody = protostuffBody;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public ServerMessageTypeEnum getType() {
        return type;
    }

    public void setType(ServerMessageTypeEnum type) {
        this.type = type;
    }

    public EnvTypeEnum getEnv() {
        return env;
    }

    public void setEnv(EnvTypeEnum env) {
        this.env = env;
    }

    public FormatTypeEnum getFormat() {
        return format;
    }

    public void setFormat(FormatTypeEnum format) {
        this.format = format;
    }

    /**
     * 将 ServerMessage 转换为 ByteBuffer
     *
     * @param msg
     * @return
     */
    public static ByteBuffer encode(ServerMessage msg) {
        byte[] messageBodyBytes = convertMessageToBytes(msg);
        int byteLen = messageBodyBytes.length;
        // The 4 counts the version, format, env and type bytes, not the length field itself; the 6
        // in totalLen is the two marker bytes plus the four length bytes.
        int bodyLen = 4 + byteLen; // length & messageBody
        int totalLen = 6 + bodyLen; // header + bodyLen

        ByteBuffer byteBuffer = ByteBuffer.allocate(totalLen);
        // 写头部标识
        byteBuffer.put(DEFAULT_HEADER);
        // 写长度信息
        byteBuffer.put(ServerMessage.intToByteArray(bodyLen));

        // 写版本号信息
        byteBuffer.put((byte) (msg.getVersion() & 0xFF));
        // 写消息格式
        byteBuffer.put((byte) ((msg.getFormat() != null ? msg.getFormat().getType() : -1) & 0xFF));
        // 写客户端环境信息
        byteBuffer.put((byte) ((msg.getEnv() != null ? msg.getEnv().getType() : -1) & 0xFF));
        // 写消息类型
        byteBuffer.put((byte) ((msg.getType() != null ? msg.getType().getType() : -1) & 0xFF));

        // 写消息内容
        byteBuffer.put(messageBodyBytes);

        // The buffer is not flipped: its position equals totalLen, so a reader must call flip or
        // rewind before reading the frame.
        return byteBuffer;
    }

    /**
     * 将 ServerMessage 编码为带头部标识和长度的完整数据包
     *
     * @param ctx
     * @param msg
     * @return
     */
    public static ByteBuf encodeChunkPacket(ChannelHandlerContext ctx, ServerMessage msg) {
        byte[] messageBodyBytes = convertMessageToBytes(msg);
        int byteLen = messageBodyBytes.length;
        int bodyLen = 4 + byteLen; // length & messageBody
        int totalLen = 6 + bodyLen; // header + bodyLen

        // The ByteBuf comes from the channel's allocator and is reference-counted, so whoever
        // receives it must write or release it.
        ByteBuf byteBuf = ctx.alloc().buffer(totalLen);

        // 写头部标识
        byteBuf.writeBytes(DEFAULT_HEADER);
        // 写长度信息
        byteBuf.writeBytes(ServerMessage.intToByteArray(bodyLen));

        // 写版本号信息
        byteBuf.writeByte(msg.getVersion());
        // 写消息格式
        byteBuf.writeByte(msg.getFormat() != null ? msg.getFormat().getType() : -1);
        // 写客户端环境信息
        byteBuf.writeByte(msg.getEnv() != null ? msg.getEnv().getType() : -1);
        // 写消息类型
        byteBuf.writeByte(msg.getType() != null ? msg.getType().getType() : -1);

        // 写消息内容
        byteBuf.writeBytes(messageBodyBytes);

        return byteBuf;
    }

    /**
     * Writes only the four one-byte fields and the body into a buffer sized exactly byteLen + 4,
     * with no marker or length prefix, unlike encodeChunkPacket.
     */
    public static ByteBuf encode(ChannelHandlerContext ctx, ServerMessage msg) {
        byte[] messageBodyBytes = convertMessageToBytes(msg);
        int byteLen = messageBodyBytes.length;

        ByteBuf byteBuf = ctx.alloc().buffer(byteLen + 4);

        // 写版本号信息
        byteBuf.writeByte(msg.getVersion());
        // 写消息格式
        byteBuf.writeByte(msg.getFormat() != null ? msg.getFormat().getType() : -1);
        // 写客户端环境信息
        byteBuf.writeByte(msg.getEnv() != null ? msg.getEnv().getType() : -1);
        // 写消息类型
        byteBuf.writeByte(msg.getType() != null ? msg.getType().getType() : -1);

        // 写消息内容
        byteBuf.writeBytes(messageBodyBytes);

        return byteBuf;
    }

    /**
     * 将消息内容转为字节
     *
     * @param msg
     * @return
     */
    private static byte[] convertMessageToBytes(ServerMessage msg) {
        byte[] messageBodyBytes = null;
        // A non-null messageBody, even an empty one, takes precedence; with neither body set the
        // result is an empty array, which gives a length field of 4.
        if (msg.getMessageBody() != null) {
            messageBodyBytes = msg.getMessageBody().getBytes(StandardCharsets.UTF_8);
        } else if (msg.getProtostuffBody() != null) {
            messageBodyBytes = msg.getProtostuffBody();
        }
        if (messageBodyBytes == null) {
            messageBodyBytes = new byte[0];
        }
        return messageBodyBytes;
    }

    /**
     * int转字节数组（大端序）
     *
     * @param num
     */
    private static byte[] intToByteArray(int num) {
        byte[] result = new byte[4];
        // Big-endian, most significant byte first: 300 becomes {0, 0, 1, 44}, which matches
        // ByteBuf.readInt in decode.
        result[0] = (byte) ((num >> 24) & 0xff);
        result[1] = (byte) ((num >> 16) & 0xff);
        result[2] = (byte) ((num >> 8) & 0xff);
        result[3] = (byte) (num & 0xff);
        return result;
    }

    /**
     * 解码
     *
     * @param msg
     * @return
     */
    public static ServerMessage decode(ByteBuf msg) {
        byte[] header = new byte[2];
        // Needs at least 10 readable bytes for the fixed part; readBytes and readInt throw
        // IndexOutOfBoundsException otherwise.
        msg.readBytes(header, 0, 2);
        int length = msg.readInt();
        // readByte is signed, so a 0xFF written for a null enum comes back as -1, and a version
        // above 127 reads back negative.
        int version = msg.readByte();
        int format = msg.readByte();
        int env = msg.readByte();
        int type = msg.readByte();

        ServerMessage message = new ServerMessage();
        // Uses the platform default charset, unlike the UTF-8 body.
        message.setHeader(new String(header));
        message.setLength(length);
        message.setVersion(version);
        message.setType(ServerMessageTypeEnum.getByType(type));
        message.setEnv(EnvTypeEnum.getByType(env));
        message.setFormat(FormatTypeEnum.getByType(format));

        // Takes all remaining readable bytes as the body regardless of the length field, and
        // toString does not move the reader index.
        message.setMessageBody(msg.toString(StandardCharsets.UTF_8));
        return message;
    }
}
