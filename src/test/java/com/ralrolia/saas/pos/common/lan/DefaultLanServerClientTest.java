/*
 * Runs a real LAN server and client on loopback, and checks the decoder on its own. action() wraps
 * each callback-style call (start, connect, subscribe, disconnect, stop) in a future, so every
 * step is awaited in order with a 10 second limit. The first test picks a free port and starts the
 * server. It then connects a client with device id KDS1, waits for onConnected, subscribes to one
 * topic, publishes a map and reads back what the handler queued. The frame test feeds
 * LengthFrameDecoder an oversized length through an EmbeddedChannel, with no network involved.
 */
package com.ralrolia.saas.pos.common.lan;

import com.ralrolia.saas.pos.common.lan.client.DefaultLanClient;
import com.ralrolia.saas.pos.common.lan.client.listener.ConnectionListener;
import com.ralrolia.saas.pos.common.lan.server.DefaultLanServer;
import com.ralrolia.saas.pos.common.lan.server.dto.ConnStatDTO;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.handler.LengthFrameDecoder;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.TooLongFrameException;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A LAN server started on this machine and a client that connects, subscribes to a topic and receives what
 * the server publishes.
 */
class DefaultLanServerClientTest {

    /**
     * onSuccess completes the future and onFailure completes it exceptionally, so a failed step
     * surfaces from get() as an ExecutionException rather than being lost.
     */
    static CompletableFuture<Void> action(ActionCall call) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        call.run(new ActionListener() {
            public void onSuccess() {
                done.complete(null);
            }

            public void onFailure(Exception exception) {
                done.completeExceptionally(exception);
            }
        });
        return done;
    }

    /**
     * A single-method interface, so a method reference like client::connect or a lambda that adds
     * arguments can be passed to action().
     */
    interface ActionCall {
        void run(ActionListener listener);
    }

    @Test
    void clientReceivesWhatTheServerPublishesOnItsTopic() throws Exception {
        int port;
        // Port 0 lets the OS choose a free port; the socket is closed at once so the server can
        // bind that number itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        DefaultLanServer server = new DefaultLanServer();
        action(l -> server.start(port, l)).get(10, TimeUnit.SECONDS);

        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        CompletableFuture<Void> connected = new CompletableFuture<>();
        ConnectConfig config = new ConnectConfig.ConnectConfigBuilder()
                .withAddress(new TCPAddress("127.0.0.1", port)).withDeviceId("KDS1").withName("kds").build();
        // Topic and message are joined with "|" so one queued string checks both at once.
        DefaultLanClient client = new DefaultLanClient((topic, message) -> received.add(topic + "|" + message), config,
                new ConnectionListener() {
                    public void onConnected() {
                        connected.complete(null);
                    }

                    public void onDisConnected(Exception e) {
                    }
                });
        try {
            action(client::connect).get(10, TimeUnit.SECONDS);
            // The connect call's own success and the listener's onConnected are awaited
            // separately, and subscribing starts only after both.
            connected.get(10, TimeUnit.SECONDS);
            action(l -> client.subscribe(new String[]{"kitchen.order"}, l)).get(10, TimeUnit.SECONDS);

            CompletableFuture<Void> published = new CompletableFuture<>();
            // The map is handed over as an object; the assertion below expects it to reach the
            // client as the JSON text {"orderNo":"A012"}.
            server.publish("kitchen.order", Collections.singletonMap("orderNo", "A012"), new PublishActionListener() {
                public void onSuccess() {
                    published.complete(null);
                }

                public void onFailure(PublishException exception) {
                    published.completeExceptionally(exception);
                }
            });
            published.get(10, TimeUnit.SECONDS);
            // poll returns null after 10 seconds if nothing arrived, which fails the equality
            // instead of hanging the test.
            assertEquals("kitchen.order|{\"orderNo\":\"A012\"}", received.poll(10, TimeUnit.SECONDS));

            // Exactly one connection is recorded, for the device id given in the config, and it
            // still reports connected.
            List<ConnStatDTO> stats = server.getConnStat();
            assertEquals(1, stats.size());
            assertEquals("KDS1", stats.get(0).getDeviceId());
            assertTrue(stats.get(0).getConnected());
        } finally {
            // Runs even when an assertion fails, so the client is disconnected before the server
            // is stopped in every case.
            action(client::disConnect).get(10, TimeUnit.SECONDS);
            action(server::stop).get(10, TimeUnit.SECONDS);
        }
    }

    @Test
    void aFrameAnnouncingAGigabyteIsRefusedAtOnceInsteadOfBuffered() {
        // 'KB', version, type, 32-byte id and timestamp (44 bytes), then a body length of 1 GB.
        EmbeddedChannel channel = new EmbeddedChannel(new LengthFrameDecoder());
        // 1 << 30 is 1,073,741,824 bytes. No body bytes follow, so the exception must come from
        // reading the length alone.
        assertThrows(TooLongFrameException.class,
                () -> channel.writeInbound(Unpooled.buffer().writeZero(44).writeInt(1 << 30)));
    }
}
