/*
 * Debug HTTP entry that wraps each request body in the same CLIENT_RPC Message the TCP path builds
 * and runs it through BizRpcHandlerManager. start binds the port and serves every path on a small
 * fixed pool. handle parses the body, dispatches it and writes the JSON result, closing the
 * exchange in every case.
 */
package com.ralrolia.saas.kds.common.server.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.executor.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.common.handler.rpc.BizRpcHandlerManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * 研发调试HTTP服务: serves the same handlers as the TCP ports. The request body is the TCP envelope
 * {"action": "/path", "header": {"deviceId": ...}, "body": {...}}. The answer is the CommonBizResult
 * JSON, as on TCP.
 * Example: curl -X POST http://127.0.0.1:8450/ -d '{"action":"/boothealth/health","header":{"deviceId":"D1"}}'
 */
public class HttpServer {

    /**
     * Limits how many debug requests run at once; further requests wait in the pool's queue.
     */
    private static final int WORKER_THREADS = 4;

    public static void start(int port) {
        try {
            // A backlog of 0 lets the system choose its default; a port already in use surfaces
            // from start as UncheckedIOException.
            com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(port), 0);
            // The root context matches every path, so the URL path is ignored and the envelope's
            // action picks the handler.
            server.createContext("/", HttpServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(WORKER_THREADS,
                    new ThreadFactoryBuilder().setNameFormat("debug-http-thread-%d").build()));
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String requestBody = readBody(exchange.getRequestBody());
            // An empty or whitespace body becomes {}, so the handler receives an envelope with no
            // action.
            JSONObject envelope = requestBody.trim().isEmpty() ? new JSONObject() : JSON.parseObject(requestBody);
            // Gives the message a fresh random id and the current time, as a TCP frame would
            // carry.
            Message message = new Message(UUIDUtil.generateRandomUUID(), System.currentTimeMillis(),
                    MessageTypeEnum.MESSAGE_CLIENT_RPC, envelope.toJSONString());
            CommonBizResult<?> result = BizRpcHandlerManager.getInstance().execute(message);
            write(exchange, 200, JsonUtil.toJSONString(result));
        } catch (Exception e) {
            // Any failure, including bad JSON, answers 400 with the exception text; String.valueOf
            // turns a null message into "null".
            write(exchange, 400, String.valueOf(e.getMessage()));
        } finally {
            // Closing in finally ends the exchange even when writing the answer failed.
            exchange.close();
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // Reads until read returns -1 at the end of the stream.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void write(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // The length is counted in bytes, not characters, so multi-byte UTF-8 text is sent whole;
        // an empty text gives length 0, which this API treats as chunked.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
