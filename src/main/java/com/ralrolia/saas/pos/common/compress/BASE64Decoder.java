/*
 * Decodes Base64 through the JDK MIME decoder, which ignores non-alphabet characters such as line
 * breaks, and reports malformed input as CEFormatException carrying the JDK message.
 */
package com.ralrolia.saas.pos.common.compress;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 解码，忽略换行
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws IOException {
        try {
            // An empty string decodes to an empty array, while null input is not caught and throws
            // NullPointerException.
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new CEFormatException(e.getMessage());
        }
    }
}
