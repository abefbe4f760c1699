// Stand-in for the "calm push" server that saas.pos.message.push.PushClient keeps a long TCP link to
// (hosts per environment in PushConfig, port 9000/9001), which is not served here. It speaks the
// client's packet format: int total length, int header length, header "k=v&k=v" (UTF-8), body. It
// keeps each connection by the deviceID of its appClientInit packet, records every packet it gets,
// answers a ping with a ping, and can push a packet to a device, send the "Connection reset by
// peer" notice or drop the link.
package com.ralrolia.standin.push;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Usage: PushServerStandIn [port, default 9000]. In-process: {@code new PushServerStandIn(0).start()}
 * returns the bound port.
 */
public class PushServerStandIn {

    /**
     * One packet received from a client, with the local address the client connected to.
     */
    public static class Received {
        public final Map<String, String> headers;
        public final String body;
        public final String localHost;

        Received(Map<String, String> headers, String body, String localHost) {
            this.headers = headers;
            this.body = body;
            this.localHost = localHost;
        }

        public String buss() {
            return headers.get("buss");
        }

        @Override
        public String toString() {
            return localHost + " " + headers + " " + body;
        }
    }

    private final int port;
    private ServerSocket serverSocket;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Socket> devices = new ConcurrentHashMap<>();

    public PushServerStandIn(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws Exception {
        int port = new PushServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9000).start();
        System.out.println("push stand-in listening on port " + port);
        Thread.currentThread().join();
    }

    public int start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(port));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread reader = new Thread(() -> read(socket), "push-standin-conn");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "push-standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Socket socket : devices.values()) {
            socket.close();
        }
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /**
     * Waits until the n-th packet (1-based) with this buss header has arrived and returns it, or null.
     */
    public Received await(String buss, int nth, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            int seen = 0;
            for (Received r : received()) {
                if (buss.equals(r.buss()) && ++seen == nth) {
                    return r;
                }
            }
            TimeUnit.MILLISECONDS.sleep(50);
        }
        return null;
    }

    /**
     * Sends a packet to the device's current link.
     */
    public void push(String deviceId, Map<String, String> headers, String body) throws IOException {
        Socket socket = devices.get(deviceId);
        if (socket == null) {
            throw new IOException("device " + deviceId + " is not connected");
        }
        send(socket, headers, body);
    }

    /**
     * Tells the device its link was reset; the client then reconnects.
     */
    public void resetNotice(String deviceId) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("msg", "Connection reset by peer");
        push(deviceId, headers, null);
    }

    /**
     * Closes the device's link from the server side.
     */
    public void drop(String deviceId) throws IOException {
        Socket socket = devices.remove(deviceId);
        if (socket != null) {
            socket.close();
        }
    }

    private void read(Socket socket) {
        String localHost = socket.getLocalAddress().getHostAddress();
        try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
            while (true) {
                int total = in.readInt();
                int headerLength = in.readInt();
                byte[] header = new byte[headerLength];
                in.readFully(header);
                byte[] body = new byte[total - 4 - headerLength];
                in.readFully(body);
                Map<String, String> headers = parseHeaders(new String(header, StandardCharsets.UTF_8));
                received.add(new Received(headers, new String(body, StandardCharsets.UTF_8), localHost));
                if ("appClientInit".equals(headers.get("buss")) && headers.get("deviceID") != null) {
                    devices.put(headers.get("deviceID"), socket);
                } else if ("ping".equals(headers.get("buss"))) {
                    Map<String, String> pong = new LinkedHashMap<>();
                    pong.put("buss", "ping");
                    pong.put("time", String.valueOf(System.currentTimeMillis()));
                    send(socket, pong, null);
                }
            }
        } catch (IOException e) {
            devices.values().remove(socket);
        }
    }

    private static Map<String, String> parseHeaders(String text) {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                headers.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return headers;
    }

    private static void send(Socket socket, Map<String, String> headers, String body) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        byte[] header = sb.toString().getBytes(StandardCharsets.UTF_8);
        byte[] content = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(4 + header.length + content.length);
        out.writeInt(header.length);
        out.write(header);
        out.write(content);
        synchronized (socket) {
            socket.getOutputStream().write(bytes.toByteArray());
            socket.getOutputStream().flush();
        }
    }
}
