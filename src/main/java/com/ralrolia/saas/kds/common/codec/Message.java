/*
 * Encodes and decodes one binary frame on a Netty channel. The layout is two fixed marker bytes,
 * then a byte packing the version and business format, a byte packing the environment and source,
 * and a message-type byte. After those come a 32-byte id, an 8-byte timestamp, a 4-byte body
 * length and the UTF-8 body. encodeChunkPacket writes this layout into a buffer from the channel
 * allocator, and decodePacket reads the same layout back into a new Message. Encoding mutates the
 * instance: it fills a blank id with a random UUID and replaces a negative timestamp with the
 * current time.
 */
package com.ralrolia.saas.kds.common.codec;

import com.ralrolia.saas.kds.base.enums.BusiFormatEnum;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.base.enums.RpcEnvEnum;
import com.ralrolia.saas.kds.base.enums.SourceEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.util.ReferenceCountUtil;
import lombok.Getter;
import lombok.ToString;

import java.nio.charset.StandardCharsets;

@ToString(callSuper = true)
public class Message {
    private static final byte[] FIXED_HEADER = new byte[]{0x4b, 0x42};
    private static final byte PROTOCOL_VERSION = 1;
    /**
     * 2+1+1+1+32+8+4 = 49 fixed bytes come before the body. The decoder always reads exactly 32
     * bytes for the id, so the id must encode to 32 UTF-8 bytes for the later fields to line up.
     */
    private static final int MESSAGE_HEADER_LEN = 2 + 1 + 1 + 1 + 32 + 8 + 4; //报文头2位 版本1位 来源1位 消息类型1位  messageId +时间戳+body长度

    @Getter
    private final BusiFormatEnum busiFormatEnum;
    @Getter
    private final RpcEnvEnum envEnum;
    @Getter
    private final MessageTypeEnum messageTypeEnum;
    @Getter
    private final SourceEnum sourceEnum;
    @Getter
    private final String messageBody;
    @Getter
    private String messageId;
    @Getter
    private long timeStamp;

    public Message(String messageId, long timeStamp, MessageTypeEnum messageTypeEnum, String messageBody) {
        this(messageId, timeStamp, SourceEnum.SOURCE_MASTER, messageTypeEnum, messageBody);
    }

    public Message(String messageId, long timeStamp, SourceEnum sourceEnum, MessageTypeEnum messageTypeEnum, String messageBody) {
        this(messageId, timeStamp, BusiFormatEnum.BUSINESS_FORMAT_DINNER, RpcEnvEnum.ENV_NORMAL, sourceEnum, messageTypeEnum, messageBody);
    }

    public Message(String messageId, long timeStamp, BusiFormatEnum busiFormatEnum, RpcEnvEnum envEnum,
                   SourceEnum sourceEnum, MessageTypeEnum messageTypeEnum, String messageBody) {
        this.busiFormatEnum = busiFormatEnum;
        this.messageId = messageId;
        this.timeStamp = timeStamp;
        this.envEnum = envEnum;
        this.messageTypeEnum = messageTypeEnum;
        this.sourceEnum = sourceEnum;
        this.messageBody = messageBody;
    }

    /**
     * 编码  消息body
     */
    public ByteBuf encodeChunkPacket(Channel channel) {
        //消息实体
        byte[] messageBodyBytes = convertMessageBodyToBytes(this);
        // Must run before the id is written, because it may assign a generated id to this message.
        byte[] messageIdBytes = convertMessageIdToBytes(this);
        int bodyLen = messageBodyBytes.length;
        // A negative timestamp means unset. The replacement is stored in the field, so
        // getTimeStamp afterwards returns the encoded value.
        if (timeStamp < 0) {
            timeStamp = System.currentTimeMillis();
        }
        // For example, a 10-byte body gives a 59-byte buffer.
        int totalLen = bodyLen + MESSAGE_HEADER_LEN;

        // The buffer comes from the channel allocator and is reference counted, so whoever
        // receives it must write or release it.
        ByteBuf byteBuf = channel.alloc().buffer(totalLen);
        // 0x10 places version 1 in the high nibble, and the business format code fills the low
        // nibble, so code 2 becomes 0x12. The environment code is shifted into the high nibble and
        // the source code fills the low one, so environment 1 with source 3 gives 0x13. Both codes
        // are masked to 4 bits, so values above 15 lose their high bits.
        byteBuf.writeBytes(FIXED_HEADER);
        // 版本 + 业务类型
        byteBuf.writeByte(0x10 | (busiFormatEnum.getCode() & 0x0F));

        // 环境 + 来源
        byteBuf.writeByte(((envEnum.getCode() << 4) & 0xF0) | (sourceEnum.getCode() & 0x0F));

        // 消息类型
        byteBuf.writeByte(messageTypeEnum.getCode());

        // 报文ID 32字节
        byteBuf.writeBytes(messageIdBytes);
        // 时间戳
        byteBuf.writeBytes(longToByteArray(timeStamp));
        // 消息体 长度
        byteBuf.writeBytes(intToByteArray(bodyLen));
        // 消息体
        byteBuf.writeBytes(messageBodyBytes);
        return byteBuf;
    }

