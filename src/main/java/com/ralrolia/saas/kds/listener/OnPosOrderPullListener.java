/*
 * Runs a single background thread that repeatedly asks the cloud fulfillment client for pending
 * kitchen events, stores them locally, deletes the stored ones from the cloud, and then sends a
 * KDS_FULFILL_EVENT_CHANGE notice. The thread starts from init, but only in cloud mode on the
 * master device, or from any ONPOS_ORDER_CHANGE sync message on the master device. startPullData
 * and the loop share the volatile flags isRunning and pullStatus, and unparking the thread cuts
 * short its wait. After a pull that stored events, the loop waits 500 ms; after an empty pull, 10
 * s; after a failure, a wait that grows with failCount.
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
import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kds.client.event.KdsEventClient;
import com.ralrolia.saas.pos.kds.client.event.request.DeleteFulfillEventRequest;
import com.ralrolia.saas.pos.kds.dto.FulfillEventDTO;
import com.ralrolia.saas.pos.sync.KMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * kds_on_pos线下取单
 *
 */
@Component
public class OnPosOrderPullListener implements AccsMsgHandler, Runnable {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Counts failed loop passes in a row. It is reset only by a successful empty pull, and the
     * error backoff is computed from it.
     */
    private int failCount = 0;

    /**
     * The first two intervals apply after a stored pull and after an empty pull. The error wait is
     * the step times failCount, capped at the maximum.
     */
    private final long PULL_NEXT_SLEEP = 500L;// 正常间隔下一次时间
    private final long PULL_ERROR_STEP = 3000L;// 断线休眠时间步长（按失败次数递增）
    private final long PULL_ERROR_MAX_SLEEP = 300000L;// 断线最长休眠时间
    private final long PULL_SLEEP = 10000L;// 拉取间隔毫秒（正常情况）

    /**
     * Trace context captured by the latest startPullData call and installed on the pull thread at
     * the start of each pass.
     */
    private TraceContext ctx;
    private volatile boolean isRunning = false;
    /**
     * Set true by every startPullData call and cleared by run just before each pull. A true value
     * after the pull means a new request arrived during that pull, so the loop retries soon
     * instead of waiting 10 s.
     */
    private volatile boolean pullStatus = false;//拉单开关
    private volatile Thread pullThread = null;

    /**
     * Becomes false when the query call throws, and true again when the call returns, even if its
     * result is unsuccessful.
     */
    private boolean isCollection = Boolean.TRUE;

