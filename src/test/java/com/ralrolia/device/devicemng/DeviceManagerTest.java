/*
 * Starts the device-manager server once, with handlers for three commands, and waits until it
 * reports started before DeviceManager.init runs. The tests then call DeviceManager against that
 * server: typed successful answers, an error a handler returns, and the error for a command with
 * no handler. Another test subscribes to a topic, publishes to it from the server, and receives
 * the message. A last test checks that a task the pool discards is cancelled rather than left
 * pending.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.base.trace.executor.TraceableThreadPoolExecutor;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.PrinterInfo;
import com.ralrolia.device.devicemng.tcp.client.SubscribeListener;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.tcp.server.Handler;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The device-manager link: the device-manager server of this tree ({@link Messenger#start}) answers the
 * commands it has handlers for, and {@link DeviceManager}'s calls on the local port 1374 get the typed
 * answers, the server's errors, and the topics they subscribe to; and the device pool's handling of a
 * rejected submit().
 */
class DeviceManagerTest {

    /**
     * Shared by the bindinfo handler and the published activation message, so both tests compare
     * against the same ids.
     */
    static final ActivationInfo ACTIVATION = ActivationInfo.builder().deviceId("KDS1").shopId("1001").brandId("2001")
            .deviceModel("KDS").build();

    @BeforeAll
    static void startDeviceManagerServer() throws Exception {
        // Completed by the start listener's success or failure callback; waiting on it with a
        // timeout turns a failed or hung start into a setup failure.
        CompletableFuture<Void> started = new CompletableFuture<>();
        // Handlers are keyed by command string; since only this one returns ACTIVATION,
        // getActivationInfo's answer below shows it sends device.bindinfo.
        Messenger.registerMessageHandler("device.bindinfo", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object body) {
                return Result.success(ACTIVATION);
            }
        });
        Messenger.registerMessageHandler("device.printers", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object body) {
                PrinterInfo kitchen = new PrinterInfo();
                kitchen.setName("kitchen-80mm");
                return Result.success(Arrays.asList(kitchen));
            }
        });
        // This handler always answers error -1 with its message, so getDeviceList exercises the
        // path where the server refuses a command.
        Messenger.registerMessageHandler("device.list", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object body) {
                return Result.error(-1, "参数错误");
            }
        });
        // The start listener only signals the future; the connection and message callbacks stay
        // empty because no test watches them.
        Messenger.start("1001", "POS1", 1374, new Messenger.TcpServerListener() {
            public void onStartSuccess(TCPServer tcpServer) {
                started.complete(null);
            }

            public void onStartFailure(Exception e) {
                started.completeExceptionally(e);
            }

            public void onClientConnected(Connection conn) {
            }

            public void onClientDisConnected(Connection conn, Exception e) {
            }

            public void onReceiveMsg(Connection conn, String s) {
            }
        });
        // Waits up to 10 s; a start failure is rethrown as ExecutionException and fails the whole
        // class before any test runs.
        started.get(10, TimeUnit.SECONDS);
        // Runs only after the server reported started, so the tests' calls find it listening.
        DeviceManager.init("kds");
    }

    @AfterAll
    static void stopDeviceManagerServer() {
        Messenger.getTcpServer().stopServer(null);
    }

    @Test
    void callsGetTheServersTypedAnswersAndErrors() {
        // The typed Result carries the handler's ActivationInfo, so its ids come back as built in
        // ACTIVATION.
        Result<ActivationInfo> activation = DeviceManager.getActivationInfo();
        assertTrue(activation.isSuccessful(), activation.toString());
        assertEquals("KDS1", activation.getData().getDeviceId());
        assertEquals("1001", activation.getData().getShopId());

        Result<List<PrinterInfo>> printers = DeviceManager.getPrinterList();
        assertTrue(printers.isSuccessful());
        assertEquals("kitchen-80mm", printers.getData().get(0).getName());

        Result<?> refused = DeviceManager.getDeviceList();
        assertFalse(refused.isSuccessful());
        assertEquals(-1, refused.getError());
        assertEquals("参数错误", refused.getErrorMsg());

        // No handler is registered for the command getMasterDeviceInfo sends, so error 2 is what
        // the server answers for an unhandled command.
        Result<?> unknown = DeviceManager.getMasterDeviceInfo();
        assertFalse(unknown.isSuccessful());
        assertEquals(2, unknown.getError());
    }

    @Test
    void subscribedTopicDeliversWhatTheServerPublishes() throws Exception {
        CompletableFuture<Void> subscribed = new CompletableFuture<>();
        // Filled from the listener's callback thread; poll with a timeout on the test thread waits
        // for the delivery.
        BlockingQueue<ActivationInfo> activations = new LinkedBlockingQueue<>();
        DeviceManager.subscribeActivation(new SubscribeListener<ActivationInfo>() {
            public void onSuccess() {
                subscribed.complete(null);
            }

            public void onFailure(Exception e) {
                subscribed.completeExceptionally(e);
            }

            public void onSubscribe(ActivationInfo data) {
                activations.add(data);
            }
        });
        // The publish below starts only after the subscription is confirmed.
        subscribed.get(10, TimeUnit.SECONDS);

        CompletableFuture<Void> published = new CompletableFuture<>();
        // The "activation" topic is the one subscribeActivation listens on, since the published
        // ACTIVATION arrives in its listener.
        Messenger.publishMsg("activation", ACTIVATION, new PublishActionListener() {
            public void onSuccess() {
                published.complete(null);
            }

            public void onFailure(PublishException exception) {
                published.completeExceptionally(exception);
            }
        });
        published.get(10, TimeUnit.SECONDS);
        ActivationInfo received = activations.poll(10, TimeUnit.SECONDS);
        assertNotNull(received);
        assertEquals("KDS1", received.getDeviceId());
        assertEquals("KDS", received.getDeviceModel());
        // After the subscription, the server holds at least one long-connection state entry.
        assertFalse(Messenger.getLongConnStateMap().isEmpty());
    }

    @Test
    void submitRejectedByAFullPoolIsCancelled() throws Exception {
        // One thread, a one-slot queue and DiscardPolicy: the first task takes the thread, the
        // second fills the queue, and the third is dropped by the policy.
        TraceableThreadPoolExecutor pool = new TraceableThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(1), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy(), null);
        CountDownLatch release = new CountDownLatch(1);
        try {
            // Blocks the only worker until release is counted down in finally, or for at most 10
            // s.
            pool.submit(() -> release.await(10, TimeUnit.SECONDS));
            pool.submit(() -> { });
            // DiscardPolicy does nothing with the dropped FutureTask. The test expects this
            // executor to cancel it, so get throws CancellationException instead of waiting out
            // the 2 s timeout.
            Future<?> rejected = pool.submit(() -> { });
            assertThrows(CancellationException.class, () -> rejected.get(2, TimeUnit.SECONDS));
        } finally {
            // Done in finally so the worker stops blocking and shutdown completes even when an
            // assertion fails.
            release.countDown();
            pool.shutdown();
        }
    }
}