    /**
     * 解码 消息体
     */
    public static Message decodePacket(ByteBuf msgBytes) {
        //报文头
        byte[] header = new byte[2];
        // Consumes the two marker bytes so that the reader index reaches the packed version byte.
        msgBytes.readBytes(header, 0, 2);
        //业务类型 + 版本
        byte versionAndBusinessFormat = msgBytes.readByte();
        // The high nibble, the version, is discarded; only the business format is kept.
        byte businessFormat = (byte) (versionAndBusinessFormat & 0x0F);   //高4位是版本
        //来源 + 环境
        byte envAndSource = msgBytes.readByte();
        // The mask is needed because a byte sign-extends when shifted. For example, 0x93 is -109,
        // shifting it gives 0xFFFFFFF9, and masking gives environment 9.
        byte env = (byte) ((envAndSource >> 4) & 0x0F);
        byte source = (byte) (envAndSource & 0x0F);

        //消息类型 1 字节
        byte messageType = msgBytes.readByte();
        //报文ID 32字节
        ByteBuf byteBufMsgId = null;
        String messageId;
        try {
            // readBytes(32) returns a new buffer with its own reference count, so the finally
            // block releases it even if UTF-8 conversion throws.
            byteBufMsgId = msgBytes.readBytes(32);
            messageId = byteBufMsgId.toString(StandardCharsets.UTF_8);
        } finally {
            if (byteBufMsgId != null) {
                ReferenceCountUtil.release(byteBufMsgId);
            }
        }
        //时间戳
        long timestamp = msgBytes.readLong();
        //消息body 长度
        int messageLen = msgBytes.readInt();
        //消息body
        String messageBody = "";
        // The body is read only when its length is positive and fully available. Otherwise the
        // body stays an empty string and any remaining bytes are left unread.
        if (messageLen > 0 && messageLen <= msgBytes.readableBytes()) {
            ByteBuf byteBuf = null;
            try {
                byteBuf = msgBytes.readBytes(messageLen);
                messageBody = byteBuf.toString(StandardCharsets.UTF_8);
            } finally {
                if (byteBuf != null) {
                    ReferenceCountUtil.release(byteBuf);
                }
            }
        }
        return new Message(messageId, timestamp,
            BusiFormatEnum.getEnumByCode(businessFormat), RpcEnvEnum.getEnumByCode(env), SourceEnum.getEnumByCode(source),
            MessageTypeEnum.getEnumByCode(messageType), messageBody);
    }

    /**
     * 是否是ACK
     */
    public boolean isClientAck() {
        // True only for a server-push acknowledgement; other types, including the
        // device-registration ack, return false.
        if (MessageTypeEnum.MESSAGE_SERVER_PUSH_ACK == messageTypeEnum) {
            return true;
        }
        return false;
    }

    /**
     * Big-endian, matching the readInt used by decodePacket. For example, 300 becomes 00 00 01 2C.
     */
    private static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        result[0] = (byte) ((i >> 24) & 0xFF);
        result[1] = (byte) ((i >> 16) & 0xFF);
        result[2] = (byte) ((i >> 8) & 0xFF);
        result[3] = (byte) (i & 0xFF);
        return result;
    }

    /**
     * Big-endian over 8 bytes, matching readLong in decodePacket.
     */
    private static byte[] longToByteArray(long i) {
        byte[] result = new byte[8];
        result[0] = (byte) ((i >> 56) & 0xFF);
        result[1] = (byte) ((i >> 48) & 0xFF);
        result[2] = (byte) ((i >> 40) & 0xFF);
        result[3] = (byte) ((i >> 32) & 0xFF);

        result[4] = (byte) ((i >> 24) & 0xFF);
        result[5] = (byte) ((i >> 16) & 0xFF);
        result[6] = (byte) ((i >> 8) & 0xFF);
        result[7] = (byte) (i & 0xFF);
        return result;
    }

    /**
     * An empty body yields a zero-length array, so the length field is 0 and the decoder produces
     * an empty string.
     */
    private static byte[] convertMessageBodyToBytes(Message message) {
        if (StringUtil.isNotEmpty(message.messageBody)) {
            return message.getMessageBody().getBytes(StandardCharsets.UTF_8);
        }
        return new byte[0];
    }

    /**
     * The generated id is stored on the message, so later encodes of the same instance reuse it.
     */
    private static byte[] convertMessageIdToBytes(Message message) {
        if (StringUtil.isBlank(message.messageId)) {
            message.messageId = UUIDUtil.generateRandomUUID();
        }
        return message.getMessageId().getBytes(StandardCharsets.UTF_8);
    }


}
