// Stand-in for the cloud SaaS gateway (a hosted service, not in this tree) that BrineRexClient posts
// every call to (https://api.example/saas-gw/secure/req, https://pre-api.example/...). It speaks the
// same envelope: the body is a SaasReq {service, method, argTypes, argValues, ...}, the answer a
// SaasResp {success, code, msg, data} whose data is the called method's own result
// ({success, code, data} of CommonBizResult / IotBizResult / ApiResponse / AuthResp).
// AuthService.authorize hands out a fresh token and salt; every other call goes to GatewayStore,
// which keeps what it is sent and answers from it.
package com.ralrolia.standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: GatewayStandIn [port, default 443] [data folder, default gateway-data].
 * The data folder gets the key store, the trust store (the JDK's CAs plus this certificate), the
 * hosts file for the KDS JVM, and store.json with what the gateway was sent.
 */
public class GatewayStandIn {

    /** Host names of BrineRexClient's gateway URLs; the certificate names them and the hosts file maps them. */
    static final List<String> HOSTS = Arrays.asList("api.example", "pre-api.example");
    static final String STORE_PASS = "changeit";

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final ConcurrentHashMap<String, String> salts = new ConcurrentHashMap<>();
    private final GatewayStore store;

    GatewayStandIn(GatewayStore store) {
        this.store = store;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        File dir = new File(args.length > 1 ? args[1] : "gateway-data").getAbsoluteFile();
        dir.mkdirs();
        File keyStore = new File(dir, "gateway-keystore.p12");
        File trustStore = new File(dir, "gateway-truststore.p12");
        File hostsFile = new File(dir, "gateway-hosts");
        makeKeys(keyStore, trustStore);
        writeHostsFile(hostsFile);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        GatewayStandIn gateway = new GatewayStandIn(new GatewayStore(new File(dir, "store.json")));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", gateway::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();

        System.out.println("gateway stand-in: https on port " + port + ", data in " + dir);
        System.out.println("trust store: " + trustStore + " (PKCS12, password " + STORE_PASS + ")");
        System.out.println("hosts file: " + hostsFile);
        System.out.println("KDS JVM flags: -Djavax.net.ssl.trustStore=" + trustStore
                + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASS + " -Djavax.net.ssl.trustStoreType=PKCS12"
                + " -Djdk.net.hosts.file=" + hostsFile);
    }

    /**
     * Key pair and self-signed certificate for the gateway host names, made once with the JDK's
     * keytool; the trust store holds the JDK's CAs plus this certificate, so the KDS still trusts
     * other hosts.
     */
    static void makeKeys(File keyStore, File trustStore) throws Exception {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        if (!keyStore.exists()) {
            StringBuilder san = new StringBuilder("SAN=");
            for (String host : HOSTS) {
                san.append("dns:").append(host).append(',');
            }
            san.append("dns:localhost,ip:127.0.0.1");
            run(keytool, "-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + HOSTS.get(0), "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", STORE_PASS, "-keypass", STORE_PASS);
            trustStore.delete();
        }
        if (!trustStore.exists()) {
            File cert = new File(keyStore.getParentFile(), "gateway.crt");
            run(keytool, "-exportcert", "-rfc", "-alias", "gateway", "-keystore", keyStore.getPath(),
                    "-storepass", STORE_PASS, "-file", cert.getPath());
            File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
            if (cacerts.exists()) {
                run(keytool, "-importkeystore", "-noprompt", "-srckeystore", cacerts.getPath(), "-srcstorepass", STORE_PASS,
                        "-destkeystore", trustStore.getPath(), "-deststoretype", "PKCS12", "-deststorepass", STORE_PASS);
            }
            run(keytool, "-importcert", "-noprompt", "-alias", "saas-gateway-standin", "-file", cert.getPath(),
                    "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", STORE_PASS);
        }
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException(cmd[1] + " failed: " + out);
        }
    }

    /**
     * jdk.net.hosts.file replaces name resolution for the whole KDS JVM, so the file also maps
     * localhost and this machine's own name (to its own address).
     */
    static void writeHostsFile(File hostsFile) throws Exception {
        List<String> lines = new ArrayList<>();
        lines.add("127.0.0.1 " + String.join(" ", HOSTS) + " localhost");
        try {
            InetAddress self = InetAddress.getLocalHost();
            lines.add(self.getHostAddress() + " " + self.getHostName());
        } catch (Exception e) {
            // no own name to map
        }
        Files.write(hostsFile.toPath(), lines, StandardCharsets.UTF_8);
    }

    void handle(HttpExchange exchange) {
        JSONObject resp;
        String call = "";
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                resp = error("METHOD_NOT_ALLOWED", "only POST SaasReq");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject req = JSON.parseObject(body, Feature.OrderedField);
                String service = req.getString("service");
                String method = req.getString("method");
                JSONArray argValues = req.getJSONArray("argValues");
                call = service + "." + method;
                if (service != null && service.endsWith(".AuthService") && "authorize".equals(method)) {
                    resp = success(authorize());
                } else if (!tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("x-gw-sid")))
                        && !String.valueOf(service).endsWith(".IotDeviceAuthService")) {
                    // The client's HeaderInterceptor answers this by authorizing again and retrying.
                    resp = error("TOKEN_INVALID", "session invalid, authorize first");
                } else {
                    checkSign(exchange, body);
                    resp = success(store.call(service, method, argValues == null ? new JSONArray() : argValues));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = error("GW_ERROR", String.valueOf(e));
        }
        System.out.println(call + " -> " + (resp.getBooleanValue("success") ? "ok" : resp.getString("code")));
        reply(exchange, resp);
    }

    private JSONObject authorize() {
        String token = UUID.randomUUID().toString().replace("-", "");
        String salt = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tokens.add(token);
        salts.put(token, salt);
        JSONObject certificate = new JSONObject(true);
        certificate.put("token", token);
        certificate.put("salt", salt);
        return GatewayStore.result(certificate);
    }

    /** x-gw-sign = md5(body + salt); a mismatch is only logged. */
    private void checkSign(HttpExchange exchange, String body) throws Exception {
        String salt = salts.get(String.valueOf(exchange.getRequestHeaders().getFirst("x-gw-sid")));
        String sign = exchange.getRequestHeaders().getFirst("x-gw-sign");
        if (salt == null || sign == null) {
            return;
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest((body + salt).getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02x", b));
        }
        if (!md5.toString().equals(sign)) {
            System.out.println("x-gw-sign does not match md5(body + salt)");
        }
    }

    private static JSONObject success(Object data) {
        JSONObject resp = new JSONObject(true);
        resp.put("success", true);
        resp.put("code", "SUCCESS");
        resp.put("msg", "success");
        resp.put("data", data);
        return resp;
    }

    private static JSONObject error(String code, String msg) {
        JSONObject resp = new JSONObject(true);
        resp.put("success", false);
        resp.put("code", code);
        resp.put("msg", msg);
        return resp;
    }

    private static void reply(HttpExchange exchange, JSONObject resp) {
        try {
            byte[] bytes = JSON.toJSONString(resp, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }
}
