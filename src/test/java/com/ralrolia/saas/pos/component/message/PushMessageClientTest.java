/*
 * Runs the KDS program's push client against a local push server with a real connection.
 * `KdsServerHarness` starts the program, so the message bus and its context exist. The test then
 * registers a pool and a listener for one message type and opens the client. `pointAtStandIn`
 * rewrites the private push config by reflection and forces a reconnect. Messages pushed by the
 * local server then arrive at the listener through the bus. A heartbeat must not arrive as a
 * business message, and `stop` must drop the connection.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.message.enums.MessageTypeEnum;
import com.ralrolia.saas.pos.component.message.types.Message;
import com.ralrolia.saas.pos.component.message.types.MessageBusi;
import com.ralrolia.saas.pos.message.push.client.PushClient;
import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.standin.push.PushServerStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The POS push message client of the KDS program against the push-server stand-in: it opens the link with
 * the shop and device of the program's context, hands a pushed business message to the message bus (where a registered listener gets
 * it), ignores heartbeats, and closes the link on stop.
 */
class PushMessageClientTest {

    /**
     * Shared for the whole class; started once in `start` and stopped once in `stop`.
     */
    private static PushServerStandIn server;
    private static int port;

    enum PushGroup implements EventGroup {
        PUSH_TEST;

        public String getCode() {
            return name();
        }

        public String getDesc() {
            return "push test";
        }
    }

    /**
     * Message kind of the test's listener: its `getLevel()` points at `PUSH_TEST`, so delivery
     * runs on the pool the test registers for that group.
     */
    enum SyncNotify implements MessageBusi {
        SYNC_NOTIFY;

        public MessageTypeEnum getType() {
            return MessageTypeEnum.SYNC_NOTIFY;
        }

        public String getSource() {
            return "_PUSH";
        }

        public String getCode() {
            return "SYNC_NOTIFY_TEST";
        }

        public EventGroup getLevel() {
            return PushGroup.PUSH_TEST;
        }

        public String getDesc() {
            return "sync notify";
        }
    }

    @BeforeAll
    static void start() throws Exception {
        server = new PushServerStandIn(0);
        // The server binds to port 0 and returns the port it got, which `pointAtStandIn` writes
        // into the push config.
        port = server.start();
        // the message bus and the gateway client behind it are process-wide and configured from the program's
        // context, so the test runs inside the KDS program (started once per test JVM)
        KdsServerHarness.start();
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    /** The push hosts of an environment are fixed in the push config; the test leads them to the stand-in. */
    static void pointAtStandIn() throws Exception {
        // Reaches the config through the singleton's private `mDelegate` field and that object's
        // private `pushConfig` field; if either field is renamed, this throws
        // `NoSuchFieldException`.
        Field delegate = PushClient.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object calm = delegate.get(PushClient.getInstance());
        Field configField = calm.getClass().getDeclaredField("pushConfig");
        configField.setAccessible(true);
        PushConfig config = (PushConfig) configField.get(calm);
        config.host = "127.0.0.1";
        config.backHost = "127.0.0.1";
        config.port = port;
        // Both the main and the back host are rewritten so the connection cannot fall back
        // elsewhere, then the reconnect is forced so the change takes effect now.
        PushClient.getInstance().reconnectNow();
    }

    @Test
    void pushedMessageReachesItsListenerAndStopClosesTheLink() throws Exception {
        BlockingQueue<Message> received = new LinkedBlockingQueue<>();
        // The pool must be registered before any push arrives, because delivery for this group
        // runs on it.
        EventServiceFactory.create().registerExecutor(PushGroup.PUSH_TEST, new EagleEyeThreadPoolExecutor(1, 1, 60,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory()));
        MessageManager.getInstance().getRegister().registerListener(SyncNotify.SYNC_NOTIFY, m -> received.add(m.getData()));

        MessageClient client = PushClientManager.getPushConnectClient();
        client.connect();
        // The redirect follows `connect`, so only the reconnect it forces reaches the local
        // server, and that connection sends the init packet awaited below.
        pointAtStandIn();

        // Waits up to 15 s for the first packet of type "appClientInit"; on failure, the message
        // lists everything the server did receive.
        PushServerStandIn.Received init = server.await("appClientInit", 1, 15_000);
        assertNotNull(init, "no init packet: " + server.received());
        assertEquals(AppContextHolder.get().getKryShopId(), init.headers.get("shopID"));
        assertEquals(AppContextHolder.get().getDeviceId(), init.headers.get("deviceID"));
        assertTrue(PushClient.getInstance().isConnected());

        Map<String, String> ping = new LinkedHashMap<>();
        ping.put("api", "/sync/notify");
        ping.put("buss", "ping");
        ping.put("msgId", "p1");
        // The heartbeat is sent first with an empty body; if it were treated as a business
        // message, it would reach the queue before the real one.
        server.push(AppContextHolder.get().getDeviceId(), ping, "");
        Map<String, String> notify = new LinkedHashMap<>();
        notify.put("api", "/sync/notify");
        notify.put("buss", "syncNotify");
        notify.put("msgId", "m1");
        notify.put("msgUniqueId", "u1");
        server.push(AppContextHolder.get().getDeviceId(), notify, "{\"module\":\"kds_station\"}");

        // The listener receives the message with its msgId and body unchanged, and with the type
        // taken from the registered kind.
        Message message = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(message);
        assertEquals("m1", message.getMsgId());
        assertEquals("{\"module\":\"kds_station\"}", message.getContent());
        assertEquals(MessageTypeEnum.SYNC_NOTIFY, message.getMessageType());
        // A further 500 ms with nothing queued shows the heartbeat was dropped and not just
        // delayed.
        assertNull(received.poll(500, TimeUnit.MILLISECONDS), "the heartbeat is not a business message");

        client.stop();
        assertFalse(PushClient.getInstance().isConnected());
    }
}
