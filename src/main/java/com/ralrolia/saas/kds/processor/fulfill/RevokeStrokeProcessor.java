/*
 * Undoes an earlier stroke operation, in which dishes were marked as done at a kitchen station,
 * for some or all of the dishes it covered. preTransValidate sets the revoke type and checks the
 * request. preTrans loads the operate record, requires that it is still live, stores it in the
 * ParamContext and writes the matching POS order ids onto the request. trans replays the record's
 * details against cached order, item and task-flow state and sorts each detail into revokable,
 * not-revokable or not-selected lists. afterTransValidate checks that result and the order
 * statuses. doBusiness hands the model to the stroke service. getLockKey and event read the order
 * ids and device ids left on the request and the model.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.RevokeTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.RevokeStrokeRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.RevokeStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RevokeStrokeProcessor extends AbstractProcessor<RevokeStrokeModel, RevokeStrokeRequest, CommonBizDTO> {

    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Key under which preTrans stores the loaded OperateRecordModel so that trans can read it back
     * without a second lookup.
     */
    private static final String STROKE_RECORD_MODEL_KEY = "STROKE_RECORD_MODEL_KEY";

    @Autowired
    private OrderService orderService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private StrokeService strokeService;

    @Override
    protected void preTransValidate(RevokeStrokeRequest request, ParamContext paramContext) {
        // This runs before the type is checked, so an old client passes validation even if it sent
        // a missing or unknown revoke type, because the type is overwritten here.
        if (BooleanUtil.isFalse(KdsVCHelper.strokeRecordByRecord(request.getVersionCode()))) {
            //客户端版本不支持按记录撤销时，只撤销上一个操作
            request.setRevokeType(RevokeTypeEnum.REVOKE_PRE.getCode());
        }
        //参数校验
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        RevokeTypeEnum revokeType = RevokeTypeEnum.getByCode(request.getRevokeType());
        AssertUtil.isNotNull(revokeType, "撤销类型为空或错误");
        // REVOKE_DISHES has no break and falls into REVOKE_RECORD, so a dish revoke needs both
        // item ids and a record id. REVOKE_PRE reaches default and needs nothing beyond the
        // station id.
        switch (revokeType) {
            case REVOKE_DISHES:
                AssertUtil.isNotEmpty(request.getOrderItemIds(), "撤销菜品id不能为空");
            case REVOKE_RECORD:
                //撤销记录id不可为空
                AssertUtil.isNotBlank(request.getRecordId(), CommonErrorCode.DISH_MODIFY_NOT_REVOKE);
                break;
            default:
        }
    }

    /**
     * 查询站点内划菜动作
     */
    @Override
    protected void preTrans(RevokeStrokeRequest request, ParamContext paramContext) {
        // REVOKE_PRE picks the station's latest STROKE_ITEM record. REVOKE_RECORD and
        // REVOKE_DISHES both load the record named by recordId.
        OperateRecordModel operateRecordModel = null;
        RevokeTypeEnum revokeType = RevokeTypeEnum.getByCode(request.getRevokeType());
        if (ObjectUtil.equal(revokeType, RevokeTypeEnum.REVOKE_PRE)) {
            //撤销上一个操作
            operateRecordModel = operateRecordService.getLastStationOpByType(request.getStationId(), OperateTypeEnum.STROKE_ITEM);
        } else {
            //撤销指定id
            operateRecordModel = operateRecordService.getOperateRecordById(request.getRecordId());
        }
        //划菜操作错误,或划菜操作已经撤销，则不继续执行撤销操作
        AssertUtil.isNotNull(operateRecordModel, CommonErrorCode.OPERATE_RECORD_NOT_EXIST);
        // Only a record still in WRITE status may be revoked. A repeated "undo last" gets the
        // dedicated repeat error code, and an explicit record id gets the generic parameter error.
        AssertUtil.isTrue(StringUtil.equals(operateRecordModel.getStatus().getCode(), OperateStatusEnum.WRITE.getCode()),
            ObjectUtil.equal(revokeType, RevokeTypeEnum.REVOKE_PRE) ? CommonErrorCode.REVOKE_STOKE_REPEAT : CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "划菜操作已被撤销");
        paramContext.set(STROKE_RECORD_MODEL_KEY, operateRecordModel);
        StrokeRecordModel strokeRecordModel = JsonUtil.parseObject(operateRecordModel.getData(), StrokeRecordModel.class);
        List<String> kitchenOrderIds = getKitchenOrderIds(strokeRecordModel);
        // The record only holds kitchen order ids, which are mapped here to POS order ids. These
        // then drive both the order cache query in buildRevokeStrokeModel and the per-order lock
        // keys in getLockKey.
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(kitchenOrderIds);
        request.setOrderIds(posOrderIds);

    }

    @Override
    protected RevokeStrokeModel trans(RevokeStrokeRequest request, ParamContext paramContext) {
        OperateRecordModel operateRecordModel = paramContext.get(STROKE_RECORD_MODEL_KEY, OperateRecordModel.class);
        RevokeTypeEnum revokeType = RevokeTypeEnum.getByCode(request.getRevokeType());
        Set<String> setRevokeItemId = null;

        Set<String> setRevokeFlowDetailId = null;

        // Only REVOKE_DISHES narrows the scope. For the other types both sets stay null, so every
        // detail of the record not yet revoked is a candidate. The flow detail filter is optional
        // even for dish revokes.
        if (ObjectUtil.equal(revokeType, RevokeTypeEnum.REVOKE_DISHES)) {
            setRevokeItemId = new HashSet<>(request.getOrderItemIds());
            if (CollectionUtil.isNotEmpty(request.getTaskFlowDetailIds())) {
                setRevokeFlowDetailId = new HashSet<>(request.getTaskFlowDetailIds());
            }
        }
        //构建撤销实体
        RevokeStrokeModel revokeStrokeModel = buildRevokeStrokeModel(operateRecordModel, setRevokeItemId, setRevokeFlowDetailId, request);
        // Holds the raw request list, which is null for the non-dish types if the client sent
        // none.
        revokeStrokeModel.setRevokeOrderItemIds(request.getOrderItemIds());
        revokeStrokeModel.setUserInfo(request.getUserInfo());
        return revokeStrokeModel;
    }

    @Override
    protected void afterTransValidate(RevokeStrokeModel revokeStrokeModel, ParamContext paramContext) {
        //预判撤销结果校验
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(revokeStrokeModel.getRevokeStrokeItems()) || CollectionUtil.isNotEmpty(revokeStrokeModel.getRevokeFailItems()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "无可撤销菜品");
        AssertUtil.isNotEmpty(revokeStrokeModel.getOrderModels(), CommonErrorCode.ORDER_NOT_EXIST, "未查询到订单信息");

        // Every order touched by the record must still be ORDERED. An unknown status code is shown
        // raw in the message and a known one by its description.
        for (OrderModel orderModel : revokeStrokeModel.getOrderModels()) {
            //判断订单是否已出单
            OrderStatusEnum orderStatus = OrderStatusEnum.getEnumByCode(orderModel.getOrderStatus());
            AssertUtil.isTrue(ObjectUtil.isNotNull(orderStatus) && StringUtil.equals(orderStatus.getCode(), OrderStatusEnum.ORDERED.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "订单已" + (ObjectUtil.isNull(orderStatus) ? orderModel.getOrderStatus() : orderStatus.getDesc()) + ",不允许撤销！");
        }
    }

    @Override
    protected CommonBizDTO doBusiness(RevokeStrokeModel revokeStrokeModel, ParamContext paramContext) {
        // Any exception from the stroke service is caught and logged at info level, then turned
        // into a failure DTO instead of being rethrown. The exception text reaches only the log,
        // and the DTO carries the fixed DISH_MODIFY_NOT_REVOKE message.
        try {
            strokeService.revokeStroke(revokeStrokeModel);
        } catch (Exception ex) {
            LoggerUtil.info(LOGGER, "撤销划菜失败：" + getExceptionMsg(ex));
            return fail(revokeStrokeModel, getExceptionMsg(ex));
        }
        // A normal return can still be a FALSE result; see success for partial and empty outcomes.
        return success(revokeStrokeModel);
    }

    /**
     * 通过撤销的划菜记录组装可撤销的划菜项
     */
    private RevokeStrokeModel buildRevokeStrokeModel(OperateRecordModel operateRecordModel, Set<String> removeItemIds, Set<String> revokeTaskFLowDetailIds, RevokeStrokeRequest request) {

        RevokeStrokeModel revokeStrokeModel = new RevokeStrokeModel();
        // A null record yields an empty model, which afterTransValidate then rejects because it
        // has no items and no orders.
        if (ObjectUtil.isNull(operateRecordModel)) {
            return revokeStrokeModel;
        }
        StrokeRecordModel strokeRecordModel = JsonUtil.parseObject(operateRecordModel.getData(), StrokeRecordModel.class);
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrderModels);
        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();
        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();
        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();

        // Keeps only the flow details that the record's stroke details point at.
        List<TaskFlowDetailModel> taskFlowDetailModels = flowDetailService.filterByTaskFlowDetailIds(batchCompleteOrderDomain.getFlowDetailModelList(), getFlowDetailIds(strokeRecordModel));

        // Lookup tables for the loop below: task flows by id, task flows grouped by kitchen order
        // item id, order items by id, and for each multi-join main item whether any of its
        // sub-items already has a finished task flow.
        Map<String, TaskFlowModel> mapTaskFlowModel = taskFlowService.getMapById(taskFlowModels);
        Map<String, List<TaskFlowModel>> mapTaskFlows = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        Map<String, OrderItemModel> mapOrderItemModel = orderItemService.getOrderItemMapById(orderItemModels);
        Map<String, Boolean> mainItemIdToSubHasStroke = checkMultiJoinItemHasFinish(orderItemModels, mapTaskFlows);

        /**
         * 撤销成功信息
         */
        List<StrokeItemRecordModel> revokeStrokeItemRecords = ListUtil.list(false);

        /**
         * 无可撤销记录(菜品已经出完了)
         */
        List<StrokeItemRecordModel> revokeStrokeFailItemRecords = ListUtil.list(false);

        /**
         * 无需撤销记录(不在选取范围内)
         */
        List<StrokeItemRecordModel> unRevokeStrokeItemRecords = ListUtil.list(false);

        /**
         * 涉及到的划菜菜品
         */
        Set<String> revokeStrokeItemIds = new HashSet<>();

        // Each detail not yet revoked lands in exactly one list. For example, with detail A
        // already REVOKE, detail B whose item is not among the selected ids, and detail C selected
        // with strokeNum 2 while its flow has finishItemNum 1, A is skipped, B goes to unRevoke
        // and C goes to revokeFail.
        for (StrokeItemRecordModel strokeItemRecordModel : strokeRecordModel.getStrokeItemRecord()) {
            List<StrokeItemDetailModel> strokeItemDetails = strokeItemRecordModel.getStrokeItemDetailRecord();
            for (StrokeItemDetailModel strokeItemDetail : strokeItemDetails) {

                if (StringUtil.equals(strokeItemDetail.getRevokeStatus(), OperateStatusEnum.REVOKE.getCode())) {
                    //已撤销
                    continue;
                }

                // The order item is found through the stroked task flow's kitchenOrderItemId. If
                // that flow is not in the cache the item is null, which bypasses the item filter
                // below but always fails checkAllowRevoke.
                TaskFlowModel taskFlowModel = mapTaskFlowModel.get(strokeItemDetail.getStrokeTaskFlowId());
                TaskFlowModel nextTaskFLow = mapTaskFlowModel.get(strokeItemDetail.getNextTaskFlowId());
                OrderItemModel orderItem = ObjectUtil.isNull(taskFlowModel) ? null : mapOrderItemModel.get(taskFlowModel.getKitchenOrderItemId());
                //拷贝构建撤销记录
                StrokeItemRecordModel copyStrokeRecord = operateRecordTransform.copyStrokeItemRecordModel(strokeItemRecordModel, strokeItemDetail);
                //1。过滤，未选中的项目
                if (CollectionUtil.isNotEmpty(removeItemIds) && ObjectUtil.isNotNull(orderItem)) {
                    // Matches on orderItemId, the business id from the request, not the row id
                    // used as the map key.
                    if (!removeItemIds.contains(orderItem.getOrderItemId())) {
                        unRevokeStrokeItemRecords.add(copyStrokeRecord);
                        continue;
                    }
                }

                // Applied independently of the item filter, so a detail must pass both filters
                // when both sets are given.
                if (CollectionUtil.isNotEmpty(revokeTaskFLowDetailIds)) {
                    if (!revokeTaskFLowDetailIds.contains(strokeItemDetail.getFlowDetailId())) {
                        unRevokeStrokeItemRecords.add(copyStrokeRecord);
                        continue;
                    }
                }

                if (ObjectUtil.isNotNull(orderItem)) {
                    revokeStrokeItemIds.add(orderItem.getOrderItemId());
                }

                //判断选中的是否可撤销
                boolean allowRevokeFlag = checkAllowRevoke(orderItem, taskFlowModel, nextTaskFLow, strokeItemDetail.getStrokeNum(), mainItemIdToSubHasStroke);
                // Both lists hold copies built by the transform, so the record's own detail
                // objects are not placed in the result lists.
                if (allowRevokeFlag) {
                    revokeStrokeItemRecords.add(copyStrokeRecord);
                } else {
                    revokeStrokeFailItemRecords.add(copyStrokeRecord);
                }
            }
        }

        revokeStrokeModel.setCompleteOrderModels(completeOrderModels);
        revokeStrokeModel.setOrderModels(orderModels);
        revokeStrokeModel.setOrderItemModels(orderItemModels);
        revokeStrokeModel.setTaskFlowModels(taskFlowModels);
        revokeStrokeModel.setOperateRecord(operateRecordModel);
        revokeStrokeModel.setRevokeFailItems(revokeStrokeFailItemRecords);
        revokeStrokeModel.setRevokeStrokeItems(revokeStrokeItemRecords);
        revokeStrokeModel.setUnRevokeItems(unRevokeStrokeItemRecords);
        revokeStrokeModel.setStrokeRecordModel(strokeRecordModel);
        revokeStrokeModel.setTaskFlowDetailModels(taskFlowDetailModels);
        // The record's priority item ids are carried over into a fresh set on the model.
        revokeStrokeModel.setPriorityItemIds(new HashSet<>(strokeRecordModel.getWorkPriorityItemIds()));
        return revokeStrokeModel;
    }

    /**
     * 只有有一个子项做了即不可撤销
     *
     * @return MapKey = mainOrderItemId, value = boolean
     */
    private Map<String, Boolean> checkMultiJoinItemHasFinish(List<OrderItemModel> orderItemModels, Map<String, List<TaskFlowModel>> mapTaskFlows) {
        // For each multi-join main item, collects the task flows of all its join sub-items and
        // asks the task flow service whether any of them is finished. Sub-items with no task flows
        // add nothing, so a main item whose sub-items have none is checked against an empty list.
        Map<String, Boolean> mainItemIdToSubHasStroke = new HashMap<>();
        Map<String, List<OrderItemModel>> mainItemIdToJoinItemList = orderItemService.filterMultiJoinOrderItems(orderItemModels);
        for (Map.Entry<String, List<OrderItemModel>> entry : mainItemIdToJoinItemList.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
            String mainOrderItemId = entry.getKey();
            List<OrderItemModel> joinItemList = entry.getValue();
            List<TaskFlowModel> taskFlowModels = new ArrayList<>();
            for (OrderItemModel joinItem : joinItemList) {
                // mapTaskFlows is keyed by kitchen order item id and is looked up here with each
                // join item's id.
                if (CollectionUtil.isNotEmpty(mapTaskFlows.get(joinItem.getId()))) {
                    taskFlowModels.addAll(mapTaskFlows.get(joinItem.getId()));
                }
            }
            mainItemIdToSubHasStroke.put(mainOrderItemId, taskFlowService.hasFinishTaskFlow(taskFlowModels));
        }
        return mainItemIdToSubHasStroke;
    }

    /**
     * 判断撤销项是否允许撤销
     */
    private boolean checkAllowRevoke(OrderItemModel orderItemModel, TaskFlowModel curTaskFlowModel, TaskFlowModel nextTaskFlowModel, BigDecimal strokeNum, Map<String, Boolean> mainItemIdToSubHasStroke) {

        // The checks run in order and the first failing one rejects the detail. A null item or a
        // null current flow always rejects it.
        if (ObjectUtil.isNull(orderItemModel)) {
            return false;
        }

        if (BooleanUtil.isFalse(StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
            //状态失效菜品不允许撤销
            return false;
        }

        if (StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
            //退菜的菜品不可撤销
            return false;
        }

        // When the stroke pushed dishes to a next step, that step must still hold at least the
        // stroked quantity as valid. For example, strokeNum 3 against validItemNum 2 is rejected,
        // while 3 against 3 passes.
        if (ObjectUtil.isNotNull(nextTaskFlowModel) && nextTaskFlowModel.getValidItemNum().compareTo(strokeNum) < 0) {
            return false;
        }

        // The stroked step must still count at least strokeNum finished items, for example
        // finishItemNum 5 with strokeNum 2 passes. The null check here also guards the
        // getFulfillStatus call further down.
        if (ObjectUtil.isNull(curTaskFlowModel) || curTaskFlowModel.getFinishItemNum().compareTo(strokeNum) < 0) {
            return false;
        }

        // A weighed single item may only be revoked if the whole quantity was stroked. For
        // example, itemNum 1.5 with strokeNum 0.5 is rejected. compareTo ignores scale, so 1.50
        // against 1.5 counts as equal.
        if (orderItemService.isWeighItem(orderItemModel)
            && StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.SINGLE.getCode())
            && orderItemModel.getItemNum().compareTo(strokeNum) != 0) {
            //称重且为单品项划除部分，则不允许撤销
            return false;
        }

        // The lookup returns null for items that are not multi-join mains, which
        // BooleanUtil.isTrue treats as not stroked, so this check only applies to main items whose
        // map entry is true.
        if (StringUtil.equals(curTaskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())
            && ObjectUtil.isNull(nextTaskFlowModel)
            && OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())
            && BooleanUtil.isTrue(mainItemIdToSubHasStroke.get(orderItemModel.getOrderItemId()))) {
            //主菜出餐已完成，即最后一步骤节点，若有一个子项已执行划菜，则主项不允许撤销
            return false;
        }

        return true;
    }

    /**
     * Kitchen order ids are deduplicated through a set, so the returned list has no fixed order. A
     * null record or one without item records gives an empty list.
     */
    private List<String> getKitchenOrderIds(StrokeRecordModel strokeRecordModel) {
        if (ObjectUtil.isNull(strokeRecordModel) || CollectionUtil.isEmpty(strokeRecordModel.getStrokeItemRecord())) {
            return ListUtil.empty();
        }
        Set<String> orderIds = new HashSet<>();
        for (StrokeItemRecordModel strokeItemRecordModel : strokeRecordModel.getStrokeItemRecord()) {
            orderIds.add(strokeItemRecordModel.getKitchenOrderId());
        }
        return ListUtil.toList(orderIds);
    }

    /**
     * Collects the distinct flow detail ids across all details and skips item records that have no
     * details. The result feeds the flow detail filter in buildRevokeStrokeModel.
     */
    private List<String> getFlowDetailIds(StrokeRecordModel strokeRecordModel) {
        if (ObjectUtil.isNull(strokeRecordModel) || CollectionUtil.isEmpty(strokeRecordModel.getStrokeItemRecord())) {
            return ListUtil.empty();
        }
        Set<String> flowDetailIds = new HashSet<>();
        for (StrokeItemRecordModel strokeItemRecordModel : strokeRecordModel.getStrokeItemRecord()) {
            if (CollectionUtil.isEmpty(strokeItemRecordModel.getStrokeItemDetailRecord())) {
                continue;
            }
            for (StrokeItemDetailModel strokeItemDetailModel : strokeItemRecordModel.getStrokeItemDetailRecord()) {
                flowDetailIds.add(strokeItemDetailModel.getFlowDetailId());
            }
        }
        return ListUtil.toList(flowDetailIds);
    }

    /**
     * Three outcomes are possible. With no revokable items the result is FALSE with the "failed"
     * hint. With some revokable items and some failures it is FALSE with the "partly failed" hint.
     * With revokable items and no failures it is TRUE. Unselected items never affect the outcome.
     */
    private CommonBizDTO success(RevokeStrokeModel revokeStrokeModel) {
        if (CollectionUtil.isEmpty(revokeStrokeModel.getRevokeStrokeItems())) {
            CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.FALSE);
            commonBizDTO.setHint("菜品恢复失败");
            commonBizDTO.setFailReason(CommonErrorCode.DISH_MODIFY_NOT_REVOKE.getMsg());
            return commonBizDTO;
        } else if (CollectionUtil.isNotEmpty(revokeStrokeModel.getRevokeFailItems())) {
            CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.FALSE);
            commonBizDTO.setHint("菜品部分恢复失败");
            commonBizDTO.setFailReason(CommonErrorCode.DISH_MODIFY_NOT_REVOKE.getMsg());
            return commonBizDTO;
        }
        CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.TRUE);
        commonBizDTO.setHint("菜品恢复成功");
        return commonBizDTO;
    }

    /**
     * Ignores both arguments and always returns the same failure DTO that success uses when
     * nothing could be revoked.
     */
    private CommonBizDTO fail(RevokeStrokeModel revokeStrokeModel, String reason) {
        CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.FALSE);
        commonBizDTO.setHint("菜品恢复失败");
        commonBizDTO.setFailReason(CommonErrorCode.DISH_MODIFY_NOT_REVOKE.getMsg());
        return commonBizDTO;
    }

    /**
     * A business exception supplies its own error message, and a SaasException is reported as the
     * fixed gateway error. Any other exception gives getMessage, which can be null.
     */
    private String getExceptionMsg(Throwable e) {
        if (e instanceof CommonBizException) {
            CommonBizException ee = (CommonBizException) e;
            return ee.getErrorMsg();
        } else if (e instanceof SaasException) {
            return CommonErrorCode.SASS_GW_ERROR.getMsg();
        } else {
            return e.getMessage();
        }
    }

    /**
     * Builds one entry per record as the spu name, " x" and the formatted stroke number, and joins
     * the entries with commas.
     */
    private String getHint(List<StrokeItemRecordModel> strokeItemRecordModels) {
        List<String> listHint = ListUtil.list(false);
        for (StrokeItemRecordModel strokeItemRecordModel : strokeItemRecordModels) {
            StringBuffer hintBuf = new StringBuffer(strokeItemRecordModel.getSpuName());
            hintBuf.append(" x");
            hintBuf.append(NumberUtil.formatBigDecimal(strokeItemRecordModel.getStrokeNum()));
            listHint.add(hintBuf.toString());
        }
        return StringUtil.join(listHint, ",");
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(RevokeStrokeRequest request, ParamContext paramContext) {
        // One lock per POS order id, with the order id itself as the key, so concurrent operations
        // on the same order conflict. The ids only exist after preTrans has written them. With
        // none it returns null instead of an empty list.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                AbstractLockInfo lockInfo = new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                };
                lockInfos.add(lockInfo);
            }
            return lockInfos;
        }

        return null;
    }


    @Override
    public List<EventMessage> event(RevokeStrokeModel model, ParamContext paramContext) {
        // The upload and push-fulfill events are always emitted and carry no data.
        List<EventMessage> eventList = new ArrayList<>();
        EventMessage uploadEventMessage = new EventMessage<>();
        uploadEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage pushFulfillEventMessage = new EventMessage<>();
        pushFulfillEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventList.add(uploadEventMessage);
        eventList.add(pushFulfillEventMessage);

        // Removes the calling device from the model's own device list, which changes that list in
        // place, so the device that made the request is not pushed its own change.
        if(CollectionUtil.isNotEmpty(model.getDeviceIds())){
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        // Only when other devices remain are they sent a FULFILL_ORDER_CHANGE client push with a
        // fresh random message id.
        if(CollectionUtil.isNotEmpty(model.getDeviceIds())){
            EventMessage fulfillChangeEventMessage = new EventMessage<>();
            MessageDTO<String> messageDTO =new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(model.getDeviceIds());
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            fulfillChangeEventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            fulfillChangeEventMessage.setData(messageDTO);
            eventList.add(fulfillChangeEventMessage);
        }
        return eventList;
    }
}
