/*
 * Posts back-office requests to the cloud gateway that KdsServerHarness starts, so tests can put
 * data into the cloud for the server to sync. cloud first posts an authorize request with no
 * argument and reads the token from the nested data.data. It then posts the real request with that
 * token in the x-gw-sid header and asserts success. Both requests go through post, which sends the
 * service, method and argValues as UTF-8 JSON.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The shop's back office calling the cloud gateway (the stand-in the harness starts), as the cloud holds
 * the data the server then syncs: authorize, then one SaasReq.
 */
public final class CloudGateway {

    /** BrineRexClient's gateway for env GLD; the JVM's hosts file maps it to the stand-in. */
    private static final String GATEWAY = "https://pre-api.example/saas-gw/secure/req";

    private CloudGateway() {
    }

    /** Answers the call's data. */
    public static JSONObject cloud(String service, String method, JSONObject arg) throws Exception {
        // Nothing is cached, so every cloud call makes two requests: a fresh authorize, then the
        // call.
        JSONObject auth = post(saasReq("com.ralrolia.saas.gw.auth.AuthService", "authorize", null), null);
        String token = auth.getJSONObject("data").getJSONObject("data").getString("token");
        JSONObject resp = post(saasReq(service, method, arg), token);
        assertTrue(resp.getBooleanValue("success"), resp.toJSONString());
        return resp.getJSONObject("data");
    }

    /**
     * argValues is always an array: empty when arg is null, otherwise holding the one argument.
     */
    private static JSONObject saasReq(String service, String method, JSONObject arg) {
        JSONObject req = new JSONObject();
        req.put("service", service);
        req.put("method", method);
        JSONArray args = new JSONArray();
        if (arg != null) {
            args.add(arg);
        }
        req.put("argValues", args);
        return req;
    }

    private static JSONObject post(JSONObject req, String token) throws Exception {
        // HTTPS to this host works only after the harness has set the trust-store properties. On
        // an HTTP error status, getInputStream throws an IOException instead of returning the
        // error body.
        HttpURLConnection conn = (HttpURLConnection) new URL(GATEWAY).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        if (token != null) {
            conn.setRequestProperty("x-gw-sid", token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(req.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
