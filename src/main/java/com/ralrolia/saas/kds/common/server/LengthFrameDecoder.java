package com.ralrolia.saas.kds.common.server;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    // 16 MB, well above the largest request a screen sends; a longer announced frame raises
    // TooLongFrameException at once and is discarded, not buffered.
    private static final int MAX_FRAME_LEN = 16 * 1024 * 1024;

    private static final int LEN_FIELD_OFFSET = 45;

    private static final int LEN_FIELD_LEN = 4;

    //    解码后newBuf丢弃字节
    private static final int INITIALIZE_BYTES_STRIP = 0;

    private static final int LEN_ADJUSTMENT = 0;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LEN, LEN_FIELD_OFFSET, LEN_FIELD_LEN, LEN_ADJUSTMENT, INITIALIZE_BYTES_STRIP, true);
    }
}
