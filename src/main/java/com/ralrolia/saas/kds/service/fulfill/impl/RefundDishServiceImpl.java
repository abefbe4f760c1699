/*
 * Applies a dish refund, or reverts one, on order items and task flows that are already loaded. It
 * sets their fields and marks each changed model with the UPDATE save type; nothing is saved in
 * this class. A refund flags each item as refunded and groups the flows by task detail to set the
 * refund quantity. It also removes any remaining valid quantity from the smart allocation pool.
 * Revoking works out each item's restored status from its flows, resets item and flow fields, adds
 * the flows back to the allocation pool and voids the flow details.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.RefundDishService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RefundDishServiceImpl implements RefundDishService {

    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Override public void refundOrderItem(List<OrderItemModel> orderItemModels,
            List<TaskFlowModel> taskFlowModels, List<TaskFlowModel> mainItemTaskFlowModels,
            Map<String, RefundOrderItemModel> mapRefundItems) {
        // Keyed by the item's id, because flows are later matched to it through
        // kitchenOrderItemId.
        Map<String, OrderItemModel> mapOrderItem = MapUtil.newHashMap(orderItemModels.size());

        // 设置退菜订单项信息
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Items already flagged as refunded keep their earlier refund data and are left out of
            // mapOrderItem.
            if (StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
                continue;
            }

            // Refund entries are keyed by the business orderItemId, not by the row id used for
            // mapOrderItem.
            RefundOrderItemModel refundOrderItemModel = mapRefundItems.get(orderItemModel.getOrderItemId());
            // 根据退菜单菜品项信息设置菜品项的退菜状态，退菜原因
            if (ObjectUtil.isNull(refundOrderItemModel) && OrderItemHelper.isDivideSingle(orderItemModel)) {
                // A divided single item with no refund entry of its own takes the reason from its
                // divide parent's entry.
                refundOrderItemModel = mapRefundItems.get(orderItemModel.getDivideParentId());
            }
            orderItemModel.setRefundDishFlag(YesOrNoEnum.Y.getCode());
            orderItemModel.setRefundDishTime(new Date());
            orderItemModel.setRefundDishReason(refundOrderItemModel.getRefundReason());
            orderItemModel.setFulfillStatus(FulfillStatusEnum.REFUND.getCode());
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            // 退菜时设置履单结束时间
            if (ObjectUtil.isNull(orderItemModel.getFulfillEndTime())) {
                orderItemModel.setFulfillEndTime(new Date());
            }
            mapOrderItem.put(orderItemModel.getId(), orderItemModel);
        }

        // 流水退菜处理
        Map<String, List<TaskFlowModel>> mapTaskFlowsByDetailId = new HashMap<>();
        // Groups the flows by task detail id and keeps their input order, because the last flow in
        // each group decides the refund quantity.
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (!mapTaskFlowsByDetailId.containsKey(taskFlowModel.getTaskDetailId())) {
                mapTaskFlowsByDetailId.put(taskFlowModel.getTaskDetailId(), ListUtil.list(false));
            }
            mapTaskFlowsByDetailId.get(taskFlowModel.getTaskDetailId()).add(taskFlowModel);
        }

        for (List<TaskFlowModel> TaskFlowModels : mapTaskFlowsByDetailId.values()) {
            // Refund quantity is the last flow's itemNum minus its finishItemNum; for example, 5
            // minus 2 gives 3, and every flow in the group gets 3.
            TaskFlowModel lastTaskFlowModel = TaskFlowModels.get(TaskFlowModels.size() - 1);
            BigDecimal refundNum = lastTaskFlowModel.getItemNum().subtract(lastTaskFlowModel.getFinishItemNum());
            for (TaskFlowModel taskFlowModel : TaskFlowModels) {
                taskFlowModel.setRefundItemNum(refundNum);
                taskFlowModel.setRefundReadFlag(YesOrNoEnum.N.getCode());
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.REFUND.getCode());
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());

                // 从库存池移除剩余的有效数量
                if(taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0){
                    smartAllocationService.removeFulfillTaskFlow(mapOrderItem.get(taskFlowModel.getKitchenOrderItemId()),
                            taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
                }
            }
        }

        // Main-item flows are only marked unread for the refund and saved as updates; their status
        // and quantities do not change.
        if(CollectionUtil.isNotEmpty(mainItemTaskFlowModels)){
            for (TaskFlowModel mainItemTaskFlowModel : mainItemTaskFlowModels) {
                mainItemTaskFlowModel.setRefundReadFlag(YesOrNoEnum.N.getCode());
                BaseModelUtil.setSaveType(mainItemTaskFlowModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
    }

    @Override
    public void revokeRefundOrderItem(List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels,
            List<TaskFlowDetailModel> taskFlowDetailModels, Map<String, OrderItemModel> mapMainOrderItem,
            Map<String, OrderItemModel> multiMapMainOrderItem) {
        // 获取订单项所有的流水
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);

        // 多人合单主单订单项排到最后处理
        sortOrderItemsByJoinType(orderItemModels);
        // Maps a multi-eating main item's orderItemId to a fulfil status code. It fills up during
        // the loop and revokeTaskFlows reads it for joined sub-items.
        Map<String, String> multiMainOrderItemStatusMap = new HashMap<>();
        // 设置订单项信息
        for (OrderItemModel orderItemModel : orderItemModels) {
            OrderItemModel mainOrderItem = mapMainOrderItem.get(orderItemModel.getMainOrderItemId());

            OrderItemModel multiMainOrderItem = multiMapMainOrderItem.get(orderItemModel.getMainOrderItemId());
            // 子单状态以主单为基准
            if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType()) && ObjectUtil.isNotNull(mainOrderItem)
                    && StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())
                    && BooleanUtil.isFalse(StringUtil.equals(mainOrderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode()))) {
                // A paused joined item takes the serving status of a main item that is not paused.
                // This runs before getItemFulfillStatus, so that check sees the synced value.
                orderItemModel.setServingStatus(mainOrderItem.getServingStatus());
            }

            List<TaskFlowModel> itemTaskFlowModels = mapTaskFlows.get(orderItemModel.getId());
            FulfillStatusEnum fulfillStatus = getItemFulfillStatus(orderItemModel, itemTaskFlowModels);

            // A joined sub-item records its main's current status from multiMapMainOrderItem. A
            // main item records its newly computed status, and because mains are sorted last, that
            // value replaces any entry its subs made.
            if(OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && ObjectUtil.isNotNull(multiMainOrderItem)) {
                multiMainOrderItemStatusMap.put(multiMainOrderItem.getOrderItemId(), multiMainOrderItem.getFulfillStatus());
            } else if(OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                multiMainOrderItemStatusMap.put(orderItemModel.getOrderItemId(), fulfillStatus.getCode());
            }
            // 设置订单项信息
            revokeOrderItem(orderItemModel, fulfillStatus);
            // 设置流水信息
            revokeTaskFlows(itemTaskFlowModels, fulfillStatus, orderItemModel, multiMainOrderItemStatusMap);
            // 作废流水明细
            revokeTaskFlowDetails(taskFlowDetailModels);
        }
    }

    /**
     * 多人合单主单订单项排在后面，其余订单项在前
     */
    private void sortOrderItemsByJoinType(List<OrderItemModel> orderItemModels) {
        // The comparator only ranks multi-eating mains after non-mains and returns 0 for all other
        // pairs. Collections.sort is stable, so the order among those pairs is kept.
        Collections.sort(orderItemModels, new Comparator<OrderItemModel>() {
            @Override
            public int compare(OrderItemModel source, OrderItemModel target) {
                if(OrderItemHelper.isMultiEatingJoinMain(source.getJoinItemType()) && !OrderItemHelper.isMultiEatingJoinMain(target.getJoinItemType())) {
                    return 1;
                } else if(!OrderItemHelper.isMultiEatingJoinMain(source.getJoinItemType()) && OrderItemHelper.isMultiEatingJoinMain(target.getJoinItemType())) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * 更新订单项状态
     */
    private void revokeOrderItem(OrderItemModel orderItemModel, FulfillStatusEnum fulfillStatusEnum) {
        // Clears the refund flag and resets fulfilNum to zero; the FINISH case below sets
        // fulfilNum back to the full itemNum.
        orderItemModel.setRefundDishFlag(YesOrNoEnum.N.getCode());
        // 撤销退菜时候，恢复菜品的状态
        orderItemModel.setFulfillStatus(fulfillStatusEnum.getCode());
        // 履单数量清零
        orderItemModel.setFulfillNum(BigDecimal.ZERO);
        // 撤销退菜后清空退菜调味品
        OrderItemHelper.revokeItemAddspiceExtInfo(orderItemModel);
        orderItemModel.setRefundAddSpice(null);
        orderItemModel.setRefundAddSpiceReason(null);
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());

        // getItemFulfillStatus only produces NOT_STARTED, FULFILLING or FINISH, so the default
        // branch does nothing here.
        switch (fulfillStatusEnum) {
        case NOT_STARTED:
            // 未开始
            orderItemModel.setFulfillEndTime(null);
            break;
        case FULFILLING:
            // 履单中(补齐起菜时间和履单开始时间)
            if(ObjectUtil.isNull(orderItemModel.getServingTime())) {
                // Serving and start times are filled only when missing, so times recorded before
                // the refund are kept.
                orderItemModel.setServingTime(new Date());
            }
            if(ObjectUtil.isNull(orderItemModel.getFulfillStartTime())) {
                orderItemModel.setFulfillStartTime(new Date());
            }
            orderItemModel.setFulfillEndTime(null);
            // 重置推送标记
            orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
            break;
        case FINISH:
            // 履单完成
            if(ObjectUtil.isNull(orderItemModel.getFulfillEndTime())) {
                orderItemModel.setFulfillEndTime(new Date());
            }
            orderItemModel.setFulfillNum(orderItemModel.getItemNum());
            break;
        default:
            break;
        }

    }

    /**
     * 退菜撤销的时候，作废TaskFlowDetail
     */
    private void revokeTaskFlowDetails(List<TaskFlowDetailModel> taskFlowDetailModels) {
        // With no details there is nothing to void.
        if(CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return;
        }

        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            BaseModelUtil.setSaveType(taskFlowDetailModel, SaveTypeEnum.UPDATE.getCode());
            // Setting statusFlag to N voids the detail; the matching UPDATE save type is set on
            // the line above.
            taskFlowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
        }
    }

    /**
     * 更新TaskFlow状态
     */
    private void revokeTaskFlows(List<TaskFlowModel> taskFlowModels, FulfillStatusEnum fulfillStatus,
        OrderItemModel orderItemModel, Map<String, String> multiMainOrderItemStatusMap) {
        // An item with no flows is not reported to the allocation pool.
        if(CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // Refund and finish quantities are cleared first; a FINISH status then restores
            // finishItemNum below.
            taskFlowModel.setRefundItemNum(BigDecimal.ZERO);
            // 履单完成清零
            taskFlowModel.setFinishItemNum(BigDecimal.ZERO);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            // 无前置流水的流水恢复有效数量，多人合单子单需主单已完成
            if(StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())
                && (!OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                || (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) && OrderItemHelper.isMultiMainFulfillFinish(multiMainOrderItemStatusMap.get(orderItemModel.getMainOrderItemId()))))) {
                // A flow with no predecessor gets its full itemNum back as valid quantity, for
                // example 4 of 4. For a multi-eating joined sub-item this also needs its main
                // marked finished in the status map, which is looked up by mainOrderItemId. Every
                // other flow gets zero.
                taskFlowModel.setValidItemNum(taskFlowModel.getItemNum());
            } else {
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
            }

            taskFlowModel.setFulfillStatus(fulfillStatus.getCode());
            // A finished status overrides the valid quantity above with zero and counts the whole
            // itemNum as finished.
            switch (fulfillStatus){
                case FINISH:
                    taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                    taskFlowModel.setFinishItemNum(taskFlowModel.getItemNum());
                    if(ObjectUtil.isNull(taskFlowModel.getEndTime())) {
                        taskFlowModel.setEndTime(new Date());
                    }
                    break;
                default:
                    break;
            }

            // 通知库存池
            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
        }
    }

    /**
     * 根据订单项的流水,判断撤回后订单项的履单状态
     */
    private FulfillStatusEnum getItemFulfillStatus(OrderItemModel orderItemModel,
            List<TaskFlowModel> taskFlowModels) {

        // An item with no flows is treated as finished.
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return FulfillStatusEnum.FINISH;
        }

        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // -1表示直接发送，直接发送认为是完成的菜品
            if(ObjectUtil.isNotNull(taskFlowModel.getStationId()) && taskFlowModel.getStationId() == -1L){
                return FulfillStatusEnum.FINISH;
            }
        }
        // 暂停的菜品回滚后状态为"未开始"
        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return FulfillStatusEnum.NOT_STARTED;
        }
        return FulfillStatusEnum.FULFILLING;
    }

}
