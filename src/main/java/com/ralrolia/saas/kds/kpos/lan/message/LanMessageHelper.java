/*
 * Encodes a LanMessage into a Netty ByteBuf and decodes it back using one fixed frame layout. The
 * frame holds two marker bytes, a protocol version byte, a type byte, the id bytes, an 8-byte
 * timestamp, a 4-byte big-endian body length and the UTF-8 body. decode always reads the id as
 * exactly 32 bytes, so the id's UTF-8 form must be that long for both sides to agree.
 */
package com.ralrolia.saas.kds.kpos.lan.message;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class LanMessageHelper {
    /**
     * These marker bytes open every encoded frame; decode rejects input whose first two bytes
     * differ.
     */
    public final static byte[] FIXED_HEADER  = {75, 66};
    /**
     * 协议版本
     */
    private static final int PROTOCOL_VERSION = 1;
    /**
     * Writes into the caller's buffer and returns that same buffer. The message must have a type
     * set, because its value is written as a single byte.
     */
    public static ByteBuf encode(ByteBuf byteBuf, LanMessage message){
        byteBuf.writeBytes(FIXED_HEADER);
        byteBuf.writeByte(PROTOCOL_VERSION);
        byteBuf.writeByte(message.getMsgType().getValue());
        byteBuf.writeBytes(message.getMessageId().getBytes(StandardCharsets.UTF_8));
        byteBuf.writeLong(message.getTimestamp());
        String body = message.getMessageBody();
        // A null body is written as length 0 with no bytes after it, so it decodes as an empty
        // string rather than null.
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        byteBuf.writeBytes(getLengthBytes(body == null ? 0 : bytes.length));
        if(body != null){
            byteBuf.writeBytes(bytes);
        }
        return byteBuf;
    }

    /**
     * Splits the length into four bytes, most significant first, to match ByteBuf.readInt in
     * decode: 300 gives shifts 24, 16, 8 and 0, and the bytes 0, 0, 1, 44.
     */
    private static byte[] getLengthBytes(int msgLength){
        byte[] lengthBytes = new byte[4];
        for(int i=0;i<lengthBytes.length; i++){
            int offset = (lengthBytes.length - (i+1)) * 8;
            lengthBytes[i] = (byte)(msgLength >> (offset));
        }
        return lengthBytes;
    }
    public static LanMessage decode(ByteBuf msg){
        byte[] headerBytes = new byte[FIXED_HEADER.length];
        msg.readBytes(headerBytes);
        if(!checkFixedHeader(headerBytes)){
            throw new IllegalArgumentException("fixed header miss");
        }
        // protocol version, skipped
        msg.readByte();
        // Every defined type value is below 0x80, so reading a signed byte is enough; an unknown
        // value makes getByType return null and leaves the type unset.
        int type = msg.readByte();
        byte[] messageIdBytes = new byte[32];
        msg.readBytes(messageIdBytes);
        long timestamp = msg.readLong();
        int length = msg.readInt();
        // This is checked before the array is allocated, so a negative length or one longer than
        // the bytes left fails here instead of in readBytes.
        if(length < 0 || length > msg.readableBytes()){
            throw new IllegalArgumentException("invalid message body length");
        }
        byte[] messageBodyBytes = new byte[length];
        msg.readBytes(messageBodyBytes);
        LanMessage message = new LanMessage(new String(messageIdBytes, StandardCharsets.UTF_8), timestamp);
        message.setType(LanMessageType.getByType(type));
        message.setMessageBody(new String(messageBodyBytes, StandardCharsets.UTF_8));
        return message;
    }

    private static boolean checkFixedHeader(byte[] headerBytes){
        for(int i=0; i<FIXED_HEADER.length; i++){
            if(headerBytes[i] != FIXED_HEADER[i]){
                return false;
            }
        }
        return true;

    }


}
