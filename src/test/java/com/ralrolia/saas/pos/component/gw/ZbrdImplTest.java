/*
 * Exercises ZbrdImpl's https calls against local gateway servers through a CONNECT proxy. Before
 * any test runs, keytool makes a self-signed key per host and both HttpsServers start. A trust
 * store holding only the gateway's certificate is written, and the javax.net.ssl properties point
 * at it; their earlier values are kept. The proxy thread then starts, and an app context is
 * installed if none exists; afterward the properties and context are restored and the servers and
 * proxy closed. Handler threads write validToken, the token counter, authForms and shopCalls, and
 * tests read them. Because test order is not fixed, assertions look at the last recorded call.
 */
package com.ralrolia.saas.pos.component.gw;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.kds.context.AndroidLocalServerSpringContext;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import zbrd.env.EnvEnum;
import com.ralrolia.saas.pos.component.gw.emulate.ZbrdEmulateClient;
import com.ralrolia.saas.pos.component.gw.impl.ZbrdImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.util.DigestUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The zbrd gateway client against a gateway stand-in on this machine. The client is set to reach the
 * gateway through a network proxy (its {@link ZbrdProxyCallBack}), a tunnelling proxy started here that
 * leads the gateway host to the stand-in, so the calls keep the gateway's own https host names. The stand-in hands
 * out the device token at the auth path, answers a shop call only with a valid token and signature
 * (gzip-compressed, as the gateway does), and can expire the token, which the client must renew. The
 * client trusts the stand-in's certificate the way the program is told to, by the javax.net.ssl trust
 * store properties; a second stand-in, whose certificate the trust store does not hold, must be refused.
 */
class ZbrdImplTest {

    /**
     * The base URL the client calls. The proxy sends every host except UNTRUSTED_HOST to the
     * gateway server, so this name reaches it.
     */
    static final String ENV_HOST = "https://gld-gateway.service-a.example";
    /**
     * A bare host name with no scheme, because it is matched against the start of the proxy's
     * CONNECT line.
     */
    static final String UNTRUSTED_HOST = "other-gateway.service-a.example";
    static final String[] TRUST_PROPERTIES = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    static AppContext previous;
    /**
     * The value each trust property had before setup, or null if it was unset, put back by stop().
     */
    static final String[] previousTrust = new String[TRUST_PROPERTIES.length];
    static HttpsServer gateway;
    static HttpsServer untrusted;
    static ServerSocket proxy;
    /**
     * Counts auth calls so each one hands out a new token: tok-1, tok-2 and so on.
     */
    static final AtomicInteger tokens = new AtomicInteger();
    /**
     * volatile because the auth handler thread writes it, and expiredTokenIsRenewedForTheNextCall
     * overwrites it, while other threads read it.
     */
    static volatile String validToken;
    /**
     * Both lists are appended to on server handler threads and read on the test thread, hence the
     * copy-on-write lists.
     */
    static final List<String> authForms = new CopyOnWriteArrayList<>();
    static final List<String> shopCalls = new CopyOnWriteArrayList<>();

    /**
     * The type sendFor parses the answer into. An empty instance posted as a body is expected to
     * go out as {}.
     */
    public static class ShopInfo {
        public String shopName;
        public Integer tables;
    }

