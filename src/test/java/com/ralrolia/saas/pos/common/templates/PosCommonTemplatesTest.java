/*
 * Drives the common business templates with in-memory collaborators. MarkDoneProcessor extends
 * AbstractProcessor and records validate, trans, the lock check and doBusiness in that order; the
 * lock is gone once doProcessor returns, and the results of event() go to the EventService.
 * MemoryLockService and RecordingEventService are written into the processor's private fields by
 * inject through reflection. KitchenService exposes BaseBizServiceTemplate.execute with ad-hoc
 * BizType and ActionType codes so routing can be checked, and an anonymous BaseQueryTemplate
 * checks the callback order.
 */
package com.ralrolia.saas.pos.common.templates;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.context.ParamContext;
import com.ralrolia.saas.pos.common.enums.ActionType;
import com.ralrolia.saas.pos.common.enums.BizType;
import com.ralrolia.saas.pos.common.templates.event.EventBusListener;
import com.ralrolia.saas.pos.common.templates.event.EventMsg;
import com.ralrolia.saas.pos.common.templates.event.service.EventService;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.templates.lock.BaseLockInfo;
import com.ralrolia.saas.pos.common.templates.lock.conf.LockEnum;
import com.ralrolia.saas.pos.common.templates.lock.service.LockService;
import com.ralrolia.saas.pos.common.templates.processor.AbstractProcessor;
import com.ralrolia.saas.pos.common.templates.processor.BaseProcessor;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The business templates: the service template routes to the processor of (biz, action), the query template
 * runs before/execute/after, and a processor runs its steps under a lock and publishes its events.
 */
class PosCommonTemplatesTest {

    /** Locks held in memory, keyed by category and key, owned by a token. */
    static class MemoryLockService implements LockService {
        /**
         * Maps the category code, a colon and the biz key to the owning token, for example
         * PROCESS:ORDER-O1.
         */
        final Map<String, String> held = new HashMap<>();

        public boolean tryLock(LockEnum lockEnum, String bizKey, String token) {
            return lock(lockEnum, bizKey, token, 0, 0);
        }

        public boolean tryLock(LockEnum lockEnum, String bizKey, String token, int fetchLockMillTime) {
            return lock(lockEnum, bizKey, token, fetchLockMillTime, 0);
        }

        public boolean lock(LockEnum lockEnum, String bizKey, String token) {
            return lock(lockEnum, bizKey, token, 0, 0);
        }

        public boolean lock(LockEnum lockEnum, String bizKey, String token, int fetchLockMillTime) {
            return lock(lockEnum, bizKey, token, fetchLockMillTime, 0);
        }

        /**
         * Granted when the key is free or already held by the same token, so locking is reentrant
         * per token; a call never waits, whatever time arguments it gets.
         */
        public synchronized boolean lock(LockEnum lockEnum, String bizKey, String token, int fetchLockMillTime, int lockedMillTime) {
            String key = lockEnum.getCode() + ":" + bizKey;
            String owner = held.get(key);
            if (owner != null && !owner.equals(token)) {
                return false;
            }
            held.put(key, token);
            return true;
        }

        public synchronized boolean unlock(LockEnum lockEnum, String bizKey, String token) {
            // Map.remove(key, value) deletes only when the stored token matches, so one token
            // cannot release a lock another token holds.
            return held.remove(lockEnum.getCode() + ":" + bizKey, token);
        }
    }

    /**
     * Keeps every sent message in order so a test can read what the processor published.
     */
    static class RecordingEventService implements EventService {
        final List<EventMsg> sent = new ArrayList<>();

        public void sendEventMsg(List<EventMsg> eventMsgList) {
            sent.addAll(eventMsgList);
        }

        public void sendEventMsg(EventMsg eventMsg) {
            sent.add(eventMsg);
        }

        public void register(EventMessageType eventMessageType, EventBusListener eventBusListener) {
        }
    }

    /**
     * Lock target for one order: the key ORDER-<id> and the message the processor reports when
     * that key is taken.
     */
    static class OrderLock extends BaseLockInfo {
        final String orderId;

        OrderLock(String orderId) {
            this.orderId = orderId;
        }

        public String toLockKey() {
            return "ORDER-" + orderId;
        }

        public String getErrorMessage() {
            return "order " + orderId + " is being changed";
        }
    }

    /** Marks an order as made: the model is the order id, the result the steps that ran. */
    static class MarkDoneProcessor extends AbstractProcessor<String, BaseRequest, List<String>> {
        /**
         * doBusiness returns this same list, so the caller sees every step recorded on this
         * instance.
         */
        final List<String> steps = new ArrayList<>();
        /**
         * The same MemoryLockService the processor holds, kept here so afterTransValidate can look
         * inside it.
         */
        MemoryLockService locks;

        protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
            steps.add("validate");
        }

        protected String trans(BaseRequest request, ParamContext paramContext) {
            steps.add("trans");
            // The model is the order id carried in the request's ext info.
            return request.getExtInfo().get("orderId");
        }

        protected List<BaseLockInfo> getLockKey(String orderId, ParamContext paramContext) {
            return Collections.singletonList(new OrderLock(orderId));
        }

        protected void afterTransValidate(String orderId, ParamContext paramContext) {
            // The test expects true here, so the processor must take the order lock, under the
            // PROCESS category's code, before this step.
            steps.add("locked=" + locks.held.containsKey("PROCESS:ORDER-" + orderId));
        }

        protected List<String> doBusiness(String orderId, ParamContext paramContext) {
            steps.add("done " + orderId);
            return steps;
        }

