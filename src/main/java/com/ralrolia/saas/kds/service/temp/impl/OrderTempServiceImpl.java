/*
 * Keeps a KDS order in two stages: a local temp store plus cache that take every change, and a
 * later flush that copies the temp record into the main tables. doSyncToTemp bumps the order's
 * kdsOrderVersion, writes temp and cache, updates the unsaved, un-pushed-kitchen and fulfilling
 * order-id sets in OrderCacheService, and sends an ORDER_TEMP_CHANGE event. doOrderSyncDb reads
 * the temp record, saves it in a transaction and clears the save-type flags. It then uses
 * kdsOrderVersion to decide whether the cached copy may also be marked as saved. Both methods are
 * synchronized on this bean, so within one instance a temp write and a flush never interleave.
 */
package com.ralrolia.saas.kds.service.temp.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.file.FileOrderTempDAO;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.model.listener.OrderTempMsgModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.common.enums.LogLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderTempServiceImpl implements OrderTempService {

    /**
     * Log output goes to the logger named CACHE, not to one named after this class.
     */
    private static final Logger logger = LoggerFactory.getLogger("CACHE");
    @Autowired
    private OrderCacheService orderCacheService;
    @Autowired
    private FileOrderTempDAO orderTempDAO;
    @Autowired
    private OrderTempRepository orderTempRepository;
    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OpsConfigService opsConfigService;

    @Override
    public void doSaveToDb(String orderId, boolean needCalculateFulfillStatus) {
        // Failures are logged inside doOrderSyncDb and never thrown, so a caller cannot tell a
        // skipped or failed flush from a successful one.
        doOrderSyncDb(orderId, needCalculateFulfillStatus);
    }

    @Override
    public void doSaveToTemp(CompleteOrderModel completeOrderModel) {
        // A null version skips the cache version check, so the temp write is never refused.
        doSyncToTemp(completeOrderModel, null);
    }

    @Override
    public boolean doSaveToTempByVersion(CompleteOrderModel completeOrderModel, Long kdsOrderVersion) {
        // Returns false only when the cached order's kdsOrderVersion differs from the given one;
        // nothing is written in that case.
        return doSyncToTemp(completeOrderModel, kdsOrderVersion);
    }

    @Override
    public List<String> queryUnSaveDbOrderIds() {
        // Reads the ids from the temp repository, not from the unsaved-id set kept in the cache.
        return orderTempRepository.queryUnSynOrderIds();
    }


    /**
     * Uses the same monitor as doSyncToTemp, so a flush cannot read a temp record while a temp
     * write in this bean is half done.
     */
    private synchronized void doOrderSyncDb(final String orderId, boolean needCalculateFulfillStatus) {
        LoggerAsynUtil.info(logger, "doOrderSyncDb->开始写入数据库，orderId:{0}", orderId);

        long startMills = System.currentTimeMillis();
        try {
            final OrderTempDO orderTempDO = orderTempDAO.getByBizPrimaryKey(orderId);
            // There is nothing to flush when no temp record exists or its refresh flag is already
            // Y. Returning here also skips the cache clean-up and the disaster-recovery message.
            if (orderTempDO == null || StringUtil.equals(orderTempDO.getRefreshFlag(), YesOrNoEnum.Y.getCode())) {
                return;
            }
            final CompleteOrderModel completeOrderModel = orderTempDO.getCompleteOrderModel();

            //保存到正式表
            kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Boolean>() {
                @Override
                public Boolean doAction() {
                    // If this save throws, control jumps to the catch below. The flag clearing,
                    // temp update, cache clean-up and message that follow are then skipped, and
                    // the id stays in the unsaved set.
                    return orderService.saveOrderToDb(completeOrderModel);
                }
            });

            //清除保存标识
            clearSaveType(completeOrderModel);

            //更新本地临时表并设置已刷新标示
            orderTempRepository.saveToTempAndSetFlagInVersion(completeOrderModel, orderTempDO.getVersion());

            CompleteOrderModel cacheCompleteOrder = orderCacheService.getCompleteOrder(orderId, false);
            // Example: if the temp record carries kdsOrderVersion 6 but the cache holds 7, the
            // cached copy keeps its save flags and the id stays in the unsaved set. Only equal
            // versions mark the cache as saved, and a missing cache entry leaves the set
            // untouched.
            if (cacheCompleteOrder != null && completeOrderModel.getOrderModel().getKdsOrderVersion().equals(cacheCompleteOrder.getOrderModel().getKdsOrderVersion())) {
                clearSaveType(cacheCompleteOrder);
                orderCacheService.delSavedDbOrderId(orderId);
            }
            // The fulfilling-id set is recomputed only when the caller asks. FULFILLING adds the
            // id; any other status, including null, removes it.
            if (needCalculateFulfillStatus) {
                if (FulfillStatusEnum.FULFILLING.getCode().equals(completeOrderModel.getOrderModel().getFulfillStatus())) {
                    orderCacheService.setFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
                } else {
                    orderCacheService.delFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
                }
            }

            //发送消息，进行kds灾备数据
            sendDisasterRecoveryMsg(orderId);
            // The elapsed milliseconds cover the whole flush, including the transaction and the
            // recovery message.
            LoggerAsynUtil.info(logger, "doOrderSyncDb->写入数据库成功 updateTempOrderStartTime: {0}，orderId:{1}", System.currentTimeMillis() - startMills, orderId);
        } catch (Throwable e) {
            // Any Throwable, including Errors, is caught here. It is logged locally and to the
            // cloud log, and reported to the Sunfire monitor with status N and the elapsed time;
            // the caller never sees it.
            String content = String.format("KDS订单临时表同步到正式表异常:%s,orderId:%s", e.getMessage(), orderId);
            LoggerAsynUtil.error(e, logger, content);
            LoggerAsynUtil.cloud(logger, LogLevelEnum.ERROR, content);
            writerSunfireLog(YesOrNoEnum.N.getCode(), content, String.valueOf(System.currentTimeMillis() - startMills));
        }
    }

    private synchronized boolean doSyncToTemp(CompleteOrderModel completeOrderModel, Long kdsOrderVersion) {
        // completeOrderModel and its order model must be non-null, because they are dereferenced
        // before any check.
        LoggerAsynUtil.info(logger, "doSyncToTemp->开始写入临时文件，orderId:{0}", completeOrderModel.getOrderModel().getOrderId());

        // With a version given, the write is refused when the cached order exists, has an order
        // model and carries a different kdsOrderVersion. Example: the caller read version 6 and
        // the cache now holds 7, so this returns false. A missing cache entry lets the write
        // through.
        if (kdsOrderVersion != null) {
            CompleteOrderModel completeOrder = orderCacheService.getCompleteOrder(completeOrderModel.getOrderModel().getOrderId(), false);
            if (completeOrder != null
                    && completeOrder.getOrderModel() != null
                    && !(kdsOrderVersion.equals(completeOrder.getOrderModel().getKdsOrderVersion()))) {
                LoggerAsynUtil.info(logger, "当前订单版本已变更，暂不修改，orderId:{0}", completeOrderModel.getOrderModel().getOrderId());
                return false;
            }
        }

        long updateTempOrderStartTime = System.currentTimeMillis();
        //订单数据设置新版本号，并更新为修改状态
        final Long tempDbVersion = getPosOrderModelVersion(completeOrderModel.getOrderModel());
        // The caller's model is changed in place. Example: version 6 becomes 7, while a null
        // version is read as 1 and becomes 2.
        completeOrderModel.getOrderModel().setKdsOrderVersion(tempDbVersion + 1);
        // clearSaveType resets this UPDATE marker after a successful flush.
        BaseModelUtil.setSaveType(completeOrderModel.getOrderModel(), SaveTypeEnum.UPDATE.getCode());

        //删除主订单缓存数据
        if(YesOrNoEnum.isTrue(opsConfigService.getConfig(OpsConfigEnum.SAVE_TEMP_DB_DEL_CACHE.getCode()))){
            orderCacheService.delCompleteOrder(completeOrderModel.getOrderModel().getOrderId());
        }

        //保存到临时表
        orderTempRepository.saveToTemp(completeOrderModel);

        // The cache now holds the same model and version as temp, and the id joins the unsaved set
        // that doOrderSyncDb clears only when the versions match.
        orderCacheService.putCompleteOrder(completeOrderModel);
        orderCacheService.setUnSaveDbOrderId(completeOrderModel.getOrderModel().getOrderId());

        // Any item whose push flag is N puts the order in the un-pushed kitchen set. With no
        // items, or with no flag equal to N, the id is removed.
        boolean needPush = false;
        if (CollectionUtil.isNotEmpty(completeOrderModel.getOrderItemList())) {
            for (OrderItemModel orderItemModel : completeOrderModel.getOrderItemList()) {
                if (YesOrNoEnum.N.getCode().equals(orderItemModel.getPushFlag())) {
                    needPush = true;
                    break;
                }
            }
        }

        if (needPush) {
            orderCacheService.setUnPushKitchenOrderId(completeOrderModel.getOrderModel().getOrderId());
        } else {
            orderCacheService.delPushKitchenOrderId(completeOrderModel.getOrderModel().getOrderId());
        }

        // Unlike in the flush, the fulfilling set is always recomputed here from the new fulfill
        // status.
        if (FulfillStatusEnum.FULFILLING.getCode().equals(completeOrderModel.getOrderModel().getFulfillStatus())) {
            orderCacheService.setFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
        } else {
            orderCacheService.delFulfillingOrderId(completeOrderModel.getOrderModel().getOrderId());
        }

        //发送订单变更消息
        sendOrderChangeMsg(completeOrderModel.getOrderModel().getOrderId());
        LoggerAsynUtil.info(logger, "doSyncToTemp->写入临时文件成功 updateTempOrderStartTime: {0}，orderId:{1}", System.currentTimeMillis() - updateTempOrderStartTime, completeOrderModel.getOrderModel().getOrderId());
        // True means the temp write, cache updates and change event all completed. Exceptions in
        // this method are not caught and reach the caller.
        return true;
    }

    /**
     * Treats a null model or a null kdsOrderVersion as version 1, so the first stored version is
     * 2.
     */
    private Long getPosOrderModelVersion(OrderModel orderModel) {
        Long version = 1L;
        if (orderModel != null && null != orderModel.getKdsOrderVersion()) {
            version = orderModel.getKdsOrderVersion();
        }
        return version;
    }

    /**
     * Resets saveType to null on the order, its tasks and task details, every item, each item's
     * task flows and their flow details. Null or empty lists are skipped. The early return on
     * empty items happens only after tasks and details are already cleared.
     */
    private void clearSaveType(CompleteOrderModel completeOrderModel) {
        //清除保存标识
        completeOrderModel.getOrderModel().setSaveType(null);
        if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskModelList())) {
            for (TaskModel taskModel : completeOrderModel.getTaskModelList()) {
                taskModel.setSaveType(null);
            }
        }
        if (CollectionUtil.isNotEmpty(completeOrderModel.getTaskDetailModels())) {
            for (TaskDetailModel taskDetailModel : completeOrderModel.getTaskDetailModels()) {
                taskDetailModel.setSaveType(null);
            }
        }
        if (CollectionUtil.isEmpty(completeOrderModel.getOrderItemList())) {
            return;
        }
        for (OrderItemModel orderItemModel : completeOrderModel.getOrderItemList()) {
            orderItemModel.setSaveType(null);
            if (CollectionUtil.isEmpty(orderItemModel.getTaskFlowModels())) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : orderItemModel.getTaskFlowModels()) {
                taskFlowModel.setSaveType(null);
                if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                    continue;
                }
                for (TaskFlowDetailModel taskFlowDetailModel : taskFlowModel.getFlowDetailModelList()) {
                    taskFlowDetailModel.setSaveType(null);
                }
            }
        }
    }

    /**
     * Reports to the Sunfire monitor under action LS_MONITOR and property kdsOrderTempToForm; rt
     * is the elapsed time in milliseconds, passed as text.
     */
    private void writerSunfireLog(String status, String content, String rt) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setBizProperty("kdsOrderTempToForm");
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rt);
        SunfireLoggerUtil.info(sunfireLog, content);
    }


    /**
     * 灾备信息同步
     *
     * @param orderId 订单号
     */
    private void sendDisasterRecoveryMsg(String orderId) {
        // The sync service builds the event for a one-order list; when it returns null, nothing is
        // sent.
        EventMessage eventMessage = kdsOrderSyncService.buildSyncMsg(Collections.singletonList(orderId));
        if (ObjectUtil.isNotNull(eventMessage)) {
            EventServiceFactory.create().snd(eventMessage.getEventType(), eventMessage.getData());
        }
    }

    /**
     * 发送订单变更消息
     */
    private void sendOrderChangeMsg(String orderId) {
        // The payload holds only the order id.
        OrderTempMsgModel model = new OrderTempMsgModel();
        model.setOrderId(orderId);
        EventServiceFactory.create().snd(EventTypeEnum.ORDER_TEMP_CHANGE, model);
    }

    /**
     * 检测是否需要设置DataId
     */
    private void checkAndSetDataId(CompleteOrderModel completeOrderModel) {
        OrderModel orderModel = completeOrderModel.getOrderModel();
        if (SaveTypeEnum.INSERT.getCode().equals(orderModel.getSaveType()) && StringUtil.isBlank(orderModel.getId())) {
            orderModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER, null));
        }
        List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
        if (CollectionUtil.isEmpty(orderItemList)) {
            return;
        }
        for (OrderItemModel orderItemModel : orderItemList) {
            if (SaveTypeEnum.INSERT.getCode().equals(orderItemModel.getSaveType()) && StringUtil.isBlank(orderItemModel.getId())) {
                orderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
            }
            if (CollectionUtil.isEmpty(orderItemModel.getTaskFlowModels())) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : orderItemModel.getTaskFlowModels()) {
                if (SaveTypeEnum.INSERT.getCode().equals(taskFlowModel.getSaveType()) && StringUtil.isBlank(taskFlowModel.getId())) {
                    taskFlowModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null));
                }
                if (CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())) {
                    continue;
                }
                for (TaskFlowDetailModel taskFlowDetailModel : taskFlowModel.getFlowDetailModelList()) {
                    if (SaveTypeEnum.INSERT.getCode().equals(taskFlowDetailModel.getSaveType()) && StringUtil.isBlank(taskFlowDetailModel.getId())) {
                        taskFlowDetailModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
                    }
                }
            }

        }
    }
}
