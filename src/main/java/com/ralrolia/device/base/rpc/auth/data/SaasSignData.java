/*
 * Stores the current sign key as one static instance; write replaces it, and read returns null
 * before the first write or after clear.
 */
package com.ralrolia.device.base.rpc.auth.data;

public class SaasSignData {
    public static SaasSignData cache;
    public String signKey;

    public SaasSignData(String signKey) {
        this.signKey = signKey;
    }


    public static void write(SaasSignData saasAuthData) {
        cache = saasAuthData;
    }

    public static SaasSignData read() {
        return cache;
    }

    public static void clear() {
        cache = null;
    }
}