        /**
         * Returns one event carrying the order id, which the processor is expected to send through
         * its EventService.
         */
        public List<EventMsg> event(String orderId, ParamContext paramContext) {
            EventMsg<String> msg = new EventMsg<>();
            msg.setData(orderId);
            return Collections.singletonList(msg);
        }
    }

    /**
     * getDeclaredField sees only one class's own fields, so the search climbs superclasses until
     * it finds the named field, and throws NoSuchFieldException when no class declares it.
     */
    static void inject(Object target, String name, Object value) throws Exception {
        Class<?> c = target.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                // setAccessible lets the test write private fields.
                f.setAccessible(true);
                f.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Shop id 1001 satisfies the service template's shop check; the order id travels in ext info
     * for trans().
     */
    static BaseRequest orderRequest(String requestId, String orderId) {
        BaseRequest request = new BaseRequest();
        request.setRequestId(requestId);
        request.setShopId("1001");
        request.putExtInfo("orderId", orderId);
        return request;
    }

    /**
     * A fresh processor with its own lock service and an event service written into the
     * processor's private fields.
     */
    MarkDoneProcessor processor() throws Exception {
        MarkDoneProcessor processor = new MarkDoneProcessor();
        processor.locks = new MemoryLockService();
        inject(processor, "lockService", processor.locks);
        inject(processor, "eventService", new RecordingEventService());
        return processor;
    }

    @Test
    void processorRunsItsStepsUnderALockAndSendsEvents() throws Exception {
        MarkDoneProcessor processor = processor();
        RecordingEventService events = new RecordingEventService();
        // Replaces the event service so this test keeps a handle on the one the processor actually
        // uses.
        inject(processor, "eventService", events);

        // doProcessor is expected to return doBusiness's result, the step list.
        List<String> steps = processor.doProcessor(orderRequest("r1", "O1"));

        assertEquals(java.util.Arrays.asList("validate", "trans", "locked=true", "done O1"), steps);
        // Unlocking with the processor's token removes the entry, leaving the map empty.
        assertTrue(processor.locks.held.isEmpty(), "the lock is released after the work");
        assertEquals(1, events.sent.size());
        assertEquals("O1", events.sent.get(0).getData());
    }

    @Test
    void processorRefusesAnOrderLockedByAnotherRequest() throws Exception {
        MarkDoneProcessor processor = processor();
        // Another token already holds this order's lock, so the processor's own lock attempt is
        // refused.
        processor.locks.lock(LockEnum.PROCESS, "ORDER-O2", "other-request", 0, 0);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> processor.doProcessor(orderRequest("r2", "O2")));
        // The refusal is expected as an IllegalArgumentException whose message starts with
        // BIZ_DATA_LOCKED and includes OrderLock's error message.
        assertTrue(e.getMessage().startsWith("BIZ_DATA_LOCKED"));
        assertTrue(e.getMessage().contains("order O2 is being changed"));
        // The other owner's entry must survive the failed attempt unchanged.
        assertEquals("other-request", processor.locks.held.get("PROCESS:ORDER-O2"), "the other owner keeps its lock");
    }

    static class KitchenService extends BaseBizServiceTemplate {
        <T> T call(BaseRequest request, String biz, String action) {
            // Wraps plain strings as ActionType and BizType so any code pair can be routed; the
            // generic result is whatever the chosen processor returns.
            return execute(request, new ActionType() {
                public String getCode() {
                    return action;
                }

                public String getDesc() {
                    return action;
                }
            }, new BizType() {
                public String getCode() {
                    return biz;
                }

                public String getDesc() {
                    return biz;
                }
            });
        }
    }

    @Test
    void serviceTemplateRoutesToTheProcessorOfBizAndAction() throws Exception {
        MarkDoneProcessor processor = processor();
        Map<String, BaseProcessor> processors = new HashMap<>();
        // The key is the biz code, a hyphen, then the action code, the form the template is
        // expected to look up.
        processors.put("FULFILL-MARK_DONE", processor);
        KitchenService service = new KitchenService();
        // A method reference serves as the BizProcessorManager, and it returns null for a key with
        // no processor.
        inject(service, "bizProcessorManager", (com.ralrolia.saas.pos.common.templates.component.BizProcessorManager) processors::get);

        BaseRequest request = orderRequest(null, "O3");
        List<String> steps = service.call(request, "FULFILL", "MARK_DONE");
        assertEquals("done O3", steps.get(steps.size() - 1));
        // A null requestId is expected to be filled in by execute before the processor runs.
        assertNotNull(request.getRequestId(), "a request id is filled in when missing");

        // No processor is registered for FULFILL-UNDO, and a null shop id is refused; both are
        // expected as IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> service.call(orderRequest("r4", "O4"), "FULFILL", "UNDO"));
        BaseRequest noShop = orderRequest("r5", "O5");
        noShop.setShopId(null);
        assertThrows(IllegalArgumentException.class, () -> service.call(noShop, "FULFILL", "MARK_DONE"));
    }

    @Test
    void queryTemplateRunsBeforeExecuteAfter() {
        List<String> calls = new ArrayList<>();
        String result = new BaseQueryTemplate() {
            String query() {
                // execute calls before, then execute, then after with execute's result, and
                // returns that same result.
                return execute(new BaseRequest(), new QueryOperateCallBack<String>() {
                    public void before() {
                        calls.add("before");
                    }

                    public String execute() {
                        calls.add("execute");
                        return "3 orders";
                    }

                    public void after(String s) {
                        calls.add("after " + s);
                    }
                });
            }
        }.query();
        assertEquals("3 orders", result);
        assertEquals(java.util.Arrays.asList("before", "execute", "after 3 orders"), calls);
    }
}
