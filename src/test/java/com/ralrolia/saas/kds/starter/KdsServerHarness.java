package com.ralrolia.saas.kds.starter;

import java.net.Socket;

/**
 * Starts the server once per test JVM as its README command does (mock mode), and waits until
 * the short link answers.
 */
public final class KdsServerHarness {

    public static final String DEVICE_ID = "KDS1";
    public static final String SAAS_SHOP_ID = "S1";
    public static final String SAAS_BRAND_ID = "B1";

    private static boolean started;

    private KdsServerHarness() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        Application.main(new String[]{"mock=true", "env=GLD", "deviceId=" + DEVICE_ID, "version=1.0.0",
                "versionCode=1", "saasShopId=" + SAAS_SHOP_ID, "saasBrandId=" + SAAS_BRAND_ID,
                "shopId=1001", "brandId=2001"});
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", KdsClient.SHORT_LINK_PORT)) {
                break;
            } catch (Exception e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        started = true;
    }
}
