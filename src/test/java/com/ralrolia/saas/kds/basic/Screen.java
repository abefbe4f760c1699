/*
 * Plays a kitchen screen against the server. Short-link calls go through KdsClient with this
 * screen's device id and token. register opens the long link and starts a daemon reader thread,
 * which answers pings and acks pushes by itself. The reader queues push bodies in pushes and every
 * other frame type in acks, where register waits for its receipt. awaitPush and clearPushes
 * consume the push queue on the test thread, and send is synchronized because both threads write
 * to the one socket.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsClient;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * A kitchen screen as the server sees it: calls on the short link 8448 carrying its device id and,
 * once logged in, its token; and the long link 8449, where it registers (type 2, its device id),
 * answers the server's pings (type 0 with a PONG, type 1) and acks the pushes it gets (type 3 with
 * type 6). Frames are the server's: "KB", version/format, env/source, type, 32-byte message id,
 * timestamp, body length, body.
 */
final class Screen implements AutoCloseable {

    static final int LONG_LINK_PORT = 8449;

    final String deviceId;
    /**
     * The token stays null until a test sets it after login, and every short-link call passes it
     * on.
     */
    String token;

    private Socket longLink;
    /**
     * Push bodies wait here from the reader thread until awaitPush takes them, or until
     * clearPushes drops them.
     */
    private final BlockingQueue<JSONObject> pushes = new LinkedBlockingQueue<>();
    /**
     * Holds the types of frames that are neither ping nor push, in arrival order. register takes
     * the first one and expects 5.
     */
    private final BlockingQueue<Integer> acks = new LinkedBlockingQueue<>();

    Screen(String deviceId) {
        this.deviceId = deviceId;
    }

    /** One call on the short link; the answer's JSON. */
    JSONObject call(String action, Object body) throws IOException {
        // A null body is sent as an empty JSON object.
        return KdsClient.call(action, body == null ? new JSONObject() : body, deviceId, token);
    }

    /** Opens the long link, registers and waits for the registration receipt (type 5). */
    void register() throws Exception {
        longLink = new Socket("127.0.0.1", LONG_LINK_PORT);
        // The reader starts before the registration frame is sent, so the receipt cannot arrive
        // with nobody reading it. As a daemon thread it does not keep the JVM alive.
        Thread reader = new Thread(this::readLongLink, "screen-" + deviceId);
        reader.setDaemon(true);
        reader.start();
        send(2, newMessageId(), deviceId);
        Integer receipt = acks.poll(10, TimeUnit.SECONDS);
        // Registration fails if no frame arrives within 10 s or the first frame is not type 5.
        if (receipt == null || receipt != 5) {
            throw new AssertionError("no registration receipt for " + deviceId);
        }
    }

    /** The first push (its KdsClientMessageDTO body) that passes the test, waiting up to the timeout. */
    JSONObject awaitPush(Predicate<JSONObject> test, long timeoutMillis) throws InterruptedException {
        // One deadline covers the whole wait, so pushes that fail the test use up time. For
        // example, with 10000 ms and a non-matching push after 4000 ms, the next poll waits only
        // about 6000 ms.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            long left = deadline - System.currentTimeMillis();
            // Once left reaches 0 or below, the poll is skipped and the wait fails at once.
            JSONObject push = left <= 0 ? null : pushes.poll(left, TimeUnit.MILLISECONDS);
            if (push == null) {
                throw new AssertionError("no such push to " + deviceId + " in " + timeoutMillis + " ms");
            }
            if (test.test(push)) {
                return push;
            }
        }
    }

    void clearPushes() {
        pushes.clear();
    }

    private void readLongLink() {
        try {
            DataInputStream in = new DataInputStream(longLink.getInputStream());
            while (true) {
                Frame frame = Frame.read(in);
                // A ping (0) is answered with a pong (1) under the same message id. A push (3) is
                // acked with type 6 before its body is queued.
                if (frame.type == 0) {
                    send(1, frame.messageId, "");
                } else if (frame.type == 3) {
                    send(6, frame.messageId, "");
                    pushes.add(JSON.parseObject(frame.body));
                } else {
                    acks.add(frame.type);
                }
            }
        } catch (IOException e) {
            // link closed
        }
    }

    private synchronized void send(int type, String messageId, String body) throws IOException {
        longLink.getOutputStream().write(KdsClient.frame(type, messageId, body));
        longLink.getOutputStream().flush();
    }

    @Override
    public void close() throws IOException {
        if (longLink != null) {
            longLink.close();
        }
    }

    static String newMessageId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static final class Frame {
        int type;
        String messageId;
        String body;

        static Frame read(DataInputStream in) throws IOException {
            // The head is a fixed 49 bytes. Byte 4 is the type, bytes 5 to 36 the message id and
            // bytes 45 to 48 the body length; the other bytes are read and ignored.
            byte[] head = new byte[49];
            in.readFully(head);
            Frame frame = new Frame();
            frame.type = head[4];
            frame.messageId = new String(head, 5, 32, StandardCharsets.UTF_8);
            // The length is read big-endian, and each byte is masked to 0-255 before shifting. For
            // example, bytes 00 00 01 02 give 258; without the masks, a byte of 0x80 or more would
            // sign-extend and spoil the length.
            int length = ((head[45] & 0xFF) << 24) | ((head[46] & 0xFF) << 16) | ((head[47] & 0xFF) << 8) | (head[48] & 0xFF);
            byte[] payload = new byte[length];
            in.readFully(payload);
            frame.body = new String(payload, StandardCharsets.UTF_8);
            return frame;
        }
    }
}
