package com.ralrolia.saas.pos.lan.handler;

import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

/**
 * 按 MessageUtil 的帧格式拆包：'KB'(2) + 版本(1) + 类型(1) + id(32) + 时间戳(8) 之后是 4 字节包体长度
 */
public class LengthFrameDecoder extends LengthFieldBasedFrameDecoder {

    // 16 MB, well above the largest message published on the LAN; a longer announced frame raises
    // TooLongFrameException at once and is discarded, not buffered.
    private static final int MAX_FRAME_LEN = 16 * 1024 * 1024;

    private static final int LEN_FIELD_OFFSET = 44;

    private static final int LEN_FIELD_LEN = 4;

    public LengthFrameDecoder() {
        super(MAX_FRAME_LEN, LEN_FIELD_OFFSET, LEN_FIELD_LEN, 0, 0, true);
    }
}
