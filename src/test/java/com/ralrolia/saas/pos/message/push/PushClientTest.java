/*
 * Drives the singleton PushClient against a local PushServerStandIn through the whole life of one
 * link. The built config gets its hosts and port overwritten so the client dials loopback
 * addresses. Packets the client delivers go into a queue, and connect events go into a counter. On
 * the server side, await looks up received packets by type and occurrence, and each record carries
 * the local host the packet arrived on. The steps share one test because each needs the link the
 * previous step left: ping and push need the first connection, the reconnect needs the drop, and
 * the host switch starts from the reconnected link.
 */
package com.ralrolia.saas.pos.message.push;

import com.ralrolia.saas.pos.message.push.client.PushClient;
import com.ralrolia.saas.pos.message.push.config.EnvironmentType;
import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;
import com.ralrolia.standin.push.PushServerStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The push client against the push-server stand-in on this machine: init and connect, ping, a
 * pushed message, reconnect after the server drops the link, and switching to the backup host.
 */
class PushClientTest {

    /**
     * The same value goes into the config and is the key the server uses for push and drop, so
     * both must name this device.
     */
    private static final String DEVICE = "10:d0:7a:21:a8:00";

    private static PushServerStandIn server;
    private static int port;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server, and the port that start returns is the
        // one the client config is pointed at.
        server = new PushServerStandIn(0);
        port = server.start();
    }

    @AfterAll
    static void stop() throws Exception {
        // PushClient is one instance for the whole process, so it is closed here, before the
        // server it talks to stops.
        PushClient.getInstance().close();
        server.stop();
    }

    @Test
    void connectPingPushReconnectAndSwitchHost() throws Exception {
        PushConfig config = new PushConfig.PushConfigBuilder().setShopId(816666880L).setDeviceId(DEVICE)
                .setEnvironmentType(EnvironmentType.GLD).build();
        // The hosts of an environment are fixed in the builder; point them at the stand-in.
        config.host = "127.0.0.1";
        config.backHost = "127.0.0.2";
        config.port = port;

        BlockingQueue<PushPacket> packets = new LinkedBlockingQueue<>();
        AtomicInteger connected = new AtomicInteger();
        PushClient client = PushClient.getInstance();
        // Every packet the client hands to this listener lands in the queue, which the test then
        // drains with timed polls.
        client.initClient(config, packets::add);
        client.registerConnectionListener(new PushConnectionListener() {
            @Override
            public void onConnected() {
                connected.incrementAndGet();
            }

            @Override
            public void onDisconnected() {
            }
        });

        client.connect();
        // await waits up to the timeout for the given occurrence of a packet type; a missing
        // packet shows up as null, and the message then lists what did arrive.
        PushServerStandIn.Received init = server.await("appClientInit", 1, 10_000);
        assertNotNull(init, "no init packet: " + server.received());
        // The shop id travels as its decimal string.
        assertEquals("816666880", init.headers.get("shopID"));
        assertEquals(DEVICE, init.headers.get("deviceID"));
        assertEquals("init", init.body);
        assertTrue(client.isConnected());
        // Before any switch the client sits on the primary host.
        assertEquals("127.0.0.1", client.getCurrentHost());
        // onConnected has fired exactly once for the first connect.
        assertEquals(1, connected.get());

        // A ping reaches the server, which answers with its own.
        client.ping();
        assertNotNull(server.await("ping", 1, 5_000));
        PushPacket pong = packets.poll(5, TimeUnit.SECONDS);
        assertEquals("ping", pong.getHeader("buss"));

        // A message pushed by the server reaches the listener with its headers and body.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("buss", "order");
        headers.put("api", "kds.order.new");
        server.push(DEVICE, headers, "{\"orderNo\":\"A001\"}");
        PushPacket message = packets.poll(5, TimeUnit.SECONDS);
        assertEquals("kds.order.new", message.getHeader("api"));
        assertEquals("{\"orderNo\":\"A001\"}", new String(message.getBody(), StandardCharsets.UTF_8));

        // The server drops the link; the client reconnects (after 4 s) and inits again.
        server.drop(DEVICE);
        assertNotNull(server.await("appClientInit", 2, 15_000), "no reconnect: " + server.received());
        // The second init is already recorded by the await above, so a 100 ms wait is enough to
        // read which address it came in on.
        assertEquals("127.0.0.1", server.await("appClientInit", 2, 100).localHost);

        // Switching to the backup host reconnects there.
        client.switchHost(false);
        // Inits are counted across the whole run: the first connect, the reconnect after the drop,
        // then this one.
        PushServerStandIn.Received third = server.await("appClientInit", 3, 10_000);
        assertNotNull(third, "no init on the backup host: " + server.received());
        assertEquals("127.0.0.2", third.localHost);
        assertEquals("127.0.0.2", client.getCurrentHost());
    }
}
