/*
 * Brings up every local dependency and then the server, once per JVM. start is synchronized and
 * guarded by started, so every test class can call it and only the first does the work. The order
 * matters: old state is deleted, then the gateway starts and its trust store is set for the JVM's
 * HTTPS clients. The POS, printer, object store and device agent follow, and only then
 * Application.main, after which start waits for the short-link port.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.standin.devicemng.DeviceAgentStandIn;
import com.ralrolia.standin.devicemng.OssStandIn;
import com.ralrolia.standin.gateway.GatewayStandIn;
import com.ralrolia.standin.kpos.KposStandIn;
import com.ralrolia.standin.printer.NetworkPrinterStandIn;

import java.io.File;
import java.net.Socket;

/**
 * Starts the server once per test JVM as the README does (mock mode, from the test working directory),
 * after the stand-ins it talks to: the cloud gateway on 443 (reached through the JVM's hosts file and
 * trust store, set in the pom), the main POS (KPOS) on 8624/8444 with the example data file, and a network
 * printer on 9100, the device-manager agent on 1375 and an object store for remote-ops uploads on 9200.
 */
public final class KdsServerHarness {

    public static final String DEVICE_ID = "KDS1";
    public static final String SAAS_SHOP_ID = "S1";
    public static final String SAAS_BRAND_ID = "B1";
    public static final File PRINTER_JOBS = new File("printer-jobs").getAbsoluteFile();
    public static final File OSS_DIR = new File("oss-objects").getAbsoluteFile();
    /**
     * Set by start; null until the first start.
     */
    public static DeviceAgentStandIn AGENT;

    /**
     * Read and written only inside the synchronized start, so two concurrent first calls still set
     * up once.
     */
    private static boolean started;

    private KdsServerHarness() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        // Removes the server's sqlite directory, the gateway's saved store and past printer jobs
        // so each run starts empty; a path that does not exist is passed over.
        deleteTree(new File("sqlite"));
        deleteTree(new File("gateway-data/store.json"));
        deleteTree(PRINTER_JOBS);
        GatewayStandIn.main(new String[]{"443", "gateway-data"});
        // Set after the gateway is up and before the server runs, so HTTPS clients in this JVM,
        // CloudGateway among them, use the gateway's trust store.
        System.setProperty("javax.net.ssl.trustStore", new File("gateway-data/gateway-truststore.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Uses Maven's basedir property when it is set; otherwise the path is resolved two
        // directories above the working directory.
        File kposData = new File(System.getProperty("basedir", "../.."), "stubs/com/ralrolia/standin/kpos/kpos-standin-data.json");
        KposStandIn.main(new String[]{kposData.getPath(), "8624", "8444", SAAS_SHOP_ID});
        // Unlike the other services, the printer's main runs on a daemon thread, and its port is
        // then waited on before going further.
        daemon("printer-stand-in", () -> NetworkPrinterStandIn.main(new String[]{"9100", PRINTER_JOBS.getPath()}));
        waitForPort(9100);
        OssStandIn.main(new String[]{"9200", OSS_DIR.getPath()});
        AGENT = DeviceAgentStandIn.start(1375, null);

        // The device, shop and brand ids given here are the values the tests assert against;
        // shopId 1001 and brandId 2001 are the outer ids the shop-info test seeds.
        Application.main(new String[]{"mock=true", "env=GLD", "deviceId=" + DEVICE_ID, "version=1.0.0",
                "versionCode=1", "saasShopId=" + SAAS_SHOP_ID, "saasBrandId=" + SAAS_BRAND_ID,
                "shopId=1001", "brandId=2001"});
        waitForPort(KdsClient.SHORT_LINK_PORT);
        // Set only once the port answers, so a start that throws leaves started false.
        started = true;
    }

    public interface Body {
        void run() throws Exception;
    }

    /**
     * As a daemon, the thread does not keep the JVM alive after the tests. An exception from body
     * is rethrown wrapped with the thread's name and ends only that thread.
     */
    public static void daemon(String name, Body body) {
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (Exception e) {
                throw new IllegalStateException(name, e);
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Tries to connect every 200 ms for up to 60 s, then rethrows the last connection failure.
     */
    public static void waitForPort(int port) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /**
     * Depth first: children are deleted before their directory, because File.delete cannot remove
     * a directory that is not empty; failed deletes are ignored.
     */
    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
