/*
 * Encodes a Message into a Netty ByteBuf frame and decodes one back. The frame holds the two-byte
 * header, one version byte, one type byte, the message id bytes, an eight-byte timestamp, a
 * four-byte big-endian body length and the UTF-8 body. decode reads the id as exactly 32 bytes, so
 * both sides stay aligned only when the id encodes to 32 bytes. That makes the fixed part of the
 * frame 48 bytes.
 */
package com.ralrolia.saas.pos.lan.message;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class MessageUtil {

    public static final byte[] FIXED_HEADER = new byte[]{'K', 'B'};

    //协议版本
    private static final int PROTOCOL_VERSION = 1;

    public static ByteBuf encode(ByteBuf byteBuf, Message message) {

        byteBuf.writeBytes(FIXED_HEADER);
        byteBuf.writeByte(PROTOCOL_VERSION);
        // The type must be set; its code is written as a single byte.
        byteBuf.writeByte(message.getMsgType().getValue());
        byteBuf.writeBytes(message.getMessageId().getBytes(StandardCharsets.UTF_8));
        byteBuf.writeLong(message.getTimestamp());

        String messageBody = message.getMessageBody();
        // A null body is sent with length 0 and decodes as an empty string, not as null.
        final byte[] bodyBytes = messageBody == null ? new byte[0] : messageBody.getBytes(StandardCharsets.UTF_8);

        byteBuf.writeBytes(getLengthBytes(messageBody == null ? 0 : bodyBytes.length));
        if (messageBody != null) {
            byteBuf.writeBytes(bodyBytes);
        }

        return byteBuf;
    }

    private static byte[] getLengthBytes(int msgLength) {

        byte[] bytes = new byte[4];

        for (int i = 0; i < bytes.length; i++) {
            // Big-endian order: for a length of 300, the shifts 24, 16, 8 and 0 give the bytes 0,
            // 0, 1 and 44.
            int offset = (bytes.length - (i + 1)) * 8;
            bytes[i] = (byte) (msgLength >> offset);
        }

        return bytes;
    }

    public static Message decode(ByteBuf in) {
        final byte[] fixedHeader = new byte[FIXED_HEADER.length];
        in.readBytes(fixedHeader);

        if (!checkFixedHeader(fixedHeader)) {
            throw new IllegalArgumentException("fixed header miss");
        }

        // The version byte is read to move past it but is not checked.
        in.readByte();  // 版本号
        int type = in.readByte();
        byte[] msgId = new byte[32];
        in.readBytes(msgId);

        long timestamp = in.readLong();

        int length = in.readInt();
        if (length < 0) {
            throw new IllegalArgumentException("invalid body length: " + length);
        }
        // Rejects lengths beyond the buffer before allocating the body array.
        if (length > in.readableBytes()) {
            throw new IndexOutOfBoundsException("body length " + length
                    + " exceeds readable bytes " + in.readableBytes());
        }

        byte[] msgBody = new byte[length];
        in.readBytes(msgBody);

        Message message = new Message(new String(msgId, StandardCharsets.UTF_8),timestamp);
        message.setType(MessageType.getByType(type));
        message.setMessageBody(new String(msgBody, StandardCharsets.UTF_8));

        return message;
    }

    private static boolean checkFixedHeader(byte[] fixedHeader) {
        for (int i = 0; i < FIXED_HEADER.length; i++) {
            if (fixedHeader[i] != FIXED_HEADER[i]) {
                return false;
            }
        }
        return true;
    }

}
