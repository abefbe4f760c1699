/*
 * Keeps the current token and salt in a single static slot; read returns null before any write or
 * after clear.
 */
package com.ralrolia.device.base.rpc.auth.data;

public class SaasCertificateData {
    /**
     * Public, so callers can also assign it directly without write.
     */
    public static SaasCertificateData cache;
    public String token;
    public String salt;

    public SaasCertificateData(String token, String salt) {
        this.token = token;
        this.salt = salt;
    }

    public static void write(SaasCertificateData saasCertificateData) {
        cache = saasCertificateData;
    }

    public static SaasCertificateData read() {
        return cache;
    }

    public static void clear() {
        cache = null;
    }
}
