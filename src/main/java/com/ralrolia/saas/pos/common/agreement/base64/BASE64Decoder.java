/*
 * Decodes Base64 with the JDK MIME decoder, which skips characters outside the Base64 alphabet
 * such as line breaks.
 */
package com.ralrolia.saas.pos.common.agreement.base64;

import java.util.Base64;

/**
 * Base64 解码：忽略换行等非编码字符
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws CEFormatException {
        try {
            // Malformed input such as bad padding is rethrown as CEFormatException with the JDK
            // message, while null input is not caught.
            return Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new CEFormatException(e.getMessage());
        }
    }
}
