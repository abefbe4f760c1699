// Stand-in for Aliyun OSS, where remote ops (device.devicemng.cmd.JavaOssUploader) upload zipped
// logs, databases and dumps to the endpoint the command names. A plain JDK HTTP server: every PUT or
// POST body is stored under <folder>/<request path> (the SDK sends /<bucket>/<key> to an IP
// endpoint), and GET reads a stored object back.
package com.ralrolia.standin.devicemng;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Usage: OssStandIn [port, default 9200] [folder, default oss-objects]. Point the ops command's
 * ossInfo.endPoint at http://127.0.0.1:&lt;port&gt;.
 */
public class OssStandIn {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9200;
        Path root = new File(args.length > 1 ? args[1] : "oss-objects").getAbsoluteFile().toPath().normalize();
        Files.createDirectories(root);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, root);
            } catch (Exception e) {
                System.out.println("request failed: " + e);
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("OSS stand-in listening on 127.0.0.1:" + port + ", objects in " + root);
    }

    private static void handle(HttpExchange exchange, Path root) throws Exception {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        // Only the path names the object; unlike OSS, the query string is ignored, so each part of
        // a multipart upload overwrites the same file.
        Path file = root.resolve(uri.getPath().replaceFirst("^/+", "")).normalize();
        exchange.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        if (!file.startsWith(root) || file.equals(root)) {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        if ("PUT".equals(method) || "POST".equals(method)) {
            Files.createDirectories(file.getParent());
            try (InputStream in = exchange.getRequestBody()) {
                Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            }
            byte[] md5 = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file));
            StringBuilder etag = new StringBuilder();
            for (byte b : md5) {
                etag.append(String.format("%02X", b));
            }
            exchange.getResponseHeaders().add("ETag", "\"" + etag + "\"");
            System.out.println(method + " " + uri + " -> " + file + " (" + Files.size(file) + " bytes)");
            exchange.sendResponseHeaders(200, -1);
        } else if ("GET".equals(method) && Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file, out);
            }
        } else {
            // This sends a bare 404 for every other request, whereas OSS answers a missing key
            // with an XML NoSuchKey error and also serves DELETE and HEAD.
            exchange.sendResponseHeaders(404, -1);
        }
    }
}
