/*
 * Drives the push of fulfillment status from the master KDS on a local server, through
 * PushFulfillService. A PUSH_FULFILL bus event starts one background thread or wakes it from its
 * pause, but only if the connected Kpos version allows the push. The loop in run calls pushFulfill
 * once per round. An unfinished push is repeated after one second and a finished one waits a
 * minute, while a thrown error waits three seconds per consecutive failure, up to five minutes.
 * The starting caller's trace context is applied on the push thread for every round.
 */
package com.ralrolia.saas.kds.listener;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.service.fulfill.PushFulfillService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 推送订单
 */
@Component
public class PushFulfillListener implements EventBusListener, Runnable {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private PushFulfillService pushFulfillService;

    private TraceContext ctx;

    /**
     * Counts consecutive failed rounds and is reset to zero only by a round whose push reports
     * that it is finished.
     */
    private AtomicLong pushStatusFailedCount = new AtomicLong(0L);

    /**
     * Pause in milliseconds after a round whose push is not yet finished.
     */
    private final long PUSH_NEXT_SLEEP = 1000L;

    /**
     * Added once per consecutive failure to the error pause.
     */
    private final long PUSH_ERROR_STEP = 3000L;

    /**
     * Cap on the error pause: 300000 ms, five minutes.
     */
    private final long PUSH_ERROR_MAX_SLEEP = 5 * 60 * 1000L;

    /**
     * Pause of one minute after a finished push.
     */
    private final long PUSH_SLEEP = 60 * 1000L;

    /**
     * Set once when the thread is created; nothing in this class sets it back to false.
     */
    private volatile boolean isRunning = false;

    private volatile Thread pushThread = null;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        // In cloud mode and on non-master devices the listener is never registered, so no push
        // thread is started.
        if (LocalServerSpringHolder.getContext().isCloudMode()) {
            return;
        }
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动推单服务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.PUSH_FULFILL, this);
    }

    @Override
    public void run() {
        while (isRunning) {
            long sleepTime = PUSH_SLEEP;
            boolean errorFlag = false;
            // The start time is taken per round, so the monitoring record sent on an error carries
            // that round's duration.
            Long startTime = System.currentTimeMillis();
            try {
                PosEagleEye.setTraceContext(ctx);
                boolean completeFlag = pushFulfillStatus();
                // A push that is not finished triggers another round after one second; a finished
                // one resets the failure streak and keeps the minute-long pause.
                if (BooleanUtil.isFalse(completeFlag)) {
                    sleepTime = PUSH_NEXT_SLEEP;
                } else {
                    pushStatusFailedCount.set(0L);
                }
            } catch (Exception ex) {
                errorFlag = true;
                LoggerUtil.error(ex, logger, "push fulfill status exception:{0}", ex.getMessage());
                SunfireLoggerUtil.info(SunfireLogHelper.buildPushFulfillSunFireLog(System.currentTimeMillis() - startTime), ex.getMessage());
            } finally {
                PosEagleEye.clearTraceContext();
            }
            if (errorFlag) {
                // Example: the fourth failure in a row gives 4 * 3000 = 12000 ms; from the 100th
                // on, the pause stays at 300000 ms.
                long failCount = pushStatusFailedCount.incrementAndGet();
                sleepTime = failCount * PUSH_ERROR_STEP;
                sleepTime = sleepTime > PUSH_ERROR_MAX_SLEEP ? PUSH_ERROR_MAX_SLEEP : sleepTime;
            }
            // startPushStatus unparks this thread to cut the pause short.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
        }
    }


    /**
     * Sends one push for this brand and shop. A response that is not successful is logged and
     * handed to AssertUtil.isTrue with false, and whatever that throws reaches run as a failed
     * round; otherwise the method returns the push-finish flag of the response data.
     */
    private boolean pushFulfillStatus() {
        String brandId = LocalServerSpringHolder.getContext().getBrandId();
        String shopId = LocalServerSpringHolder.getContext().getShopId();
        BaseRequest request = new BaseRequest();
        request.setBrandId(brandId);
        request.setShopId(shopId);
        CommonBizResult<PushFulfillStatusDTO> pushResp = pushFulfillService.pushFulfill(request);
        if (BooleanUtil.isFalse(pushResp.isSuccess())) {
            LoggerUtil.info(logger, "Push fulfil status fail:{0}", pushResp.getErrorMsg());
            AssertUtil.isTrue(pushResp.isSuccess(), pushResp.getErrorMsg());
        }
        return pushResp.getData().isPushFinish();
    }

    /**
     * Reached only through onMessage; it records the caller's trace context, then creates and
     * starts the thread once under double-checked locking on the volatile field, or wakes the
     * existing thread.
     */
    private void startPushStatus() {
        try {
            ctx = PosEagleEye.getTraceContext();
            if (pushThread == null) {
                synchronized (this) {
                    if (pushThread == null) {
                        isRunning = true;
                        pushThread = new Thread(this);
                        pushThread.setName("push-fulfill-thread");
                        pushThread.start();
                        return;
                    }
                }
            }
            LoggerUtil.info(logger, "start push fulfill status");
            LockSupport.unpark(pushThread);
        } catch (Throwable e) {
            LoggerUtil.error(e, logger,"start push fulfill status error");
        }
    }

    @Override
    public void onMessage(EventMessage eventMessage) {
        // Events are ignored while KposVCHelper reports that the Kpos version cannot accept pushed
        // fulfillment data.
        if (BooleanUtil.isFalse(KposVCHelper.allowPushFulfillStatus())) {
            LoggerUtil.info(logger, "Kpos版本不支持推送履约数据");
            return;
        }
        startPushStatus();
    }
}