    @BeforeAll
    static void startGateway(@TempDir Path dir) throws Exception {
        // Only this key store's certificate goes into the trust store; the untrusted server's key
        // is used for serving and nowhere else.
        KeyStore ks = keys(dir, "gld-gateway.service-a.example");
        gateway = https(ks);
        untrusted = https(keys(dir, UNTRUSTED_HOST));

        // the trust store holds the stand-in's certificate only; other test classes in this JVM set their own
        KeyStore trust = KeyStore.getInstance("PKCS12");
        // Loading from null creates an empty store, ready for the one certificate entry.
        trust.load(null, null);
        trust.setCertificateEntry("gw", ks.getCertificate("gw"));
        File trustStore = dir.resolve("trust.p12").toFile();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, "changeit".toCharArray());
        }
        String[] values = {trustStore.getPath(), "changeit", "PKCS12"};
        for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
            // System.setProperty returns the previous value, which is what stop() restores.
            previousTrust[i] = System.setProperty(TRUST_PROPERTIES[i], values[i]);
        }

        // Bound to loopback on a free port with a backlog of 50; the client reaches it through the
        // Proxy built in client().
        proxy = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(ZbrdImplTest::tunnel, "tunnel-proxy");
        // Daemon, so the accept loop cannot keep the JVM alive after the tests.
        accept.setDaemon(true);
        accept.start();

        // the app context is process-wide: a KDS started by other tests in this JVM keeps its own, else the
        // test sets one for the time it runs
        previous = AppContextHolder.get();
        // An existing context is left alone. stop() sets back whatever was read here, null
        // included, so a context installed here does not outlive the class.
        if (previous == null) {
            AndroidLocalServerSpringContext ctx = new AndroidLocalServerSpringContext();
            // The auth form is later checked against this context's kry shop id and device id.
            ctx.setEnv(EnvEnum.GLD);
            ctx.setDeviceId("KDS1");
            ctx.setVersion("1.0.0");
            ctx.setOutShopId("810001");
            AppContextHolder.set(ctx);
        }
    }

    @AfterAll
    static void stop() throws Exception {
        AppContextHolder.set(previous);
        for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
            if (previousTrust[i] == null) {
                System.clearProperty(TRUST_PROPERTIES[i]);
            } else {
                System.setProperty(TRUST_PROPERTIES[i], previousTrust[i]);
            }
        }
        gateway.stop(0);
        untrusted.stop(0);
        proxy.close();
    }

    /** A self-signed key pair for the host name. */
    static KeyStore keys(Path dir, String host) throws Exception {
        File keyStore = dir.resolve(host + ".p12").toFile();
        // An RSA 2048 key valid for 2 days, with the host both as CN and as a DNS subject
        // alternative name, so https host name checks for that name can pass.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "gw",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + host, "-ext", "SAN=dns:" + host,
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        // The merged output is drained before waitFor, so keytool cannot block on a full pipe; an
        // exit code other than 0 fails the setup.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, "changeit".toCharArray());
        }
        return ks;
    }

    static HttpsServer https(KeyStore ks) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and random source take the defaults; the server only needs its own
        // key to present.
        ssl.init(kmf.getKeyManagers(), null, null);

        // Loopback on a free port; a backlog of 0 leaves it to the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Both servers get the same handlers and write to the same lists, so anything reaching the
        // untrusted server would show up in shopCalls.
        server.createContext("/auth/pos/queryCommercialAndMac", ZbrdImplTest::auth);
        server.createContext("/kds/shop/info", ZbrdImplTest::shopInfo);
        server.start();
        return server;
    }

    static void auth(HttpExchange exchange) {
        String form = new String(read(exchange), StandardCharsets.UTF_8);
        authForms.add(form);
        // Each auth call replaces the accepted token, so any token handed out earlier is refused
        // from then on.
        validToken = "tok-" + tokens.incrementAndGet();
        reply(exchange, 200, "{\"status\":\"1000\",\"token\":\"" + validToken + "\"}", false);
    }

    static void shopInfo(HttpExchange exchange) {
        String body = new String(read(exchange), StandardCharsets.UTF_8);
        String token = exchange.getRequestHeaders().getFirst("KryToken");
        String version = exchange.getRequestHeaders().getFirst("kry_version_code");
        String ts = exchange.getRequestHeaders().getFirst("kry-api-timestamp");
        // The expected signature is the MD5 hex of version + token + timestamp + version. For
        // example, version "1", token "tok-1" and timestamp "T" sign the text "1tok-1T1"; a
        // missing header enters as the text "null".
        String sign = DigestUtils.md5DigestAsHex((version + token + ts + version).getBytes());
        // Recorded before validation, so refused calls are counted too: the expired-token test
        // relies on that to count the retry.
        shopCalls.add(token + " " + exchange.getRequestHeaders().getFirst("kry-api-brand-id") + " " + body);
        // A missing or stale token, or a signature that does not match, gets 401.
        if (token == null || !token.equals(validToken) || !sign.equals(exchange.getRequestHeaders().getFirst("kry-api-sign"))) {
            reply(exchange, 401, "{\"msg\":\"token expired\"}", false);
            return;
        }
        // Only the success body is gzipped, with a Content-Encoding header, so the client has to
        // decompress it to parse the JSON.
        reply(exchange, 200, "{\"shopName\":\"Noodle House\",\"tables\":12}", true);
    }

    static byte[] read(HttpExchange exchange) {
        try {
            return exchange.getRequestBody().readAllBytes();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the JSON with the given status, gzipping it when asked; the exchange is closed in
     * finally even if writing fails.
     */
    static void reply(HttpExchange exchange, int code, String json, boolean gzip) {
        try {
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            if (gzip) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(bytes);
                }
                bytes = zipped.toByteArray();
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length passed is the size of the bytes actually written, which is the compressed
            // size when gzip is on.
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            exchange.close();
        }
    }

    /** An HTTP CONNECT proxy: the tunnel leads the untrusted host to its stand-in, any other host to the gateway stand-in. */
    static void tunnel() {
        // Serves one CONNECT per loop. Once close() is called, accept throws, the catch swallows
        // it and the loop ends.
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                InputStream in = client.getInputStream();
                StringBuilder head = new StringBuilder();
                // Reading one byte at a time up to the blank line leaves everything after the
                // request head in the stream for the pipe.
                while (!head.toString().endsWith("\r\n\r\n")) {
                    int c = in.read();
                    if (c < 0) {
                        break;
                    }
                    head.append((char) c);
                }
                // For example, "CONNECT other-gateway.service-a.example:443 HTTP/1.1" goes to the
                // untrusted server, and a CONNECT to the gld-gateway host goes to the gateway
                // server.
                HttpsServer to = head.toString().startsWith("CONNECT " + UNTRUSTED_HOST) ? untrusted : gateway;
                Socket upstream = new Socket("127.0.0.1", to.getAddress().getPort());
                // After this reply the proxy only copies bytes, so the TLS handshake runs between
                // the client and the chosen server, checked against the client's trust store.
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // One pipe thread per direction, so the accept loop returns at once for the next
                // connection.
                pipe(in, upstream.getOutputStream());
                pipe(upstream.getInputStream(), client.getOutputStream());
            } catch (Exception e) {
                // proxy closed
            }
        }
    }

    static void pipe(InputStream from, OutputStream to) {
        Thread t = new Thread(() -> {
            try {
                from.transferTo(to);
                // Closing the destination when the source ends passes the end of stream on to the
                // other side.
                to.close();
            } catch (Exception ignored) {
                // one side closed
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * Each call builds a new ZbrdImpl whose proxy callback always routes through the local proxy;
     * it also sets the trace context on the calling thread.
     */
    ZbrdImpl client() {
        ZbrdImpl zbrd = new ZbrdImpl();
        zbrd.setProxyCallBack(new ZbrdProxyCallBack() {
            public boolean useProxy() {
                return true;
            }

            public Proxy proxy() {
                return new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxy.getLocalPort()));
            }
        });
        PosEagleEye.setTraceContext(TraceTypeEnum.NORMAL);
        return zbrd;
    }

    @Test
    void callCarriesTheTokenAndSignatureAndParsesTheAnswer() {
        ZbrdImpl zbrd = client();
        // A map body is expected to be sent as a form, "shopId=810001", with B1 in the brand
        // header.
        CommonBizResult<ShopInfo> result = zbrd.post("B1", ENV_HOST + "/kds/shop/info", Collections.singletonMap("shopId", "810001"))
                .sendFor(ShopInfo.class);

        assertTrue(result.isSuccess(), String.valueOf(result.getErrorMsg()));
        assertEquals("Noodle House", result.getData().shopName);
        assertEquals(Integer.valueOf(12), result.getData().tables);
        // Every auth form carries the same context values, so checking the first recorded one
        // holds whichever test ran first.
        assertTrue(authForms.get(0).contains("commercialId=" + AppContextHolder.get().getKryShopId()));
        assertTrue(authForms.get(0).contains("deviceIdentity=" + AppContextHolder.get().getDeviceId()));
        // The last call was recorded as "token brand body", for example "tok-1 B1 shopId=810001".
        assertEquals(validToken + " B1 shopId=810001", shopCalls.get(shopCalls.size() - 1));

        // An object body goes out as JSON; an empty ShopInfo is expected to arrive as {}.
        CommonBizResult<ShopInfo> json = zbrd.post("B1", ENV_HOST + "/kds/shop/info", new ShopInfo()).sendFor(ShopInfo.class);
        assertTrue(json.isSuccess());
        assertEquals(validToken + " B1 {}", shopCalls.get(shopCalls.size() - 1));
    }

    @Test
    void getWithParametersCarriesTheBrand() {
        CommonBizResult<ShopInfo> result = client().get("B1", ENV_HOST + "/kds/shop/info", Collections.singletonMap("shopId", "810001"))
                .sendFor(ShopInfo.class);
        assertTrue(result.isSuccess(), String.valueOf(result.getErrorMsg()));
        assertTrue(shopCalls.get(shopCalls.size() - 1).startsWith(validToken + " B1 "));
    }

    @Test
    void expiredTokenIsRenewedForTheNextCall() {
        ZbrdImpl zbrd = client();
        // The first call makes the client hold a token the server accepts.
        assertTrue(zbrd.get("B1", ENV_HOST + "/kds/shop/info").sendFor(ShopInfo.class).isSuccess());
        String before = validToken;
        int calls = shopCalls.size();

        // the gateway expires the device token: the call is refused, the client fetches a new token and
        // repeats the request once with it, which the gateway accepts
        validToken = "revoked";
        CommonBizResult<ShopInfo> renewed = zbrd.get("B1", ENV_HOST + "/kds/shop/info").sendFor(ShopInfo.class);
        assertTrue(renewed.isSuccess(), String.valueOf(renewed.getErrorMsg()));
        // Plus 2: the refused call and its retry with the new token are both recorded.
        assertEquals(calls + 2, shopCalls.size());
        assertFalse(before.equals(validToken), "a new token was fetched");

        CommonBizResult<ShopInfo> next = zbrd.get("B1", ENV_HOST + "/kds/shop/info").sendFor(ShopInfo.class);
        assertTrue(next.isSuccess(), String.valueOf(next.getErrorMsg()));
        // The following call goes out with the renewed token and needs no second refusal.
        assertTrue(shopCalls.get(shopCalls.size() - 1).startsWith(validToken + " B1"));
    }

    @Test
    void gatewayWhoseCertificateIsNotTrustedIsRefused() {
        int calls = shopCalls.size();
        // The proxy routes this host to the untrusted server, whose certificate the trust store
        // lacks. The handshake should fail before any request reaches a handler, which leaves
        // shopCalls unchanged.
        CommonBizResult<ShopInfo> result = client().get("B1", "https://" + UNTRUSTED_HOST + "/kds/shop/info").sendFor(ShopInfo.class);
        assertFalse(result.isSuccess());
        assertEquals(calls, shopCalls.size(), "nothing reached the untrusted gateway");
    }

    @Test
    void replayedCallGetsTheMockResponse() {
        // The emulate client's sendFor is expected to answer with status 200.
        assertEquals(200, ZbrdEmulateClient.sendFor().code());
    }
}
