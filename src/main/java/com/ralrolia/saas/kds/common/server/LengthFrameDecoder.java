/*
 * Splits the inbound byte stream into whole frames using a 4-byte length read at offset 45. For
 * example, a length value of 100 yields a 149-byte frame, with no bytes stripped.
 */
package com.ralrolia.saas.kds.common.server;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    private static final int MAX_FRAME_LEN = Integer.MAX_VALUE;

    private static final int LEN_FIELD_OFFSET = 45;

    private static final int LEN_FIELD_LEN = 4;

    //    解码后newBuf丢弃字节
    private static final int INITIALIZE_BYTES_STRIP = 0;

    private static final int LEN_ADJUSTMENT = 0;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LEN, LEN_FIELD_OFFSET, LEN_FIELD_LEN, LEN_ADJUSTMENT, INITIALIZE_BYTES_STRIP, true);
    }
}
