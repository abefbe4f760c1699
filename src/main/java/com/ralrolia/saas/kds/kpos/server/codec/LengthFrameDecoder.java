/*
 * Splits the inbound KPOS byte stream into whole frames for the next handler.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * Cuts whole KPOS frames: 2 header bytes, then a 4-byte big-endian length that counts the four
 * meta bytes and the body. The frame is passed on whole, as ServerMessage.decode reads it.
 */
public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    private static final int LEN_FIELD_OFFSET = 2;

    private static final int LEN_FIELD_LEN = 4;

    public LengthFrameDecoder() {
        // Netty adds the offset and field size to the value, so a value of 10 gives a 2 + 4 + 10 =
        // 16-byte frame.
        super(Integer.MAX_VALUE, LEN_FIELD_OFFSET, LEN_FIELD_LEN, 0, 0, true);
    }
}
