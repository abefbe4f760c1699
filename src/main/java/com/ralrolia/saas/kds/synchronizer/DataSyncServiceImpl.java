/*
 * Runs queued down-sync tasks one after another through the KDS_DATA_SYNC event, which this bean
 * both sends and listens to. sync() turns a DataSyncEvent into a task, adds it to the in-memory
 * queue and sends the event. onMessage then runs, for each requested business type, the matching
 * handler's download followed by saveSyncData, and writes status and progress to the stored record
 * after each step. After the last handler it records the final status, resets caches on a full
 * sync, pushes a setting-change message, removes the task and sends the event again while tasks
 * remain. The handler map is built once, on first use, from the local Spring context.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncStatusEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.synchronizer.BaseSynchronizer;
import com.ralrolia.saas.kds.common.synchronizer.SyncDownDataHandler;
import com.ralrolia.saas.kds.common.synchronizer.SynchronizerHolder;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.KdsSyncRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataSyncServiceImpl implements DataSyncService, EventBusListener<Void> {

    /**
     * The handlers in this package log to the same named logger, so one log holds the whole sync
     * flow.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private KdsSyncRecordService syncRecordService;
    /**
     * Built in init rather than injected; it is used only to send KDS_DATA_SYNC events back to
     * this same listener.
     */
    private EventService eventService;
    /**
     * Holds the pending tasks; onMessage reads from it with takeTask and removes with remove, and
     * queryByRecordId reads the current task with queryTask.
     */
    private volatile DataSyncMemQueue syncQueue;
    /**
     * Null until getDataSyncHandler first runs initSync; volatile so the double-checked lock there
     * sees a fully built map.
     */
    private volatile Map<SyncBusiEnum, SyncDownDataHandler> dataSyncHandlers;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private OpsConfigService opsConfigService;

    /**
     * Must finish before sync() or onMessage runs, because both use syncQueue and eventService.
     * Deleting every stored record at startup means no record from an earlier run stays in a
     * loading state.
     */
    @PostConstruct
    public void init() {
        syncQueue = new DataSyncMemQueue();
        eventService = EventServiceFactory.create();
        eventService.registerListener(EventTypeEnum.KDS_DATA_SYNC, this);
        //先将所有同步中的任务都重置
        syncRecordService.deleteAll();
    }

    /**
     * The event carries no payload (Void); the work comes from the queue, and one event runs at
     * most one task.
     */
    @Override
    public void onMessage(EventMessage<Void> message) {
        KdsSyncRecordModel task = syncQueue.takeTask();
        // A null task, for example from an event sent when nothing is queued, ends the call with
        // no record change and no further event.
        if (ObjectUtil.isNull(task)) {
            LoggerUtil.info(LOGGER, "onMessage task is null");
            return;
        }
        // The record is inserted first because each updateBySyncStatus call below updates this
        // stored row.
        syncRecordService.insert(task);
        // The defaults assume success; only the catch blocks change them.
        boolean successFlag = true;
        SyncStatusEnum syncStatus = SyncStatusEnum.COMPLETE;
        String syncExplain = SyncStatusEnum.COMPLETE.getDesc();
        try {
            //初始化节点
            updateBySyncStatus(task, SyncStatusEnum.LOADING.name(), 0, SyncStatusEnum.LOADING.getDesc());
            SyncTypeEnum syncType = SyncTypeEnum.getByCode(task.getSyncType());
            SyncModeEnum syncMode = SyncModeEnum.getByCode(task.getSyncSubType());
            String messageId = task.getMessageId();
            // Handlers come back in the order of the task's busi list, and a busi with no
            // registered handler is skipped without error.
            List<SyncDownDataHandler> handlers = getDataSyncHandler(task.getBusi());
            if (CollectionUtil.isNotEmpty(handlers)) {
                for (SyncDownDataHandler handler : handlers) {
                    // Progress moves twice per handler, once before download and once before save.
                    // For three busi the total is 6 steps, so the first call gives count 1, which
                    // is 16 percent.
                    updateBySyncStatus(task, SyncStatusEnum.LOADING.name(), nextSyncProgressBar(task),
                        "正在下载" + handler.getBusi().getDesc() + "数据");
                    // The downloaded data's max version is passed on to saveSyncData for this
                    // handler.
                    CommonBizResult<Long> downLoadResult = handler.download(syncType, syncMode, messageId);
                    //数据下载失败的报错处理
                    AssertUtil.isTrue(downLoadResult.isSuccess(), CommonErrorCode.SYNC_ERROR,
                        "下载" + handler.getBusi().getDesc() + "数据失败");
                    Long maxVersion = downLoadResult.getData();
                    updateBySyncStatus(task, SyncStatusEnum.LOADING.name(), nextSyncProgressBar(task),
                        "正在同步" + handler.getBusi().getDesc() + "数据");
                    CommonBizResult<?> syncResult = handler.saveSyncData(syncMode, maxVersion);
                    // A failed download or save stops the loop here, so the remaining handlers do
                    // not run.
                    AssertUtil.isTrue(syncResult.isSuccess(), CommonErrorCode.SYNC_ERROR,
                        "同步" + handler.getBusi().getDesc() + "数据失败");
                }
            }
        } catch (CommonBizException e) {
            // A CommonBizException's own message becomes the record's explanation shown for the
            // task.
            LoggerUtil.error(e, LOGGER, "fetchAsync error");
            successFlag = false;
            syncExplain = e.getErrorMsg();
        } catch (Throwable e) {
            // Any other failure gets the generic SYNC_ERROR message instead of the exception text.
            LoggerUtil.error(e, LOGGER, "fetchAsync error");
            successFlag = false;
            syncExplain = CommonErrorCode.SYNC_ERROR.getMsg();
        }
        // A separate try block keeps a failure in the final status update, cache reset or push
        // from skipping the queue removal in finally.
        try {
            if (BooleanUtil.isFalse(successFlag)) {
                syncStatus = SyncStatusEnum.FAIL;
            }
            // An automatic partial sync is always recorded as COMPLETE, even after a failure,
            // though syncExplain still carries the error text.
            if (StringUtil.equals(task.getSyncType(), SyncTypeEnum.AUTO_SYNC.getCode()) && StringUtil
                .equals(task.getSyncSubType(), SyncModeEnum.PART_SYNC.getCode())) {
                updateBySyncStatus(task, SyncStatusEnum.COMPLETE.name(), 100, syncExplain);
            } else {
                updateBySyncStatus(task, syncStatus.name(), 100, syncExplain);
            }
            //若是全量同步数据时，需要更新一下订单自动分配缓存
            if (StringUtil.equals(task.getSyncSubType(), SyncModeEnum.ALL_SYNC.getCode())) {
                smartAllocationService.resetCache();
                //同步完成优化待配菜订单缓存(全量同步,数据有确认清理,不做清理)
                if (YesOrNoEnum.isTrue(opsConfigService.getConfig(OpsConfigEnum.SYNC_FULFILLING_ORDER_ID.getCode()))) {
                    orderService.resetFulfillingOrderIds();
                }
            }
            // Clients are notified after every task, whether it succeeded or failed.
            sendSettingChangeMsg();
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "fetchAsync updateBySyncStatus error");
        } finally {
            // Removing in finally drops the task even when the block above throws, so the next
            // task can run.
            syncQueue.remove();
        }
        // Each finished task sends one more event while the queue is not empty, which makes the
        // queued tasks run in a chain.
        if (syncQueue.isNotEmpty()) {
            //还有同步任务执行
            eventService.snd(EventTypeEnum.KDS_DATA_SYNC, null);
        }
    }

    /**
     * While the requested task is the one the queue holds, its in-memory progress is returned as a
     * converted copy. Otherwise the stored record is read.
     */
    @Override
    public KdsSyncRecordModel queryByRecordId(String recordId) {
        KdsSyncRecordModel task = syncQueue.queryTask();
        if (ObjectUtil.isNotNull(task) && StringUtil.equals(task.getRecordId(), recordId)) {
            return KdsSyncRecordConvert.INSTANCE.convertKdsSyncRecordModel(task);
        }
        return syncRecordService.queryByRecordId(recordId);
    }

    @Override
    public Integer queryCompleteCount() {
        return syncRecordService.queryCompleteCount();
    }

    /**
     * A null event is only logged, and null is returned with nothing queued. Otherwise the caller
     * gets a converted copy of whatever addTask returns.
     */
    @Override
    public KdsSyncRecordModel sync(DataSyncEvent event) {
        if (ObjectUtil.isNull(event)) {
            LoggerUtil.warn(LOGGER, "DataSyncEventIsNull");
            return null;
        }
        KdsSyncRecordModel task = convert2Task(event);
        KdsSyncRecordModel result = syncQueue.addTask(task);
        //发送数据同步事件
        eventService.snd(EventTypeEnum.KDS_DATA_SYNC, null);
        return KdsSyncRecordConvert.INSTANCE.convertKdsSyncRecordModel(result);
    }

    /**
     * Addresses the current channel device ids, or null when none are present, with a fresh random
     * message id. The message is sent as a PUSH_KDS_CLIENT event.
     */
    private void sendSettingChangeMsg() {
        MessageDTO<String> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.SETTING_CHANGE);
        messageDTO.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        //kds消息转发
        EventServiceFactory.create().snd(EventTypeEnum.PUSH_KDS_CLIENT, messageDTO);
    }

    /**
     * Changes the task object in place and then stores it, so queryByRecordId on the queued task
     * and the stored row show the same status.
     */
    private void updateBySyncStatus(KdsSyncRecordModel kdsSyncRecord, String syncStatus, Integer syncProgressBar,
        String syncExplain) {
        LoggerUtil.info(LOGGER, "updateSyncStatus messageId:{0},recordId:{1},syncStatus:{2},syncProgress:{3}",
            kdsSyncRecord.getMessageId(), kdsSyncRecord.getRecordId(), syncStatus, syncProgressBar);
        kdsSyncRecord.setSyncStatus(syncStatus);
        kdsSyncRecord.setSyncProgressBar(syncProgressBar);
        kdsSyncRecord.setSyncExplain(syncExplain);
        syncRecordService.updateBySyncStatus(kdsSyncRecord);
    }

    /**
     * Advances the task's count with nextCount and returns it as a percentage of twice the busi
     * count. For two busi the total is 4, so count 2 gives 50. Missing counters give 100.
     */
    private int nextSyncProgressBar(KdsSyncRecordModel kdsSyncRecord) {
        if (kdsSyncRecord.getSyncTotalCount() == null || kdsSyncRecord.getCount() == null) {
            return 100;
        }
        Integer count = kdsSyncRecord.nextCount();
        //同步流程=下载+同步，即2倍的操作
        Integer syncTotalCount = kdsSyncRecord.getSyncTotalCount() * 2;
        double syncProgressBar = NumberUtil.mul(NumberUtil.div(count.doubleValue(), syncTotalCount.doubleValue()), 100.0);
        // Any result outside 0 to 100, such as a count that ran past the total, is reported as
        // 100.
        if (syncProgressBar > 100 || syncProgressBar < 0) {
            //处理特殊情况
            return 100;
        }
        // The cast truncates, so 16.67 becomes 16.
        return (int) syncProgressBar;
    }

    /**
     * Double-checked lazy init: the synchronized re-check keeps initSync from running twice when
     * two calls arrive together.
     */
    private List<SyncDownDataHandler> getDataSyncHandler(List<SyncBusiEnum> busiList) {
        if (ObjectUtil.isNull(dataSyncHandlers)) {
            synchronized (this) {
                if (ObjectUtil.isNull(dataSyncHandlers)) {
                    initSync();
                }
            }
        }
        List<SyncDownDataHandler> handlers = ListUtil.list(true);
        for (SyncBusiEnum busi : busiList) {
            SyncDownDataHandler handler = dataSyncHandlers.get(busi);
            if (ObjectUtil.isNotNull(handler)) {
                handlers.add(handler);
            }
        }
        return handlers;
    }

    /**
     * Installs a BaseSynchronizer in SynchronizerHolder, then keys handlers by busi in two passes.
     * The first pass takes the handlers without cloudOverwrite, and in cloud mode the second pass
     * lets cloudOverwrite handlers replace them for the same busi. Local mode therefore keeps the
     * normal handler and cloud mode keeps the overwrite.
     */
    private void initSync() {
        BaseSynchronizer synchronizer = new BaseSynchronizer(SaaGwOfflineFactory.getBrineRexClient());
        SynchronizerHolder.setSynchronizer(synchronizer);
        LocalServerSpringContext ctx = LocalServerSpringHolder.get();
        List<SyncDownDataHandler> handlers = ctx.getBeansOfType(SyncDownDataHandler.class);
        if (CollectionUtil.isNotEmpty(handlers)) {
            Map<SyncBusiEnum, SyncDownDataHandler> handlerMap = MapUtil.newHashMap(handlers.size());
            for (SyncDownDataHandler handler : handlers) {
                if (BooleanUtil.isFalse(handler.cloudOverwrite())) {
                    handlerMap.put(handler.getBusi(), handler);
                }
            }
            boolean isCloudModel = BooleanUtil.isTrue(ctx.isCloudMode());
            for (SyncDownDataHandler handler : handlers) {
                if (isCloudModel && BooleanUtil.isTrue(handler.cloudOverwrite())) {
                    handlerMap.put(handler.getBusi(), handler);
                }
            }
            // The map is assigned only after it is complete, so readers of the volatile field
            // never see a partial map.
            dataSyncHandlers = handlerMap;
        }
    }

    /**
     * Each call gets a new random record id and starts in DOWN status with progress 0 and count 0.
     * The total count is the number of busi, and the event's syncType, syncMode and busi must be
     * non-null.
     */
    private KdsSyncRecordModel convert2Task(DataSyncEvent event) {
        KdsSyncRecordModel task = new KdsSyncRecordModel();
        task.setRecordId(UUIDUtil.generateRandomUUID());
        task.setMessageId(event.getMessageId());
        task.setSyncStatus(SyncStatusEnum.DOWN.name());
        task.setSyncType(event.getSyncType().getCode());
        task.setSyncSubType(event.getSyncMode().getCode());
        task.setSyncProgressBar(0);
        task.setSyncExplain(SyncStatusEnum.DOWN.getDesc());
        task.setStatusFlag(YesOrNoEnum.Y.getCode());
        task.setSyncTotalCount(event.getBusi().size());
        task.setCount(0);
        task.setBusi(event.getBusi());
        return task;
    }

}
