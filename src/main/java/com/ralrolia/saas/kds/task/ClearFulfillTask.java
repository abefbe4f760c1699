/*
 * Deletes old fulfilment records from local storage on a timer. Spring calls init after injection,
 * which starts one daemon thread that runs this task at once and again twelve hours after each run
 * ends. Each run reads a cutoff from the ops config and passes it to a fixed sequence of clear
 * calls. The sequence covers orders, order items, tasks, flows, operate records, events, codes,
 * print tasks, stroke records, notifications, order change records and worker records. An
 * exception anywhere in the sequence is logged and ends that run.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.fulfill.FulfillEventService;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.common.base.ThreadFactoryBuilder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ClearFulfillTask implements Runnable {
    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * The delay in hours between the end of one cleanup and the start of the next, used with
     * TimeUnit.HOURS in init.
     */
    private final long CLEAR_FULFILL_TASK_PERIOD_HOUR = 12;

    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private TaskService taskService;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private OperateRecordService operateRecordService;
    @Autowired
    private FulfillEventService fulfillEventService;
    @Autowired
    private FulfillCodeService fulfillCodeService;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private PrinterTaskService printerTaskService;
    @Autowired
    private TaskFlowDetailService flowDetailService;
    @Autowired
    private PosStrokeRecordService posStrokeRecordService;
    @Autowired
    private KdsNotifyService notifyService;
    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    @Autowired
    private WorkerService workerService;
    @Autowired
    private WorkerStallService workerStallService;
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Single-threaded scheduler created in init that drives run.
     */
    private ScheduledExecutorService timer;

    @Autowired
    private OpsConfigService opsConfigService;


    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() {
        // The daemon flag keeps this thread from holding the process open at exit, and the name
        // format numbers the threads the builder makes.
        this.timer = new ScheduledThreadPoolExecutor(1, new ThreadFactoryBuilder()
                .setNameFormat("clear-fulfill-task-thread-%d").setDaemon(true).build());
        // A fixed delay, not a fixed rate, means runs never overlap: a run lasting one hour makes
        // the next one start thirteen hours after this one started. An initial delay of 0 starts
        // the first cleanup as soon as it is scheduled.
        this.timer.scheduleWithFixedDelay(this, 0, CLEAR_FULFILL_TASK_PERIOD_HOUR, TimeUnit.HOURS);
    }

    @Override
    public void run() {
        // Catching here matters because a scheduled executor stops further runs of a task that
        // throws. With the catch, a failed cleanup is logged and tried again on the next cycle.
        try {
            LoggerUtil.info(LOGGER, "开始清理履约数据！");
            //1、删除数据
            cleanFulfillData();
            LoggerUtil.info(LOGGER, "履约数据清理完成！");
        } catch (Exception ex) {
            LoggerUtil.error(ex, LOGGER, "清理履约数据失败！");
        }
    }

    private void cleanFulfillData() {
        // The cutoff is a string passed unchanged to every clear call, so all tables in one run
        // are trimmed against the same value.
        String clearTime = opsConfigService.getClearDate();
        // The shop id is only needed by the flow detail clear, which takes it together with the
        // cutoff.
        String shopId = LocalServerSpringHolder.getContext().getShopId();

        //1、删除订单数据
        LoggerUtil.info(LOGGER, "开始清理履约单数据");
        // Steps run in the order written and are not wrapped in a transaction here. If one throws,
        // the tables after it keep their old rows until a later run.
        orderService.clearByTime(clearTime);
        //2、删除菜品数据
        LoggerUtil.info(LOGGER, "开始清理履约菜品数据");
        orderItemService.clearByTime(clearTime);

        //3、删除任务数据
        LoggerUtil.info(LOGGER, "开始清理履约任务数据");
        taskService.clearByTime(clearTime);
        LoggerUtil.info(LOGGER, "开始清理履约任务详情数据");
        taskDetailService.clearByTime(clearTime);

        LoggerUtil.info(LOGGER, "开始清理履约任务流数据");
        //4、删除任务流相关数据
        taskFlowService.clearByTime(clearTime);
        LoggerUtil.info(LOGGER, "开始清理履约详情数据");
        flowDetailService.clearByTime(shopId,clearTime);
        LoggerUtil.info(LOGGER, "开始清理操作记录数据");
        operateRecordService.clearByTime(clearTime);

        //5、删除履约事件数据
        LoggerUtil.info(LOGGER, "开始清理履约事件数据");
        fulfillEventService.clearByTime(clearTime);

        //6、删除制作码数据
        LoggerUtil.info(LOGGER, "开始清理履约制作码数据");
        fulfillCodeService.clearByTime(clearTime);
        fulfillCodeRelService.clearByTime(clearTime);

        //7、打印任务
        LoggerUtil.info(LOGGER, "开始清理打印任务数据");
        printerTaskService.clearByTime(clearTime);

        //8、POS划菜记录
        LoggerUtil.info(LOGGER, "开始清理POS划菜记录数据");
        posStrokeRecordService.clearByTime(clearTime);

        LoggerUtil.info(LOGGER, "开始清理履约通知");
        notifyService.clearByTime(clearTime);

        LoggerUtil.info(LOGGER, "开始清理订单变更记录数据");
        kdsOrderSyncService.deleteByTime(clearTime);

        LoggerUtil.info(LOGGER, "开始清理员工上班记录数据");
        workerService.clean(clearTime);

        LoggerUtil.info(LOGGER, "开始清理员工档口分配记录信息");
        workerStallService.clean(clearTime);
    }
}
