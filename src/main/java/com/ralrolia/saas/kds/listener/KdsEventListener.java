/*
 * On the master KDS device, this listens for fulfilment-event-change messages and drains the
 * stored fulfilment events on one background consumer thread. Each message sets pullStatus and
 * either starts that thread or unparks it. Each pass of run calls operateFulfillEvents, which
 * turns every stored event into an order-operate request, deletes events that succeed and adds one
 * to the retry count of events that fail. The pause before the next pass is chosen from the
 * outcome: 500 ms while events remain or a message arrived during the pass, 600 s when the queue
 * is empty, and a growing back-off after an error. stopOrderOperate clears isRunning and
 * pullThread so the loop ends.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.kds.service.order.OrderOperateService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 监听履约事件变更消息，收到消息后开启线程循环处理待执行的履约事件
 */
@Component
public class KdsEventListener implements EventBusListener<JSONObject>,
    Runnable {

    protected final static Logger logger = LoggerFactory
        .getLogger(LoggerName.SERVICE_LOG);

    /**
     * 错误次数，错误会越来越慢
     */
    private int failCount = 0;

    /**
     * 下次拉取事件的时间间隔-仍有待处理事件时
     */
    private final long PULL_NEXT_SLEEP = 500L;
    /**
     * 失败时每次累加的休眠毫秒数
     */
    private final long PULL_ERROR_STEP = 3000L;
    /**
     * 失败时最大休眠毫秒数
     */
    private final long PULL_ERROR_MAX_SLEEP = 300 * 1000L;
    /**
     * 下次拉取事件的时间间隔-无待处理事件时
     */
    private final long PULL_SLEEP = 600 * 1000L;

    /**
     * Trace context captured by startOrderOperate on the messaging thread and installed on the
     * consumer thread at the start of each pass, so the pass logs under the caller's trace.
     */
    private TraceContext ctx;

    /**
     * 线程启动中
     */
    private volatile boolean isRunning = false;
    /**
     * 拉取事件
     */
    private volatile boolean pullStatus = false;

    /**
     * 拉取线程
     */
    private volatile Thread pullThread = null;

    @Autowired
    private FulfillEventService eventService;

    @Autowired
    private OrderOperateService orderOperateService;

    /**
     * 初始化方法，初始化此类时会注册监听
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        //订阅消息
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "非主KDS，不启动履约时间处理服务");
        } else {
            // Only the master device registers, so on other devices no message ever starts the
            // consumer thread.
            EventServiceFactory.create()
                .registerListener(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, this);
        }
    }

    /**
     * 处理履约事件变更消息，开启一个线程消费事件
     */
    @Override
    public void onMessage(EventMessage<JSONObject> event) {
        this.startOrderOperate();
    }

    /**
     * 循环处理履约事件
     */
    @Override
    public void run() {
        // The thread keeps looping only while it is still the registered pullThread, so a thread
        // left behind after stopOrderOperate exits instead of running beside a newer one.
        while (isRunning && Thread.currentThread() == pullThread) {
            long sleepTime = PULL_SLEEP;
            boolean errorFlag = false;
            try {
                // Cleared before each pass; startOrderOperate sets it back to true if a message
                // arrives during the pass, which makes the next pass start after 500 ms instead of
                // 600 s.
                pullStatus = false;
                PosEagleEye.setTraceContext(ctx);
                // 操作订单履约事件
                boolean completeFlag = operateFulfillEvents();
                // operateFulfillEvents returns false whenever the query found events, even if all
                // of them succeeded, so a non-empty queue is polled again after 500 ms until a
                // query comes back empty; only then is failCount reset.
                if (pullStatus || !completeFlag) {
                    sleepTime = PULL_NEXT_SLEEP;
                } else {
                    failCount = 0;
                }
                // Thread.interrupted also clears the flag; an interrupt ends the loop through
                // stopOrderOperate rather than through the park.
                if (Thread.interrupted()) {
                    LoggerUtil.info(logger, "execute event Thread is already interrupted");
                    this.stopOrderOperate();
                }
            } catch (Throwable e) {
                LoggerUtil.error(e, logger, "Execute fulfill events error failCount:{0}",
                    failCount);
                errorFlag = true;
            } finally {
                PosEagleEye.clearTraceContext();
            }
            // Back-off example: the third failing pass in a row gives failCount 3 and a sleep of 3
            // × 3000 = 9000 ms; from failCount 100 on, the 300000 ms cap applies.
            if (errorFlag) {
                if (failCount < 100000) {
                    failCount++;
                }
                sleepTime = failCount * PULL_ERROR_STEP;
                sleepTime = sleepTime > PULL_ERROR_MAX_SLEEP ? PULL_ERROR_MAX_SLEEP : sleepTime;
            }
            // Returns early when startOrderOperate or stopOrderOperate unparks this thread, so a
            // new message cuts a long sleep short; an unpark made during a pass is kept as a
            // permit and ends the next park at once.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleepTime));
        }
    }

    /**
     * 操作订单履约事件
     */
    private boolean operateFulfillEvents() {
        // 查找所有履约事件
        LoggerUtil.info(logger, "Execute fulfill events start");
        // Every pending event is loaded in one list each pass; an exception here or inside the
        // loop ends the pass and is counted as a failure in run.
        List<FulfillEventModel> eventModels = eventService.queryAllEvents();
        if (CollectionUtil.isEmpty(eventModels)) {
            LoggerUtil.info(logger, "Execute fulfill events is null");
            return true;
        }
        for (FulfillEventModel eventModel : eventModels) {
            LoggerUtil.info(logger, "Execute fulfill events orderIds:{0},orderNos:{1},retryTimes:{2}",
                eventModel.getOrderIds(), eventModel.getOrderNos(), eventModel.getRetryTimes());

            // 事件执行
            Long start = System.currentTimeMillis();
            CommonBizResult<Boolean> response = orderOperateService
                .orderOperate(buildOperateRequest(eventModel));
            if (response.isSuccess()) {
                LoggerUtil.info(logger, "履约事件处理：Event-{0},RT:{1}",
                    eventModel.getType(), System.currentTimeMillis() - start);
                //记录sunfire日志
                SunfireLoggerUtil.info(
                    SunfireLogHelper.buildEventSunfireLog(response, eventModel,
                        System.currentTimeMillis() - start), null);
                // The event is removed only after a successful operation, so an error before this
                // point leaves it stored for the next pass.
                eventService.deleteById(eventModel);
            } else {
                // 累加事件重试次数，当大于等于3次的时候，记录错误日志
                eventModel.setRetryTimes(eventModel.getRetryTimes() + 1);
                eventService.update(eventModel);
                if (eventModel.getRetryTimes() >= 3) {
                    LoggerUtil.info(logger,
                        "Execute event fail,error_code:{0},error_msg:{1},fulfill_event:{2}",
                        response.getErrorCode(), response.getErrorMsg(),
                        JsonUtil.toJSONString(eventModel));
                    //记录sunfire日志
                    SunfireLoggerUtil.info(
                        SunfireLogHelper.buildEventSunfireLog(response, eventModel,
                            System.currentTimeMillis() - start),
                        JsonUtil.toJSONString(eventModel));
                    SunfireLoggerUtil.info(
                        buildSunfireLog(response, System.currentTimeMillis() - start,
                            MonitorLevelEnum.ERROR),
                        JsonUtil.toJSONString(eventModel));
                }
            }
        }
        LoggerUtil.info(logger, "Execute fulfill events end");
        // False tells run that events were found, so it polls again soon.
        return false;
    }


    /**
     * 构建订单操作请求
     */
    private OrderOperateRequest buildOperateRequest(FulfillEventModel eventModel) {
        OrderOperateRequest request = new OrderOperateRequest();
        request.setBrandId(eventModel.getBrandId());
        request.setShopId(eventModel.getShopId());
        request.setDeviceId(eventModel.getDeviceId());
        request.setType(eventModel.getType());
        request.setData(eventModel.getData());
        request.setOrderIds(eventModel.getOrderIds());
        request.setOrderNos(eventModel.getOrderNos());
        // The operate time is kept as a string on the event and parsed back into a date for the
        // request.
        request.setOperateTime(DateUtil.parseDateNewFormat(eventModel.getOperateTime()));
        request.setRequestSource(eventModel.getRequestSource());

        // User info is attached only when both operator id and name are non-blank; otherwise the
        // request carries no user.
        if (StringUtil.isNotBlank(eventModel.getOperatorId()) &&
            StringUtil.isNotBlank(eventModel.getOperatorName())) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(eventModel.getOperatorId());
            userInfo.setUserName(eventModel.getOperatorName());
            request.setUserInfo(userInfo);
        }
        return request;
    }

    /**
     * 开始订单操作
     */
    public void startOrderOperate() {
        try {
            pullStatus = true;
            ctx = PosEagleEye.getTraceContext();
            // Double-checked under the instance lock so that concurrent messages create only one
            // thread; the return skips the unpark because a new thread begins a pass straight
            // away.
            if (pullThread == null) {
                synchronized (this) {
                    if (pullThread == null) {
                        isRunning = true;
                        pullThread = new Thread(this);
                        pullThread.setName("kitchen-event-consumer-thread");
                        pullThread.start();
                        return;
                    }
                }
            }
            LoggerUtil.info(logger, "start ExecuteEvent");
            // Wakes an existing thread from its sleep so it picks up the new events without
            // waiting out PULL_SLEEP.
            LockSupport.unpark(pullThread);
        } catch (Throwable e) {
            e.printStackTrace();
            LoggerUtil.error(e, logger, "start ExecuteData error");
        }
    }

    /**
     * endTime receives the elapsed milliseconds computed by the caller and is written as the
     * response time.
     */
    private SunfireLog buildSunfireLog(CommonBizResult<?> bizResult, long endTime,
        MonitorLevelEnum monitorLevel) {
        SunfireLog sunfireLog = new SunfireLog();

        sunfireLog.setBizAction(SunfireActionEnum.INTERFACE_MONITOR.getCode());
        sunfireLog.setLogLevel(monitorLevel.name());
        sunfireLog.setStatus(bizResult.isSuccess() ? "Y" : "N");
        sunfireLog.setRt(String.valueOf(endTime));
        sunfireLog.setErrorCode(bizResult.getErrorCode());
        sunfireLog.setErrorMessage(bizResult.getErrorMsg());
        sunfireLog.setBizGroup(ModuleEnum.KDS_MODULE.getName());
        sunfireLog.setBizExtra2(ModuleEnum.KDS_MODULE.getDesc());
        sunfireLog.setBizCategory("KdsEventListener");
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }

    /**
     * 停止订单操作
     */
    public void stopOrderOperate() {
        try {
            // isRunning and pullThread are cleared before the unpark, so the woken thread finds
            // its loop condition false and exits; a pass in progress is not interrupted and
            // finishes first. A later startOrderOperate sees a null pullThread and creates a new
            // thread.
            isRunning = false;
            ctx = null;
            Thread thread = pullThread;
            pullThread = null;
            if (thread != null) {
                LockSupport.unpark(thread);
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "stop ExecuteData error");
        }
    }

}
