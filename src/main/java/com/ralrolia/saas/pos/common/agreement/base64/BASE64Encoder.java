/*
 * Encodes bytes as MIME Base64, wrapping the output into lines of at most 76 characters.
 */
package com.ralrolia.saas.pos.common.agreement.base64;

import java.util.Base64;

/**
 * Base64 编码：每行 76 个字符，行间以系统换行符分隔
 */
public class BASE64Encoder {

    private static final int LINE_LENGTH = 76;

    public String encode(byte[] data) {
        // The separator is System.lineSeparator(), so the output differs by platform; no separator
        // follows the last line, and an empty array yields "".
        return Base64.getMimeEncoder(LINE_LENGTH, System.lineSeparator().getBytes()).encodeToString(data);
    }
}