    @Autowired
    private FulfillEventService eventService;
    @Autowired
    private KdsCloudClientManager cloudClientManager;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // Without cloud mode, or on a non-master device, no thread is started here.
        // onReceivedMessage can still start it later.
        if (!LocalServerSpringHolder.get().isCloudMode()) {
            LoggerUtil.info(logger, "离线模式，不启动云端拉单服务");
            return;
        }
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动拉单服务");
            return;
        }
        startPullData();
    }

    @Override
    public void run() {
        while (isRunning) {
            long sleepTime = PULL_SLEEP;
            boolean errorFlag = false;
            try {
                // Cleared before the pull, so only requests made during this pull are seen by the
                // check below.
                pullStatus = false;
                PosEagleEye.setTraceContext(ctx);
                boolean completeFlag = pullKitchenOrderData();
                // A 10 s wait and a failCount reset happen only when the pull found nothing and no
                // new request came in. Any pull that stored events returns false and retries after
                // 500 ms.
                if (!pullStatus && completeFlag) {
                    failCount = 0;
                } else {
                    sleepTime = PULL_NEXT_SLEEP;
                }
            } catch (Throwable e) {
                LoggerUtil.error(e, logger, "pull onpos kitchen error failCount:{0}", failCount);
                errorFlag = true;
            } finally {
                PosEagleEye.clearTraceContext();
            }

            if (errorFlag) {
                if (failCount < 100000) {
                    failCount++;
                }
                // For example, failCount 1 gives 3000 ms and failCount 40 gives 120000 ms. From
                // failCount 100 on, the wait stays at the 300000 ms cap.
                sleepTime = failCount * PULL_ERROR_STEP;
                sleepTime = sleepTime > PULL_ERROR_MAX_SLEEP ? PULL_ERROR_MAX_SLEEP : sleepTime;
            }
            // Ends early when startPullData or stopPullData unparks this thread, so a new request
            // or a stop does not wait out the full interval.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
        }
    }

    /**
     * Returns true only when the cloud has no events, and false after events were stored and
     * deleted. Any failure is thrown to run.
     */
    private boolean pullKitchenOrderData() {
        LoggerUtil.info(logger, "pull onpos kitchen start");
        // 1、拉取后厨信息
        Long startTime = System.currentTimeMillis();
        KdsEventClient onposEventClient = cloudClientManager.getKdsFulfillEventClient();
        BaseRequest request = new BaseRequest();
        request.setEnterpriseId(LocalServerSpringHolder.getContext().getEnterpriseId());
        request.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        request.setShopId(LocalServerSpringHolder.getContext().getShopId());
        CommonBizResult<List<FulfillEventDTO>>  response;
        try{
            response = onposEventClient.queryFulfillEvents(request);
            this.isCollection = true;
        }catch (Exception e){
            this.isCollection = false;
            // The failure is logged with its elapsed time, then wrapped in a RuntimeException so
            // run counts it as a failed pass.
            LoggerUtil.error(logger, "get onpos kitchen event failed, msg:{0}", e.getMessage());
            SunfireLoggerUtil.info(SunfireLogHelper.buildOnposPullFulfillEventSunfireLog(CommonErrorCode.PULL_ONPOS_KITCHEN_ERROR.getCode(), e.getMessage(), System.currentTimeMillis() - startTime), null);
            throw new RuntimeException(e);
        }
        // An unsuccessful result is logged with the cloud's error code and the elapsed time before
        // it reaches the assertion.
        if(!response.isSuccess()){
            SunfireLoggerUtil.info(SunfireLogHelper.buildOnposPullFulfillEventSunfireLog(response.getErrorCode(), response.getErrorMsg(), System.currentTimeMillis() - startTime), null);
            AssertUtil.isTrue(response.isSuccess(), CommonErrorCode.PULL_ONPOS_KITCHEN_ERROR, response.getErrorMsg());
        }
        if(CollectionUtil.isEmpty(response.getData())){
            LoggerUtil.info(logger, "pull onpos kitchen is null");
            return true;
        }

        // 2、转换本地模型并落库(包含了更新和插入)
        String fulfillEventJsonStr = JsonUtil.toJSONString(response.getData());
        // The DTO list is converted to local models by a JSON round trip, so fields are matched by
        // their JSON names.
        List<FulfillEventModel> fulfillEventModels = JsonUtil.parseObject(fulfillEventJsonStr, new TypeReference<List<FulfillEventModel>>(){}.getType());
        // Storing comes before the cloud delete. If the delete throws, the events stay in the
        // cloud and are pulled again on a later pass instead of being lost.
        eventService.batchInsert(fulfillEventModels);

        // 3、删除云端缓存报单
        DeleteFulfillEventRequest deleteRequest = buildDeleteRequest(response.getData());
        deleteRequest.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        deleteRequest.setShopId(LocalServerSpringHolder.getContext().getShopId());
        deleteRequest.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
        onposEventClient.deleteFulfillEvents(deleteRequest);

        // 发送事件通知
        EventServiceFactory.create().snd(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, new JSONObject());
        LoggerUtil.info(logger, "pull onpos kitchen end");
        return false;
    }

    /**
     * Collects the id of each pulled DTO, in response order, so the delete covers exactly the
     * events just stored.
     */
    private DeleteFulfillEventRequest buildDeleteRequest(List<FulfillEventDTO> fulfillCacheDTOS){
        DeleteFulfillEventRequest request = new DeleteFulfillEventRequest();
        request.setEventIds(ListUtil.list(false));
        for(FulfillEventDTO fulfillCacheDTO : fulfillCacheDTOS){
            request.getEventIds().add(fulfillCacheDTO.getId());
        }
        return request;
    }

    /**
     * The first call creates and starts the thread under a lock, with a second null check inside.
     * Later calls only unpark the existing thread. pullStatus is set first, so a pull already in
     * progress is followed by a quick retry.
     */
    public void startPullData() {
        try {
            pullStatus = true;
            ctx = PosEagleEye.getTraceContext();
            if (pullThread == null) {
                synchronized (this) {
                    if (pullThread == null) {
                        isRunning = true;
                        pullThread = new Thread(this);
                        pullThread.setName("pull-kitchen-order-thread");
                        pullThread.start();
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
     * Clearing isRunning and then unparking makes the loop leave its wait and stop before the next
     * pass.
     */
    public void stopPullData() {
        try {
            isRunning = false;
            ctx = null;
            if (pullThread != null) {
                LockSupport.unpark(pullThread);
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "stop pull onpos kitchen error");
        }
    }

    public boolean isCollection() {
        return isCollection;
    }

    @Override
    public AccsTypeEnum getType() {
        return AccsTypeEnum.SYNC;
    }

    @Override
    public AccsBusiTypeEnum getBusiType() {
        return AccsBusiTypeEnum.ONPOS_ORDER_CHANGE;
    }

    /**
     * Unlike init, only the master check is made here, not the cloud-mode check.
     */
    @Override
    public void onReceivedMessage(String type, String busi, KMessage message) {
        LoggerUtil.info(logger, "onReceivedMessage type:{0},busi:{1},message:{2}", type, busi, message.toString());
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动拉单服务");
            return;
        }
        startPullData();
    }

}
