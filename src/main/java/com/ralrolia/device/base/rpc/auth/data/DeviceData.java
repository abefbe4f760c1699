/*
 * Holds one process-wide DeviceData with a device id and a shop id in a static slot: write
 * replaces it, and read returns null until the first write or after clear.
 */
package com.ralrolia.device.base.rpc.auth.data;

import com.ralrolia.device.base.rpc.BrineRexClient;

import java.util.Properties;

public class DeviceData {
    public static final String spName = "saas-device";
    static DeviceData cache;
    public String deviceId;
    public String shopId;
    Properties prop = new Properties();

    public DeviceData(String deviceId, String shopId) {
        this.deviceId = deviceId;
        this.shopId = shopId;
    }

    public static void write(DeviceData deviceData) {
        cache = deviceData;
    }

    public static DeviceData read() {
        return cache;
    }

    public static void clear() {
        cache = null;
    }

    /**
     * Builds a relative path under data/data/ from the app id in the BrineRexClient singleton's
     * SaaS config, so that config must be set first.
     */
    private static String getFilePath() {
        return "data/data/" + BrineRexClient.getInstance().getSaasConfig().getAppId() + "/activation.properties";
    }

}
