/*
 * Checks the event bus end to end with two test enums: KitchenEvent.getLevel ties DISH_DONE to
 * KitchenGroup, and the executor is registered for that group. Listeners run on that pool, so the
 * test reads their output from blocking queues with timeouts. The first test registers two
 * listeners and sends one message, then removes one listener and sends again, then shuts the bus
 * down and expects snd to throw. The second test checks that an unstoppable timer ignores stop().
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;
import org.junit.jupiter.api.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The event bus: a message sent for a type reaches every listener registered for it on the group's pool;
 * a removed listener gets nothing, and a stopped bus refuses to send.
 */
class EventBusTest {

    /**
     * A one-value group whose code is its enum name; registerExecutor and KitchenEvent.getLevel
     * both refer to it.
     */
    enum KitchenGroup implements EventGroup {
        KITCHEN;

        public String getCode() {
            return name();
        }

        public String getDesc() {
            return "kitchen";
        }
    }

    enum KitchenEvent implements EventMessageType {
        DISH_DONE;

        public String getCode() {
            return name();
        }

        /**
         * This link from event type to group lets a sent DISH_DONE reach the pool registered for
         * KitchenGroup.
         */
        public EventGroup getLevel() {
            return KitchenGroup.KITCHEN;
        }

        public String getDesc() {
            return "dish done";
        }
    }

    @Test
    void listenersReceiveWhatIsSent() throws Exception {
        DefaultOfflineEventService bus = new DefaultOfflineEventService();
        // Listeners run on this pool's threads, not on the sending thread, which is why every
        // result below is taken from a queue with a timeout.
        bus.registerExecutor(KitchenGroup.KITCHEN, new EagleEyeThreadPoolExecutor(1, 2, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory()));
        BlockingQueue<String> screen = new LinkedBlockingQueue<>();
        BlockingQueue<String> speech = new LinkedBlockingQueue<>();
        EventBusListener<String> screenListener = m -> screen.add(m.getData());
        // The event code is appended, so this listener also checks that the message carries its
        // type: "A012 noodles" becomes "A012 noodles DISH_DONE".
        EventBusListener<String> speechListener = m -> speech.add(m.getData() + " " + m.getEventType().getCode());
        bus.registerListener(KitchenEvent.DISH_DONE, screenListener);
        bus.registerListener(KitchenEvent.DISH_DONE, speechListener);
        assertEquals(2, bus.getListenersCount(KitchenEvent.DISH_DONE));

        bus.snd(KitchenEvent.DISH_DONE, "A012 noodles");
        assertEquals("A012 noodles", screen.poll(5, TimeUnit.SECONDS));
        assertEquals("A012 noodles DISH_DONE", speech.poll(5, TimeUnit.SECONDS));

        // Removal uses the same lambda instance that was registered.
        bus.removeListener(KitchenEvent.DISH_DONE, speechListener);
        assertFalse(bus.containsListener(KitchenEvent.DISH_DONE, speechListener));
        assertTrue(bus.containsListener(KitchenEvent.DISH_DONE, screenListener));
        bus.snd(KitchenEvent.DISH_DONE, "A013 soup");
        assertEquals("A013 soup", screen.poll(5, TimeUnit.SECONDS));
        // Absence can only be shown by waiting: no message within 300 ms is taken to mean the
        // removed listener got nothing.
        assertNull(speech.poll(300, TimeUnit.MILLISECONDS));

        bus.shutDown();
        // After shutDown, snd fails with CommonBizException instead of quietly dropping the
        // message.
        assertThrows(CommonBizException.class, () -> bus.snd(KitchenEvent.DISH_DONE, "A014"));
    }

    @Test
    void unstoppableTimerKeepsRunningWhenStopped() {
        // stop() on this service leaves started() true.
        CornService forever = CornFactoryFacade.createUnstoppable();
        forever.stop();
        assertTrue(forever.started());
    }
}
