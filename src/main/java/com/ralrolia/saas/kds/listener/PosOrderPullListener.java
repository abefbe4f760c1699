/*
 * Keeps kitchen fulfillment data flowing from the server into the local store on the master KDS
 * device. A kitchen change event on the bus either starts one background thread or wakes it. Each
 * round of the loop in run pulls cached fulfillment entries through FulfillCacheFacade, inserts
 * them via FulfillEventService, deletes them on the server and announces the change on the event
 * bus. run picks each pause from the pull result and from a flag that startPullData sets, and it
 * backs off linearly on errors. The trace context captured from the starting caller is applied
 * again on the pull thread for every round.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.FulfillCacheFacade;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto.FulfillCacheDTO;
import com.ralrolia.saas.pos.kitchen.access.kpos.facade.request.DeleteFulfillCacheRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PosOrderPullListener implements EventBusListener<JSONObject>, Runnable {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    public static final String BIZ_PROPERTY = "KDS";

    /**
     * Counts consecutive failed rounds in run and scales the back-off pause; it is reset to zero
     * after a round that finds the cache empty.
     */
    private volatile int failCount = 0;

    /**
     * Counts consecutive connection failures to the server and is reset once a query gets through,
     * so every tenth failure in a row triggers one monitoring log.
     */
    private AtomicLong pullOrderConnFailedCount = new AtomicLong(0L);

    /**
     * Pause in milliseconds before the next round when more data may be waiting.
     */
    private final long PULL_NEXT_SLEEP = 1000L;

    /**
     * Added once per consecutive failure, so the nth failure in a row waits n times 3000 ms.
     */
    private final long PULL_ERROR_STEP = 3000L;

    /**
     * Upper bound on the error pause: 300000 ms, five minutes.
     */
    private final long PULL_ERROR_MAX_SLEEP = 5 * 60 * 1000L;

    /**
     * Idle pause of ten seconds after a round that emptied the cache.
     */
    private final long PULL_SLEEP = 10 * 1000L;

    /**
     * Trace context of the caller that last started pulling; it is applied on the pull thread each
     * round and cleared by stopPullData.
     */
    private TraceContext ctx;

    private volatile boolean isRunning = false;

    /**
     * Set true by each start request and reset at the top of every round, so a request that
     * arrives while a pull runs forces a short pause instead of the idle one.
     */
    private volatile boolean pullStatus = false;

    /**
     * Created once under the lock in startPullData and started there.
     */
    private volatile Thread pullThread = null;

    @Autowired
    private FulfillEventService eventService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // Only the master device registers the listener, so on any other device the pull thread is
        // never started.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动拉单服务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KPOS_KITCHEN_CHANGE, this);
    }

    @Override
    public void onMessage(EventMessage<JSONObject> event) {
        LoggerUtil.info(logger, "收到履约单变更消息");
        startPullData();
    }

    @Override
    public void run() {
        // Checked once per round; after stopPullData clears it, the loop ends as soon as the
        // current park returns.
        while (isRunning) {
            long sleepTime = PULL_SLEEP;
            boolean errorFlag = false;
            try {
                pullStatus = false;
                PosEagleEye.setTraceContext(ctx);
                boolean completeFlag = pullKitchenOrderData();
                // A short pause follows when a start request came in during the round or the pull
                // reported more work (a stored batch or a connection failure); only an empty cache
                // counts as done and clears the failure count.
                if (pullStatus || !completeFlag) {
                    sleepTime = PULL_NEXT_SLEEP;
                } else {
                    failCount = 0;
                }
                // Thread.interrupted also clears the interrupt flag; an interrupt stops the whole
                // loop rather than ending just one round.
                if (Thread.interrupted()) {
                    LoggerUtil.info(logger, "pull event Thread is already interrupted");
                    stopPullData();
                }
            } catch (Throwable e) {
                LoggerUtil.error(e, logger, "pull kitchen error failCount:{0}", failCount);
                errorFlag = true;
            } finally {
                PosEagleEye.clearTraceContext();
            }
            if (errorFlag) {
                // The count stops growing at 100000, which keeps its product with the step well
                // inside a long.
                if (failCount < 100000) {
                    ++failCount;
                }
                // Example: the third failure in a row gives 3 * 3000 = 9000 ms; from the 100th on,
                // 300000 ms reaches the cap.
                sleepTime = failCount * PULL_ERROR_STEP;
                sleepTime = sleepTime > PULL_ERROR_MAX_SLEEP ? PULL_ERROR_MAX_SLEEP : sleepTime;
            }
            // startPullData and stopPullData unpark this thread and cut any pause short; an unpark
            // that comes before the park makes the park return at once.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
        }
    }

    /**
     * Returns true only when the server cache was empty, while a failed connection or a stored
     * batch returns false so run pulls again after one second. A response that is not successful
     * goes to AssertUtil.isTrue with false, and whatever that throws reaches run as a failed
     * round.
     */
    private boolean pullKitchenOrderData() {
        LoggerUtil.info(logger, "pull kitchen start");
        Long startTime = System.currentTimeMillis();
        // A new facade proxy is built each round, with this device's id as a header.
        FulfillCacheFacade fulfillCacheFacade = ServerClientProxy.create(FulfillCacheFacade.class).putHeader(
            "deviceId", LocalServerSpringHolder.getContext().getDeviceId()).build();

        BaseRequest request = new BaseRequest();

        request.setEnterpriseId(LocalServerSpringHolder.getContext().getEnterpriseId());
        request.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        request.setShopId(LocalServerSpringHolder.getContext().getShopId());
        CommonBizResult<List<FulfillCacheDTO>> response;
        try {
            response = fulfillCacheFacade.queryFulfillCaches(request);
        } catch (Exception e) {
            pullOrderConnFailedCount.incrementAndGet();
            LoggerUtil.info(logger, "connect ls failed, failCnt:{0}, msg:{1}", pullOrderConnFailedCount, e.getMessage());
            // Example: failures 10, 20 and 30 in a row each send one monitoring record with the
            // time spent on the failed call.
            if (0 == pullOrderConnFailedCount.get() % 10) {
                SunfireLoggerUtil.info(SunfireLogHelper.buildLSConnectSunFireLog(System.currentTimeMillis() - startTime), null);
            }
            return false;
        }

        // Any response, even a failed one, shows the connection works, so the failure streak
        // starts over.
        pullOrderConnFailedCount.set(0L);

        if (!response.isSuccess()) {
            SunfireLoggerUtil.info(SunfireLogHelper.buildLSPullOrderErrorSunFireLog(response,
                            System.currentTimeMillis() - startTime, CommonErrorCode.PULL_LS_KITCHEN_ERROR.getLevel()), null);
            AssertUtil.isTrue(response.isSuccess(), CommonErrorCode.PULL_LS_KITCHEN_ERROR, response.getErrorMsg());
        }

        if (CollectionUtil.isEmpty(response.getData())) {
            LoggerUtil.info(logger, "pull kitchen is empty");
            return true;
        }
        String fulfillEventJsonStr = JsonUtil.toJSONString(response.getData());
        List<FulfillEventModel> fulfillEventModels = JsonUtil.parseObject(fulfillEventJsonStr, new TypeReference<List<FulfillEventModel>>() {}.getType());
        // The insert comes before the delete, so if the insert throws, the server cache is left
        // intact and the same entries come back on the next pull.
        eventService.batchInsert(fulfillEventModels);
        // The delete names exactly the ids just received, so entries added to the cache after the
        // query stay there for a later round.
        DeleteFulfillCacheRequest deleteRequest = buildDeleteRequest(response.getData());
        deleteRequest.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        deleteRequest.setShopId(LocalServerSpringHolder.getContext().getShopId());
        deleteRequest.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        fulfillCacheFacade.deleteFulfillCacheById(deleteRequest);
        // An empty payload is enough here, since listeners of this event only learn that new
        // fulfillment events were stored.
        EventServiceFactory.create().snd(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, new JSONObject());
        LoggerUtil.info(logger, "pull kitchen end");

        // Monitoring failures are swallowed here, so a batch that was pulled and stored is not
        // counted as a failed round.
        try {
            writerSunfireLog(response.getData(), startTime);
        } catch (Exception e) {
            LoggerUtil.error(logger, "writerSunfireLog error!");
        }
        // A non-empty batch may not be the last one, so this asks run for another pull after the
        // short pause.
        return false;
    }

    /**
     * Collects the id of every pulled cache entry into a fresh list and logs each entry's order
     * ids and order numbers.
     */
    private DeleteFulfillCacheRequest buildDeleteRequest(List<FulfillCacheDTO> fulfillCacheDTOS) {
        DeleteFulfillCacheRequest request = new DeleteFulfillCacheRequest();
        request.setFulfillCacheIds(ListUtil.list(false));
        for (FulfillCacheDTO fulfillCacheDTO : fulfillCacheDTOS) {
            request.getFulfillCacheIds().add(fulfillCacheDTO.getId());
            LoggerUtil.info(logger, "pull fulfill events orderIds:{0},orderNos:{1},opType:{2}", fulfillCacheDTO.getOrderIds(),
                fulfillCacheDTO.getOrderNos(), fulfillCacheDTO.getBrandId());
        }
        return request;
    }

    /**
     * Called for each kitchen change event; it marks a pending request and records the caller's
     * trace context, then either starts the pull thread or wakes it.
     */
    public void startPullData() {
        try {
            pullStatus = true;
            ctx = PosEagleEye.getTraceContext();
            // Double-checked locking on the volatile field creates only one thread even when
            // events arrive concurrently.
            if (pullThread == null) {
                synchronized (this) {
                    if (pullThread == null) {
                        isRunning = true;
                        pullThread = new Thread(this);
                        pullThread.setName("pull-kitchen-order-thread");
                        pullThread.start();
                        // A new thread begins with a pull straight away, so no unpark is needed.
                        return;
                    }
                }
            }

            LoggerUtil.info(logger, "start pull kitchen");
            LockSupport.unpark(pullThread);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "start pull kitchen error");
        }
    }

    /**
     * Clears the running flag and wakes the thread, so the loop sees the flag without waiting out
     * its pause.
     */
    public void stopPullData() {
        try {
            isRunning = false;
            ctx = null;
            if (pullThread != null) {
                LockSupport.unpark(pullThread);
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger,"stop pull kitchen error");
        }
    }

    /**
     * Sends one monitoring record per pulled entry, carrying the entry's type, its data as content
     * and its message id.
     */
    public void writerSunfireLog(List<FulfillCacheDTO> fulfillCaches, Long startTime) {
        for (FulfillCacheDTO fulfillCache : fulfillCaches) {
            writerKdsSunfireLog(fulfillCache.getType(), fulfillCache.getData(), startTime, fulfillCache.getMsgId());
        }
    }

    /**
     * rt is the time in milliseconds from the start of the pull round to the moment this record is
     * built, so later entries in a batch show larger values.
     */
    public void writerKdsSunfireLog(String bizCategory, String content, Long startTime, String msgId) {
        long endTime = System.currentTimeMillis() - startTime;
        String rt = String.valueOf(endTime);
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.KDS_EVENT_MONITOR.getCode());
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setStatus("Y");
        sunfireLog.setRt(rt);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(MonitorLevelEnum.DEFAULT.name());
        sunfireLog.setBizProperty(BIZ_PROPERTY);
        sunfireLog.setBizExtra1(msgId);
        SunfireLoggerUtil.info(sunfireLog, content);
    }

}
