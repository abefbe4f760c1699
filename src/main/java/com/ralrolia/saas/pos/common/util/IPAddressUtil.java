/*
 * Parses IPv4 text by hand and IPv6 text through InetAddress, returning null for any malformed
 * input instead of throwing.
 */
package com.ralrolia.saas.pos.common.util;

import java.net.InetAddress;

/**
 * IP 文本转字节：不合法的文本返回 null（不做域名解析）
 */
public final class IPAddressUtil {

    private IPAddressUtil() {
    }

    /**
     * 点分十进制 IPv4 转 4 个字节
     */
    public static byte[] textToNumericFormatV4(String src) {
        if (src == null) {
            return null;
        }
        // The -1 limit keeps trailing empty parts, so "1.2.3." splits into four with an empty last
        // part, which the next check rejects.
        String[] parts = src.split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        byte[] res = new byte[4];
        for (int i = 0; i < 4; i++) {
            String part = parts[i];
            // Each part takes one to three digits; leading zeros are read as decimal, so "010"
            // becomes 10.
            if (part.isEmpty() || part.length() > 3) {
                return null;
            }
            int val = 0;
            for (int j = 0; j < part.length(); j++) {
                char c = part.charAt(j);
                if (c < '0' || c > '9') {
                    return null;
                }
                val = val * 10 + (c - '0');
            }
            if (val > 255) {
                return null;
            }
            // Values above 127 wrap to negative bytes, e.g. 200 is stored as -56, so readers must
            // mask with 0xFF to get the octet back.
            res[i] = (byte) val;
        }
        return res;
    }

    /**
     * IPv6 文本转 16 个字节（IPv4 映射地址转成 4 个字节）
     */
    public static byte[] textToNumericFormatV6(String src) {
        // Text without a colon cannot be IPv6 and returns null at once.
        if (src == null || src.indexOf(':') < 0) {
            return null;
        }
        String text = src;
        // Any zone id after % is dropped before validation, so it never reaches the returned
        // bytes.
        int zone = text.indexOf('%');
        if (zone >= 0) {
            text = text.substring(0, zone);
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only hex digits, colons and dots pass; anything else returns null before InetAddress
            // is called.
            if (!(Character.digit(c, 16) >= 0 || c == ':' || c == '.')) {
                return null;
            }
        }
        try {
            // Brackets make getByName treat the text as an IPv6 literal, so it never resolves a
            // host name; an IPv4-mapped address comes back as 4 bytes, and any parse failure
            // becomes null.
            return InetAddress.getByName("[" + text + "]").getAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
