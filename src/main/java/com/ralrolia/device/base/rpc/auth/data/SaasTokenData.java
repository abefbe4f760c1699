/*
 * Holds the current token in one static instance; read returns null until write is called or after
 * clear.
 */
package com.ralrolia.device.base.rpc.auth.data;

public class SaasTokenData {
    static SaasTokenData cache;
    public String token;

    public SaasTokenData(String encryptToken) {
        this.token = encryptToken;
    }


    public static void write(SaasTokenData saasAuthData) {
        cache = saasAuthData;
    }

    public static SaasTokenData read() {
        return cache;
    }

    public static void clear() {
        cache = null;
    }

    /**
     * Unlike clear, keeps the holder and nulls only its token, so read still returns a non-null
     * object afterwards.
     */
    public static void clearToken() {
        if (cache != null) {
            cache.token = null;
        }
    }
}
