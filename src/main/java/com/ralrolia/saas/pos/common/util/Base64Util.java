/*
 * Hands out the JDK's basic Base64 coder pair: encoding adds no line breaks, and decoding rejects
 * characters outside the standard alphabet.
 */
package com.ralrolia.saas.pos.common.util;

import java.util.Base64;

/**
 * Base64 编解码（标准字母表）
 */
public class Base64Util {

    public static Base64.Encoder getEncoder() {
        return Base64.getEncoder();
    }

    public static Base64.Decoder getDecoder() {
        return Base64.getDecoder();
    }
}
