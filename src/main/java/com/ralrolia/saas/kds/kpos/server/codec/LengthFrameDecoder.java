package com.ralrolia.saas.kds.kpos.server.codec;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * Cuts whole KPOS frames: 2 header bytes, then a 4-byte big-endian length that counts the four
 * meta bytes and the body. The frame is passed on whole, as ServerMessage.decode reads it.
 */
public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    // 16 MB, well above the largest KPOS reply (a page of orders, the cached orders, a menu); a
    // longer announced frame raises TooLongFrameException at once and is discarded, not buffered.
    private static final int MAX_FRAME_LEN = 16 * 1024 * 1024;

    private static final int LEN_FIELD_OFFSET = 2;

    private static final int LEN_FIELD_LEN = 4;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LEN, LEN_FIELD_OFFSET, LEN_FIELD_LEN, 0, 0, true);
    }
}
