package com.ralrolia.saas.kds.kpos.lan.codec;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * Cuts whole LAN frames: 2 header bytes, version, type, 32-byte id and 8-byte timestamp (44 bytes),
 * then the 4-byte body length and the body. The frame is passed on whole, header included.
 */
public class LanLengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    // 16 MB, well above the largest message KPOS pushes on the LAN; a longer announced frame raises
    // TooLongFrameException at once and is discarded, not buffered.
    private static final int MAX_FRAME_LEN = 16 * 1024 * 1024;

    private static final int LEN_FIELD_OFFSET = 2 + 1 + 1 + 32 + 8;

    private static final int LEN_FIELD_LEN = 4;

    public LanLengthFrameDecoder() {
        super(MAX_FRAME_LEN, LEN_FIELD_OFFSET, LEN_FIELD_LEN, 0, 0, true);
    }
}
