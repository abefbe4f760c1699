/*
 * Holds the gateway header names, endpoint and target-cluster strings, and a shared map of
 * response timestamps keyed by string. Entries are read once by popResponseTime and overwritten in
 * bulk by updateAllResponseTime.
 */
package com.ralrolia.device.base.rpc.saas;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Consts {

    public static final String HEADER_TOKEN_KEY = "x-gw-token";
    public static final String HEADER_SIGN_KEY = "x-gw-sign";
    public static final String HEADER_SIGN_TYPE_KEY = "x-gw-key-type";
    public static final String HEADER_SESSION_KEY = "x-gw-sid";
    public static final String HEADER_TRACE_ID = "x-gw-tid";
    public static final String SAAS_DAILY_URL = "https://pre-saas.gateway.example/saas-gw/forward/daily/saas-gw/secure/req";
    public static final String SAAS_PRE_URL = "https://pre-saas.gateway.example/saas-gw/secure/req";
    public static final String SAAS_PRO_URL = "https://saas.gateway.example/saas-gw/secure/req";
    public static final String SAAS_DAILY_TARGET_CLUSTER = "alibaba-inc";
    public static final String SAAS_PRE_TARGET_CLUSTER = "alibaba-pre";
    public static final String SAAS_PRO_TARGET_CLUSTER = "alibaba-prod";

    public static final Map<String, Long> responseTimeMap = new ConcurrentHashMap<>();

    /**
     * The null check must come first because ConcurrentHashMap rejects null keys with a
     * NullPointerException. Null, absent or concurrently removed keys all give 0, which looks the
     * same as a stored 0.
     */
    public static long popResponseTime(String key) {
        if (key == null) {
            return 0;
        }
        if (!responseTimeMap.containsKey(key)) {
            return 0;
        }
        Long dateTs = responseTimeMap.remove(key);
        return dateTs == null ? 0 : dateTs;
    }

    /**
     * This changes only keys already present and adds none. Iteration is weakly consistent, so
     * keys inserted during the loop may or may not be updated.
     */
    public static void updateAllResponseTime(long ts) {
        try {
            for (String key : responseTimeMap.keySet()) {
                responseTimeMap.put(key, ts);
            }
        } catch (Exception ex) {
            // ignore
        }
    }
}
