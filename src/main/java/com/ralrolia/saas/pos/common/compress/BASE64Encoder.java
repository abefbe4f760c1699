/*
 * Encodes bytes as MIME Base64 wrapped at 76 characters, using a fixed "\n" separator regardless
 * of platform.
 */
package com.ralrolia.saas.pos.common.compress;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 编码，每行 76 个字符，行间以 "\n" 分隔
 */
public class BASE64Encoder {

    /**
     * Built once and shared by all calls; there is no separator after the last line, so 60 input
     * bytes give 80 characters laid out as 76, "\n", then 4.
     */
    private static final Base64.Encoder ENCODER = Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII));

    public String encode(byte[] data) {
        return ENCODER.encodeToString(data);
    }
}
