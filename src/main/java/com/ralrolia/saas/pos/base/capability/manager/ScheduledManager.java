/*
 * Hands out two lazily created scheduler wrappers, one built from CornFactoryFacade.create() and
 * one from createUnstoppable(). Each ScheduledService forwards scheduling and listener
 * registration to its CornService while holding the wrapper's own lock, so calls on one wrapper
 * run one at a time. Both getters create and start their service on first use, using
 * double-checked locking on the class. The static start() calls start on both unless EmulateAssist
 * reports replay mode. halfStop() stops only the ordinary service, and stop() stops both.
 */
package com.ralrolia.saas.pos.base.capability.manager;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;

import java.util.concurrent.ScheduledFuture;

public class ScheduledManager {

    public static class ScheduledService {

        private final CornService cornService;

        private ScheduledService(CornService cornService) {
            this.cornService = cornService;
        }

        /**
         * Runs once: delay, messageType and data are passed to the CornService unchanged, and its
         * future is returned.
         */
        public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType messageType, T data) {
            return cornService.schedule(delay, messageType, data);
        }


        /**
         * Forwards to the CornService's scheduleWithFixedDelay, passing delay and period on
         * unchanged.
         */
        public synchronized <T> ScheduledFuture scheduleAtFixRate(int delay, int period, EventMessageType messageType, T data) {
            return cornService.scheduleWithFixedDelay(delay, period, messageType, data);
        }

        /**
         * Same as the three-argument schedule, but the listener is handed to the CornService with
         * the event.
         */
        public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType messageType, T data, EventBusListener<T> listener) {
            return cornService.schedule(delay, messageType, data, listener);
        }

        public synchronized <T> ScheduledFuture scheduleAtFixRate(int delay, int period, EventMessageType messageType, T data, EventBusListener<T> listener) {
            return cornService.scheduleWithFixedDelay(delay, period, messageType, data, listener);
        }

        /**
         * Registers the listener on this wrapper's CornService only; the other wrapper does not
         * see it.
         */
        public synchronized <T> void registerListener(EventMessageType eventType, EventBusListener<T> listener) {
            cornService.registerListener(eventType, listener);
        }

        /**
         * 启动定时器
         */
        private synchronized void start() {
            cornService.start();
        }

        /**
         * 停止定时器
         */
        private synchronized void stop() {
            cornService.stop();
        }
    }

    /**
     * Volatile so the unlocked null check in getInstance sees a fully constructed service.
     */
    private static volatile ScheduledService INSTANCE;

    /**
     * Only stop() stops this service; halfStop() leaves it running.
     */
    private static volatile ScheduledService FOREVER_INSTANCE;


    /**
     * In replay mode this returns before either getter runs, so this call neither creates nor
     * starts a service.
     */
    public static void start() {
        if (EmulateAssist.isReplayMode()) {
            return;
        }
        getInstance().start();
        getForeverInstance().start();
    }

    /**
     * If INSTANCE does not exist yet, getInstance first creates and starts it, and then it is
     * stopped.
     */
    public static void halfStop() {
        getInstance().stop();
    }

    public static void stop() {
        getInstance().stop();
        getForeverInstance().stop();
    }

    /**
     * The outer check skips the lock once the service is set, and the inner check under the class
     * lock keeps two threads from both creating one. The new service is started before it is
     * returned, whether or not replay mode is on.
     */
    public static ScheduledService getInstance() {
        if (null == INSTANCE) {
            synchronized (ScheduledManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new ScheduledService(CornFactoryFacade.create());
                    INSTANCE.start();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Same pattern as getInstance and the same class lock, but backed by the unstoppable
     * CornService.
     */
    public static ScheduledService getForeverInstance() {
        if (null == FOREVER_INSTANCE) {
            synchronized (ScheduledManager.class) {
                if (null == FOREVER_INSTANCE) {
                    FOREVER_INSTANCE = new ScheduledService(CornFactoryFacade.createUnstoppable());
                    FOREVER_INSTANCE.start();
                }
            }
        }
        return FOREVER_INSTANCE;
    }

}
