/*
 * Converts kitchen-display order items between persistence records, internal models and outward
 * DTOs, and splits multi-quantity items into single-unit rows. On the order view,
 * toFulfillOrderItemDTO derives a made quantity from task flows, picks an operability reason and a
 * display sign, then recurses into joined items; divideFulfillOrderItemDTO later cuts that result
 * into one-unit rows. On stall and table views, toFulfillItemDTO(TaskStallItemModel, boolean)
 * picks a quantity by stall status, and toFulfillItemDTOList merges rows that share a
 * status-prefixed key or splits them by piece. The toParent builders wrap one child row in a
 * synthetic combo parent with a random merge key. Most copying and field mapping is delegated to
 * OrderItemCovert.INSTANCE, and the class keeps no fields of its own.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.DivideItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StallFulfillDishModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.UnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.constants.DishWarnConstants;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.helper.FulfillStatusHelper;
import com.ralrolia.saas.pos.kds.dto.enums.StallDishFulfillStatusEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.stereotype.Component;

/**
 * Spring component with no instance fields; every method works only on its arguments and the
 * shared converter instance. Several methods recurse into sub, joined or parent items, and a few
 * change the objects they receive, such as divideDoubleUnitWeighDish.
 */
@Component
public class OrderItemTransformImpl implements OrderItemTransform {

    @Override
    public OrderItemModel transOrderDoToModel(OrderItemDO orderItemDO) {
        // All mapping is delegated to the converter. No defaults or timestamps are added, unlike
        // transOrderModelToDo.
        OrderItemModel orderItemModel = OrderItemCovert.INSTANCE.covertOrderItemDoToModel(orderItemDO);
        return orderItemModel;
    }

    @Override
    public List<OrderItemModel> transOrderDosToModels(List<OrderItemDO> orderItemDos) {
        // Null or empty input yields a new list from ListUtil.list(false) instead of null, so
        // callers can iterate the result without a null check.
        if (CollectionUtil.isEmpty(orderItemDos)) {
            return ListUtil.list(false);
        }
        // Presized to the input; the output keeps the input order one to one.
        List<OrderItemModel> orderItemModels = new ArrayList<>(orderItemDos.size());
        for (OrderItemDO orderItemDo : orderItemDos) {
            orderItemModels.add(transOrderDoToModel(orderItemDo));
        }
        return orderItemModels;
    }

    @Override
    public OrderItemDO transOrderModelToDo(OrderItemModel orderItemModel) {
        OrderItemDO orderItemDO =
            OrderItemCovert.INSTANCE.covertOrderItemModelToDo(orderItemModel);
        // Every conversion stamps the modification time with the current clock.
        // transSyncOrderModelToDo skips this, so synced records keep whatever time the converter
        // copied from the model.
        orderItemDO.setGmtModified(new Date());
        return orderItemDO;
    }

    @Override
    public OrderItemDO transSyncOrderModelToDo(OrderItemModel orderItemModel) {
        // Same mapping as transOrderModelToDo but without touching gmtModified.
        return OrderItemCovert.INSTANCE.covertOrderItemModelToDo(orderItemModel);
    }

    @Override
    public List<OrderItemDO> transOrdersModelToDos(List<OrderItemModel> orderItemModels) {
        // Null or empty input yields a new list rather than null.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.list(false);
        }
        List<OrderItemDO> orderItemDos = new ArrayList<>(orderItemModels.size());
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Each element goes through transOrderModelToDo, so each record in the batch gets its
            // own current-time stamp; the stamps can differ by the time the loop takes.
            orderItemDos.add(transOrderModelToDo(orderItemModel));
        }
        return orderItemDos;
    }

    @Override
    public List<OrderItemDO> transSyncOrdersModelToDos(List<OrderItemModel> orderItemModels) {
        // Null or empty input yields a new list rather than null.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.list(false);
        }
        List<OrderItemDO> orderItemDos = new ArrayList<>(orderItemModels.size());
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Uses the sync conversion, so no record in this batch gets a fresh modification time.
            orderItemDos.add(transSyncOrderModelToDo(orderItemModel));
        }
        return orderItemDos;
    }

    /**
     * 求和履约数量
     */
    private BigDecimal getItemNum(List<TaskFlowModel> taskFlowModels) {
        // A null or empty flow list counts as zero made units.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return BigDecimal.ZERO;
        }
        BigDecimal itemNum = BigDecimal.ZERO;
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // 未开始及提前未消耗的不计入
            if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                    || StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                continue;
            }
            // Only flows in other statuses add their validItemNum. Example: flows with valid 2
            // (finished), 1 (not started) and 3 (in progress) give 2 + 3 = 5.
            itemNum = itemNum.add(taskFlowModel.getValidItemNum());
        }
        return itemNum;
    }

    @Override
    public FulfillOrderItemDTO toFulfillOrderItemDTO(TaskOrderItemModel taskOrderItemModel) {
        // The DTO carries two quantities. itemNum is what task flows have made available, via
        // getItemNum. totalItemNum is the ordered itemNum. divideFulfillOrderItemDTO later relies
        // on both.
        BigDecimal itemNum = getItemNum(taskOrderItemModel.getTaskFlows());
        FulfillOrderItemDTO fulfillItemDTO = new FulfillOrderItemDTO();
        fulfillItemDTO.setSkuName(taskOrderItemModel.getSpuName());
        fulfillItemDTO.setUnitName(taskOrderItemModel.getUnitName());
        fulfillItemDTO.setItemNum(itemNum);
        fulfillItemDTO.setTotalItemNum(taskOrderItemModel.getItemNum());
        fulfillItemDTO.setServingStatus(taskOrderItemModel.getServingStatus());
        fulfillItemDTO.setUrgingCount(taskOrderItemModel.getUrgingCount());
        fulfillItemDTO.setUrgingStatus(taskOrderItemModel.getUrgingDishFlag());
        fulfillItemDTO.setAddSpice(taskOrderItemModel.getAddSpice());
        fulfillItemDTO.setAttachProp(taskOrderItemModel.getAttachProp());
        fulfillItemDTO.setRemark(taskOrderItemModel.getRemark());
        // The warn level is delegated to OrderItemHelper using the item's urging flag, expedited
        // state, warn and out-time limits and serving time. Only the enum code is stored on the
        // DTO.
        fulfillItemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(taskOrderItemModel.getUrgingDishFlag(),
                taskOrderItemModel.getExpeditedState(),
            taskOrderItemModel.getWarnLimit(), taskOrderItemModel.getOutTimeLimit(), taskOrderItemModel.getServingTime())
            .getCode());
        fulfillItemDTO.setWeighFlag(taskOrderItemModel.getWeighDishFlag());
        // The per-stall breakdown uses the same status filter as getItemNum and also drops flows
        // with a non-positive valid quantity. With no negative valid quantities, the stall
        // itemNums therefore add up to itemNum.
        fulfillItemDTO.setStallTaskFlows(buildStallTaskDTOs(taskOrderItemModel.getTaskFlows()));
        // 判断履约项是否可操作及不可操作原因
        ItemOperateTypeEnum operateType = this.getItemOperateTypeEnum(taskOrderItemModel, itemNum);
        // operateType is computed once from the counted quantity. It feeds both the operate flag
        // and the item sign below, before the two override blocks further down.
        fulfillItemDTO.setOperateFlag(operateType.getOperate());
        fulfillItemDTO.setInOperateReason(operateType.getReason());
        // orderItemIds holds only this item's own id, while the kitchen item ids used for real
        // operations are copied from the model unchanged.
        fulfillItemDTO.setOrderItemIds(ListUtil.toList(taskOrderItemModel.getOrderItemId()));
        //操作时使用的真实订单菜品id
        fulfillItemDTO.setKitchenOrderItemIds(taskOrderItemModel.getKitchenOrderItemIds());

        fulfillItemDTO.setPackFlag(taskOrderItemModel.getPackFlag());
        fulfillItemDTO.setPackingBox(taskOrderItemModel.getPackingBox());
        fulfillItemDTO.setItemType(taskOrderItemModel.getItemType());
        fulfillItemDTO.setJoinItemType(taskOrderItemModel.getJoinItemType());
        // The refunded add-spice text is set only when it is non-blank, with the refunded marker
        // appended; otherwise the field stays unset.
        if (StringUtil.isNotBlank(taskOrderItemModel.getRefundAddSpice())) {
            fulfillItemDTO.setRefundAddSpice(taskOrderItemModel.getRefundAddSpice() + "[已退]");
        }
        fulfillItemDTO.setOrderUnitName(taskOrderItemModel.getOrderUnitName());
        fulfillItemDTO.setOrderUnitNum(taskOrderItemModel.getOrderUnitNum());
        fulfillItemDTO.setPackName(taskOrderItemModel.getPackName());
        // Sub order items always start as an empty growable list on this path.
        fulfillItemDTO.setSubOrderItems(ListUtil.list(false));
        // 设置菜品状态
        fulfillItemDTO.setFulfillStatus(taskOrderItemModel.getFulfillStatus());
        fulfillItemDTO.setExpeditedState(taskOrderItemModel.getExpeditedState());
        // The sign uses operateType from before the overrides below. A finished item that was
        // first judged non-operable therefore keeps the unmake sign while its operate flag is
        // reset to normal.
        fulfillItemDTO.setItemSign(this.getItemSign(operateType, taskOrderItemModel));
        fulfillItemDTO.setCategoryId(taskOrderItemModel.getCategoryId());
        fulfillItemDTO.setCategoryName(taskOrderItemModel.getCategoryName());
        fulfillItemDTO.setStrokeTime(taskOrderItemModel.getStrokeTime());
        fulfillItemDTO.setRecordId(taskOrderItemModel.getRecordId());
        fulfillItemDTO.setTaskFlowDetailIds(taskOrderItemModel.getTaskFlowDetailIds());
        fulfillItemDTO.setStrokeType(taskOrderItemModel.getStrokeType());
        fulfillItemDTO.setOrderItemStatus(taskOrderItemModel.getOrderItemStatus());


        //履约完成的多人用餐主项取菜品数量
        if (OrderItemHelper.isMultiEatingJoinMain(taskOrderItemModel.getJoinItemType())
                && OrderItemHelper.isFulfillFinish(taskOrderItemModel.getFulfillStatus())) {
            fulfillItemDTO.setItemNum(taskOrderItemModel.getDishItemNum());

            fulfillItemDTO.setOperateFlag(ItemOperateTypeEnum.NORMAL.getOperate());
            fulfillItemDTO.setInOperateReason(ItemOperateTypeEnum.NORMAL.getReason());
        }

        // This runs after the multi-eating block, so when orderItemStatus is FINISH it wins.
        // Example: ordered 3 with only 1 counted from flows, so the DTO shows 3 and is operable.
        if (FulfillStatusEnum.FINISH.getCode().equals(taskOrderItemModel.getOrderItemStatus())) {
            fulfillItemDTO.setItemNum(taskOrderItemModel.getItemNum());

            fulfillItemDTO.setOperateFlag(ItemOperateTypeEnum.NORMAL.getOperate());
            fulfillItemDTO.setInOperateReason(ItemOperateTypeEnum.NORMAL.getReason());
        }

        // Joined items go through this same method with the same rules; a null or empty list gives
        // an empty list from toFulfillOrderItemDTOS.
        fulfillItemDTO.setJoinItems(this.toFulfillOrderItemDTOS(taskOrderItemModel.getJoinItems()));
        // The join parent is converted recursively only when present; otherwise the field stays
        // unset.
        if (taskOrderItemModel.getJoinParentItem() != null) {
            fulfillItemDTO.setJoinParentItem(this.toFulfillOrderItemDTO(taskOrderItemModel.getJoinParentItem()));
        }

        return fulfillItemDTO;
    }

    @Override
    public List<FulfillOrderItemDTO> divideFulfillOrderItemDTO(FulfillOrderItemDTO fulfillOrderItemDTO) {
        // Stall tasks are first expanded into one-unit tasks, so each split row with a made unit
        // can take exactly one task by index.
        List<StallTaskDTO> stallTaskDTOS = this.getDivideStallTaskDTOS(fulfillOrderItemDTO.getStallTaskFlows());
        List<FulfillOrderItemDTO> divideResult = ListUtil.list(false);
        // 取得当前有效的履约数量，根据该数量，将履约数量大于0的部分设置为1，等于0的部分设置为0，并设置不可操作原因
        AtomicInteger validItemNum = new AtomicInteger(fulfillOrderItemDTO.getItemNum().intValue());
        // 按订单实际数量进行拆分
        for (int index = 0; index < fulfillOrderItemDTO.getTotalItemNum().intValue(); index++) {
            // getAndDecrement returns the value before decrementing. Example: itemNum 2 and
            // totalItemNum 3 give counters 2, 1, 0, so rows 0 and 1 get quantity 1 and row 2 gets
            // 0. The loop bound uses intValue, so a total of 2.5 gives two rows and a total of 0
            // gives an empty list.
            int curValidItemNum = validItemNum.getAndDecrement();
            // Each row starts as a converter copy of the whole DTO, so only the fields reset below
            // differ between rows.
            FulfillOrderItemDTO divideFulfillOrderItem = copy(fulfillOrderItemDTO);
            // 大于0，即有效履约数量大于0，此时数量填1
            if (Integer.compare(curValidItemNum, 0) > 0) {
                divideFulfillOrderItem.setItemNum(BigDecimal.ONE);
                divideFulfillOrderItem.setStallTaskFlows(ListUtil.list(false));
                // If there are fewer one-unit stall tasks than made units (for example no stall
                // tasks at all), the row keeps an empty flow list instead of failing on the index.
                if (CollectionUtil.size(stallTaskDTOS) > index) {
                    divideFulfillOrderItem.getStallTaskFlows().add(stallTaskDTOS.get(index));
                }
            } else {
                // 拆分的数量为0，则不可操作
                divideFulfillOrderItem.setItemNum(BigDecimal.ZERO);
                // Only rows that were operable get the ahead-process-unfinished reason. A row
                // already non-operable, such as one waiting for weight, keeps its own reason.
                if (YesOrNoEnum.isTrue(divideFulfillOrderItem.getOperateFlag())) {
                    // 设置前置工序未完成的不可操作原因
                    divideFulfillOrderItem.setOperateFlag(ItemOperateTypeEnum.AHEAD_PROCESS_UNFINISHED.getOperate());
                    divideFulfillOrderItem.setInOperateReason(ItemOperateTypeEnum.AHEAD_PROCESS_UNFINISHED.getReason());
                }
                // Unmade rows carry a null flow list, not an empty one, so consumers must handle
                // null here.
                divideFulfillOrderItem.setStallTaskFlows(null);
            }
            // 拆分后的总数量均设置为1
            divideFulfillOrderItem.setTotalItemNum(BigDecimal.ONE);
            divideResult.add(divideFulfillOrderItem);
        }
        return divideResult;
    }

    /**
     * 将档口任务按数量拆分为数量为1的任务
     */
    private List<StallTaskDTO> getDivideStallTaskDTOS(List<StallTaskDTO> stallTasks) {
        // A null or empty input returns ListUtil.empty() instead of a new list.
        if (CollectionUtil.isEmpty(stallTasks)) {
            return ListUtil.empty();
        }
        List<StallTaskDTO> result = ListUtil.list(false);
        for (StallTaskDTO stallTask : stallTasks) {
            // Each stall group yields intValue() one-unit copies. Example: a group with itemNum 2
            // gives two tasks of 1, while 1.5 gives a single task.
            for (int stallTaskIndex = 0; stallTaskIndex < stallTask.getItemNum().intValue(); stallTaskIndex++) {
                StallTaskDTO stallTaskDTO = copy(stallTask);
                // Only the quantity is reset. Every copy still carries the same stall and
                // taskFlowIds values as its group.
                stallTaskDTO.setItemNum(BigDecimal.ONE);
                result.add(stallTaskDTO);
            }
        }
        return result;
    }

    @Override
    public FulfillOrderItemDTO copy(FulfillOrderItemDTO FulfillOrderItemDTO) {
        FulfillOrderItemDTO copyFulfillOrderItem = OrderItemCovert.INSTANCE.copy(FulfillOrderItemDTO);
        return copyFulfillOrderItem;
    }

    private StallTaskDTO copy(StallTaskDTO stallTaskDTO) {
        StallTaskDTO copyStallTask = OrderItemCovert.INSTANCE.copy(stallTaskDTO);
        return copyStallTask;
    }


    /**
     * Picks one sign by a fixed priority: non-operable, urging, expedited, out of time, warning,
     * then normal; the first match wins. Example: an urged item that is also overdue shows as
     * urging.
     */
    private String getItemSign(ItemOperateTypeEnum operateType, TaskOrderItemModel taskOrderItemModel) {
        // 不可操作，菜品未制作
        if (ObjectUtil.isNotNull(operateType) && ObjectUtil.equal(operateType.getOperate(), YesOrNoEnum.N.getCode())) {
            return ItemSignEnum.UNMAKE.getCode();
        }
        // 催单
        if (StringUtil.equals(taskOrderItemModel.getUrgingDishFlag(), YesOrNoEnum.Y.getCode())) {
            return ItemSignEnum.URGING.getCode();
        }
        // 加急
        if (ExpeditedStateEnum.isExpedited(taskOrderItemModel.getExpeditedState())) {
            return ItemSignEnum.EXPEDITED.getCode();
        }
        // 超时
        Date servingTime = taskOrderItemModel.getServingTime();
        Integer outTimeLimit = taskOrderItemModel.getOutTimeLimit();
        Integer warnTimeLimit = taskOrderItemModel.getWarnLimit();
        if (servingTime != null) {
            // Elapsed milliseconds since the serving time. The limits are in minutes and are
            // multiplied by 60 000 before comparing.
            long fulfillTime = System.currentTimeMillis() - servingTime.getTime();
            // Out-time is tested before warn so an overdue item never shows only a warning.
            // Example: served 25 minutes ago with out-time 20 and warn 10 gives OUT_TIME; with
            // out-time 30 it gives WARN.
            if (outTimeLimit != null && fulfillTime > outTimeLimit * 60 * 1000) {
                return ItemSignEnum.OUT_TIME.getCode();
            }
            // 预警
            if (warnTimeLimit != null && fulfillTime > warnTimeLimit * 60 * 1000) {
                return ItemSignEnum.WARN.getCode();
            }
        }
        // Items with no serving time, or within both limits, fall through to normal.
        return ItemSignEnum.NORMAL.getCode();
    }

    @Override
    public List<FulfillOrderItemDTO> toFulfillOrderItemDTOS(List<TaskOrderItemModel> taskOrderItemModels) {
        // A null or empty input returns ListUtil.empty().
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return ListUtil.empty();
        }
        List<FulfillOrderItemDTO> fulfillOrderItemDTOS = ListUtil.list(false);
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
            // Converts each item in input order through the full single-item path, including
            // recursion into joined and parent items.
            fulfillOrderItemDTOS.add(this.toFulfillOrderItemDTO(taskOrderItemModel));
        }
        return fulfillOrderItemDTOS;
    }

    /**
     * Groups counted task flows by stall, summing their valid quantities and collecting their flow
     * ids. Example: stall 7 flows f1 (valid 1) and f2 (valid 2) plus a stall 9 flow with valid 0
     * give one entry, stall 7 with itemNum 3 and ids [f1, f2].
     */
    private List<StallTaskDTO> buildStallTaskDTOs(List<TaskFlowModel> taskFlowModels) {
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        Map<String, StallTaskDTO> mapStallTaskDTO = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // Skips flows with no positive valid quantity and the same not-started and
            // ahead-not-produced statuses that getItemNum ignores.
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0
                    || StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode())
                    || StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                continue;
            }
            // The key is String.valueOf(stallId), so flows with a null stall id all group under
            // one key.
            if (!mapStallTaskDTO.containsKey(String.valueOf(taskFlowModel.getStallId()))) {
                StallTaskDTO stallTaskDTO = new StallTaskDTO();
                // A new group starts at zero with an empty growable id list and then accumulates
                // below.
                stallTaskDTO.setItemNum(BigDecimal.ZERO);
                stallTaskDTO.setStallId(taskFlowModel.getStallId());
                stallTaskDTO.setStallName(taskFlowModel.getStallName());
                stallTaskDTO.setTaskFlowIds(ListUtil.list(false));
                mapStallTaskDTO.put(String.valueOf(taskFlowModel.getStallId()), stallTaskDTO);
            }
            StallTaskDTO stallTaskDTO = mapStallTaskDTO.get(String.valueOf(taskFlowModel.getStallId()));
            stallTaskDTO.setItemNum(stallTaskDTO.getItemNum().add(taskFlowModel.getValidItemNum()));
            stallTaskDTO.getTaskFlowIds().add(taskFlowModel.getId());
        }
        // Built from a HashMap, so the order of stall groups does not follow flow order.
        // divideFulfillOrderItemDTO hands out tasks to rows in this order.
        return ListUtil.toList(mapStallTaskDTO.values());
    }

    @Override
    public FulfillItemDTO toFulfillItemDTO(OrderModel orderModel, OrderItemModel orderItemModel,
        List<TaskFlowModel> taskFlowModels) {
        // Sums every flow's validItemNum without the status filter used by getItemNum. The flow
        // list must be non-null because its size is read first.
        BigDecimal itemNum = BigDecimal.ZERO;
        List<String> taskFlowIds = new ArrayList<>(taskFlowModels.size());
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            itemNum = itemNum.add(taskFlowModel.getValidItemNum());
            taskFlowIds.add(taskFlowModel.getId());
        }
        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();
        fulfillItemDTO.setFulfillCode(orderModel.getFulfillCode());
        fulfillItemDTO.setSkuName(orderItemModel.getSpuName());
        fulfillItemDTO.setUnitName(orderItemModel.getUnitName());
        fulfillItemDTO.setItemNum(itemNum);
        fulfillItemDTO.setTotalItemNum(orderItemModel.getItemNum());
        if (orderItemModel.getServingTime() != null) {
            // Times are sent as epoch milliseconds; a null time leaves the field unset.
            fulfillItemDTO.setServingTime(orderItemModel.getServingTime().getTime());
        }
        fulfillItemDTO.setServingStatus(orderItemModel.getServingStatus());
        fulfillItemDTO.setUrgingCount(orderItemModel.getUrgingCount());
        if (orderItemModel.getUrgingStartTime() != null) {
            fulfillItemDTO.setUrgingStartTime(orderItemModel.getUrgingStartTime().getTime());
        }
        fulfillItemDTO.setUrgingStatus(orderItemModel.getUrgingDishFlag());
        fulfillItemDTO.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemDTO.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemDTO.setRemark(orderItemModel.getRemark());
        // Warn level comes from the helper's model-based overload with TRUE; the unfulfilled-item
        // path passes FALSE.
        fulfillItemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(orderItemModel, Boolean.TRUE).getCode());
        fulfillItemDTO.setWeighFlag(orderItemModel.getWeighDishFlag());
        fulfillItemDTO.setRefundReason(orderItemModel.getRefundDishReason());
        fulfillItemDTO.setRefundTime(DateUtil.format(orderItemModel.getRefundDishTime(), "yyyy-MM-dd HH:mm:ss"));
        // Carries the ids of every flow that was summed, in input order.
        fulfillItemDTO.setTaskFlowIds(taskFlowIds);
        return fulfillItemDTO;
    }

    @Override
    public FulfillItemDTO toFulfillItemDTO(OrderItemModel orderItemModel) {
        // Without task flows, both the shown and total quantities are the ordered itemNum. This
        // overload also carries orderId and expedited state, which the three-argument version
        // leaves unset.
        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();
        fulfillItemDTO.setOrderId(orderItemModel.getOrderId());
        fulfillItemDTO.setSkuName(orderItemModel.getSpuName());
        fulfillItemDTO.setUnitName(orderItemModel.getUnitName());
        fulfillItemDTO.setItemNum(orderItemModel.getItemNum());
        fulfillItemDTO.setTotalItemNum(orderItemModel.getItemNum());
        if (orderItemModel.getServingTime() != null) {
            fulfillItemDTO.setServingTime(orderItemModel.getServingTime().getTime());
        }
        fulfillItemDTO.setServingStatus(orderItemModel.getServingStatus());
        fulfillItemDTO.setUrgingCount(orderItemModel.getUrgingCount());
        if (orderItemModel.getUrgingStartTime() != null) {
            fulfillItemDTO.setUrgingStartTime(orderItemModel.getUrgingStartTime().getTime());
        }
        fulfillItemDTO.setUrgingStatus(orderItemModel.getUrgingDishFlag());
        fulfillItemDTO.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemDTO.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemDTO.setRemark(orderItemModel.getRemark());
        fulfillItemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(orderItemModel, Boolean.TRUE).getCode());
        fulfillItemDTO.setWeighFlag(orderItemModel.getWeighDishFlag());
        fulfillItemDTO.setRefundReason(orderItemModel.getRefundDishReason());
        fulfillItemDTO.setRefundTime(DateUtil.format(orderItemModel.getRefundDishTime(), "yyyy-MM-dd HH:mm:ss"));
        fulfillItemDTO.setExpeditedState(orderItemModel.getExpeditedState());
        return fulfillItemDTO;
    }

    /**
     * Decides whether an order item can be operated, checking in order: combo, joined, paused,
     * waiting for weight, ahead not produced, then no made units. The first match wins.
     */
    private ItemOperateTypeEnum getItemOperateTypeEnum(TaskOrderItemModel orderItemModel, BigDecimal validItemNum) {
        // Combos are always operable here, whatever their serving status, weight or counted
        // quantity.
        if (StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.COMBO.getCode())) {
            return ItemOperateTypeEnum.NORMAL;
        }
        // Any joined item returns JOINED_ITEM before pause or weight are considered.
        if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())) {
            return ItemOperateTypeEnum.JOINED_ITEM;
        }
        // 暂停上菜
        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            return ItemOperateTypeEnum.WAITE;
        }
        // 称重菜，且重量为0
        if (orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0
            && StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())) {
            return ItemOperateTypeEnum.WAIT_FOR_WEIGHT;
        }
        if (StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
            // 未消耗
            return ItemOperateTypeEnum.AHEAD_PROCESS_NOT_PRODUCED;
        }
        // compareTo treats 0.00 as zero. A negative counted quantity does not match here and falls
        // through to NORMAL.
        if (validItemNum.compareTo(BigDecimal.ZERO) == 0) {
            // 前置工序未完成
            return ItemOperateTypeEnum.AHEAD_PROCESS_UNFINISHED;
        }
        return ItemOperateTypeEnum.NORMAL;
    }

    @Override
    public FulfillItemDTO toFulfillItemDTO(UnFulfillItemModel unFulfillItemModel) {
        // The unfulfilled model must carry both its order item and its order model; both are
        // dereferenced without checks.
        OrderItemModel orderItemModel = unFulfillItemModel.getOrderItemModel();
        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();
        fulfillItemDTO.setFulfillCode(unFulfillItemModel.getOrderModel().getFulfillCode());
        fulfillItemDTO.setSkuName(orderItemModel.getSpuName());
        fulfillItemDTO.setUnitName(orderItemModel.getUnitName());
        // The shown quantity is the model's not-yet-made count, while the total is the ordered
        // itemNum.
        fulfillItemDTO.setItemNum(unFulfillItemModel.getUmMakeNum());
        fulfillItemDTO.setTotalItemNum(unFulfillItemModel.getOrderItemModel().getItemNum());
        if (orderItemModel.getServingTime() != null) {
            fulfillItemDTO.setServingTime(orderItemModel.getServingTime().getTime());
        }
        fulfillItemDTO.setServingStatus(orderItemModel.getServingStatus());
        fulfillItemDTO.setUrgingCount(orderItemModel.getUrgingCount());
        if (orderItemModel.getUrgingStartTime() != null) {
            fulfillItemDTO.setUrgingStartTime(orderItemModel.getUrgingStartTime().getTime());
        }
        fulfillItemDTO.setUrgingStatus(orderItemModel.getUrgingDishFlag());
        fulfillItemDTO.setAddSpice(orderItemModel.getAddSpice());
        fulfillItemDTO.setAttachProp(orderItemModel.getAttachProp());
        fulfillItemDTO.setRemark(orderItemModel.getRemark());
        // The reason text comes from the OrderItemModel overload of getUnFulfillReason.
        fulfillItemDTO.setUnMakeReason(getUnFulfillReason(orderItemModel));
        // FALSE is passed to the warn-level helper here, unlike the TRUE used on the fulfilled
        // paths.
        fulfillItemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(orderItemModel, Boolean.FALSE).getCode());
        fulfillItemDTO.setRefundReason(orderItemModel.getRefundDishReason());
        fulfillItemDTO.setRefundTime(DateUtil.format(orderItemModel.getRefundDishTime(), "yyyy-MM-dd HH:mm:ss"));
        fulfillItemDTO.setWeighFlag(orderItemModel.getWeighDishFlag());
        return fulfillItemDTO;
    }

    @Override
    public FulfillItemDTO toUnFulfillItemDTO(TaskUnFulfillItemModel taskUnFulfillItemModel) {
        // Builds the unfulfilled-item DTO from the flat task fields alone, without needing
        // separate order or order-item models.
        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();
        fulfillItemDTO.setOrderId(taskUnFulfillItemModel.getOrderId());
        fulfillItemDTO.setFulfillCode(taskUnFulfillItemModel.getFulfillCode());
        fulfillItemDTO.setSkuId(taskUnFulfillItemModel.getSkuId());
        fulfillItemDTO.setSkuName(taskUnFulfillItemModel.getSpuName());
        fulfillItemDTO.setOrderUnitNum(taskUnFulfillItemModel.getOrderUnitNum());
        fulfillItemDTO.setOrderUnitName(taskUnFulfillItemModel.getOrderUnitName());
        fulfillItemDTO.setPackFlag(taskUnFulfillItemModel.getPackFlag());
        fulfillItemDTO.setPackingBox(taskUnFulfillItemModel.getPackingBox());
        // The refund add-spice reason is stored as is, without the refunded marker added on other
        // paths.
        fulfillItemDTO.setRefundAddSpice(taskUnFulfillItemModel.getRefundAddSpiceReason());
        fulfillItemDTO.setUnitName(taskUnFulfillItemModel.getUnitName());
        // The shown quantity is the not-made count; totalItemNum is not set on this path.
        fulfillItemDTO.setItemNum(taskUnFulfillItemModel.getUnMakeNum());
        if (taskUnFulfillItemModel.getServingTime() != null) {
            fulfillItemDTO.setServingTime(taskUnFulfillItemModel.getServingTime().getTime());
        }
        fulfillItemDTO.setServingStatus(taskUnFulfillItemModel.getServingStatus());
        fulfillItemDTO.setUrgingCount(taskUnFulfillItemModel.getUrgingCount());
        if (taskUnFulfillItemModel.getUrgingStartTime() != null) {
            fulfillItemDTO.setUrgingStartTime(taskUnFulfillItemModel.getUrgingStartTime().getTime());
        }
        fulfillItemDTO.setUrgingStatus(taskUnFulfillItemModel.getUrgingDishFlag());
        fulfillItemDTO.setAddSpice(taskUnFulfillItemModel.getAddSpice());
        fulfillItemDTO.setAttachProp(taskUnFulfillItemModel.getAttachProp());
        fulfillItemDTO.setRemark(taskUnFulfillItemModel.getRemark());
        // The reason text comes from the TaskUnFulfillItemModel overload, which uses the same
        // priority as the model overload.
        fulfillItemDTO.setUnMakeReason(getUnFulfillReason(taskUnFulfillItemModel));
        fulfillItemDTO.setWarnLevel(OrderItemHelper
                .getOrderItemWarnLevel(taskUnFulfillItemModel.getUrgingDishFlag(), taskUnFulfillItemModel.getExpeditedState(),
                taskUnFulfillItemModel.getWarnLimit(), taskUnFulfillItemModel.getOutTimeLimit(), taskUnFulfillItemModel.getServingTime())
            .getCode());
        fulfillItemDTO.setWeighFlag(taskUnFulfillItemModel.getWeighDishFlag());
        fulfillItemDTO.setJoinItemType(taskUnFulfillItemModel.getJoinItemType());
        // The kitchen item id list holds just this item's single id.
        fulfillItemDTO.setKitchenOrderItemIds(ListUtil.toList(taskUnFulfillItemModel.getKitchenOrderItemId()));
        fulfillItemDTO.setPackName(taskUnFulfillItemModel.getPackName());
        fulfillItemDTO.setDishSkuWeight(taskUnFulfillItemModel.getDishSkuWeight());
        fulfillItemDTO.setExpeditedState(taskUnFulfillItemModel.getExpeditedState());
        return fulfillItemDTO;
    }

    @Override
    public List<FulfillItemDTO> toFulfillItemDTOs(List<UnFulfillItemModel> unFulfillItemModels) {
        if (CollectionUtil.isEmpty(unFulfillItemModels)) {
            return ListUtil.empty();
        }
        List<FulfillItemDTO> fulfillItemDTOS = ListUtil.list(false);
        for (UnFulfillItemModel unFulfillItemModel : unFulfillItemModels) {
            fulfillItemDTOS.add(this.toFulfillItemDTO(unFulfillItemModel));
        }
        return fulfillItemDTOS;
    }

    /**
     * Chooses the unmade reason text in order: waiting for weight, paused, ahead not produced, and
     * otherwise ahead process unfinished. Weight is checked before pause, the reverse of
     * getItemOperateTypeEnum, so a paused, unweighed dish reads as waiting for weight here but as
     * WAITE there.
     */
    private String getUnFulfillReason(TaskUnFulfillItemModel taskUnFulfillItemModel) {
        if (StringUtil.equals(taskUnFulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) && taskUnFulfillItemModel
            .getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            // 待称重：称重且重量为0
            return UnMakeTypeEnum.WAIT_FOR_WEIGHT.getDesc();
        }
        if (StringUtil.equals(taskUnFulfillItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            // 已暂停：暂停上菜的菜品状态
            return UnMakeTypeEnum.PAUSE.getDesc();
        }
        if (StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), taskUnFulfillItemModel.getFulfillStatus())) {
            // 待制作：状态为提前未消耗的状态
            return UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getDesc();
        }
        // 其他情况均为前置工序未完成
        return UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getDesc();
    }


    /**
     * Same rules and order as the TaskUnFulfillItemModel overload, applied to an OrderItemModel.
     * The two must be kept in step when a reason is added.
     */
    private String getUnFulfillReason(OrderItemModel orderItemModel) {
        if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) && orderItemModel
            .getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            // 待称重：称重且重量为0
            return UnMakeTypeEnum.WAIT_FOR_WEIGHT.getDesc();
        }
        if (StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            // 已暂停：暂停上菜的菜品状态
            return UnMakeTypeEnum.PAUSE.getDesc();
        }
        if (StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), orderItemModel.getFulfillStatus())) {
            // 待制作：状态为提前未消耗的状态
            return UnMakeTypeEnum.AHEAD_PROCESS_NOT_PRODUCED.getDesc();
        }
        // 其他情况均为前置工序未完成
        return UnMakeTypeEnum.AHEAD_PROCESS_UNFINISHED.getDesc();
    }

    @Override
    public StallFulfillDishModel toStallFulfillDishModel(TaskStallItemModel stallItemModel) {
        // Copies display and timing fields one to one. The per-dish task list starts as an empty
        // growable list.
        StallFulfillDishModel stallFulfillDishModel = new StallFulfillDishModel();
        stallFulfillDishModel.setStallId(stallItemModel.getStallId());
        stallFulfillDishModel.setStallName(stallItemModel.getStallName());
        stallFulfillDishModel.setKitchenOrderItemId(stallItemModel.getKitchenOrderItemId());
        stallFulfillDishModel.setFulfillCode(stallItemModel.getFulfillCode());
        stallFulfillDishModel.setSpuName(stallItemModel.getSpuName());
        stallFulfillDishModel.setUnitName(stallItemModel.getUnitName());
        stallFulfillDishModel.setItemNum(stallItemModel.getItemNum());
        stallFulfillDishModel.setServingTime(stallItemModel.getServingTime());
        stallFulfillDishModel.setServingStatus(stallItemModel.getServingStatus());
        stallFulfillDishModel.setUrgingDishFlag(stallItemModel.getUrgingDishFlag());
        stallFulfillDishModel.setUrgingStartTime(stallItemModel.getUrgingStartTime());
        stallFulfillDishModel.setUrgingCount(stallItemModel.getUrgingCount());
        stallFulfillDishModel.setAttachProp(stallItemModel.getAttachProp());
        stallFulfillDishModel.setAddSpice(stallItemModel.getAddSpice());
        stallFulfillDishModel.setRemark(stallItemModel.getRemark());
        stallFulfillDishModel.setWeighDishFlag(stallItemModel.getWeighDishFlag());
        stallFulfillDishModel.setWarnLimit(stallItemModel.getWarnLimit());
        stallFulfillDishModel.setOutTimeLimit(stallItemModel.getOutTimeLimit());
        stallFulfillDishModel.setTaskStallItemModelList(Lists.newArrayList());
        return stallFulfillDishModel;
    }

    @Override
    public List<FulfillItemDTO> toFulfillItemDTOList(List<TaskTableItemModel> taskTableItemModels) {
        if (CollectionUtil.isEmpty(taskTableItemModels)) {
            return ListUtil.empty();
        }
        // The LinkedHashMap keeps output rows in the order their keys were first seen in the
        // input.
        Map<String, FulfillItemDTO> mapFulfillItemDto = new LinkedHashMap<>();
        for (TaskTableItemModel stallItemModel : taskTableItemModels) {
            // The key includes the stall dish status, so rows in different states never merge even
            // when their model merge keys match.
            String mergeKey = getMergeKey(stallItemModel);
            FulfillItemDTO fulfillItemDTO = mapFulfillItemDto.get(mergeKey);
            if (ObjectUtil.isNull(fulfillItemDTO)) {
                // The first row of a key is converted with the flag false, so a FULFILLING row
                // shows its validItemNum. This matches the per-status amount that merged rows add
                // below.
                fulfillItemDTO = this.toFulfillItemDTO(stallItemModel, false);
                // Merged and split rows carry no task flow ids on this view.
                fulfillItemDTO.setTaskFlowIds(ListUtil.empty());
                // A row is split only when it is flagged as a divide item and either the helper
                // allows divided display or it is a combo.
                if (stallItemModel.isDivideItem() && (OrderItemHelper
                    .isDivideShow(stallItemModel.getItemNum(), stallItemModel.getWeighDishFlag(), stallItemModel.getJoinItemType())
                    || OrderItemHelper.isCombo(stallItemModel.getItemType()))) {
                    List<FulfillItemDTO> divideFulfillItemDTOS = this.divideFulfillItemDTO(fulfillItemDTO);
                    for (FulfillItemDTO divideFulfillItemDTO : divideFulfillItemDTOS) {
                        // Split pieces are stored under random keys, so nothing ever merges into
                        // them. A later row with the same merge key finds nothing under that key
                        // and is converted and split on its own.
                        mapFulfillItemDto.put(UUIDUtil.generateRandomUUID(), divideFulfillItemDTO);
                    }
                } else {
                    // Unsplit rows are stored under the merge key so that later rows with the same
                    // key accumulate into this DTO.
                    mapFulfillItemDto.put(mergeKey, fulfillItemDTO);
                }
            } else {
                // 合并键相同时累加数量
                BigDecimal itemNum = StallDishFulfillStatusEnum.UNMAKE.getCode()
                        .equals(stallItemModel.getStallDishFulfillStatus()) ? stallItemModel.getUnMakeNum()
                        : StallDishFulfillStatusEnum.FINISH.getCode()
                                .equals(stallItemModel.getStallDishFulfillStatus()) ? stallItemModel.getFinishItemNum()
                                        : stallItemModel.getValidItemNum();
                // Example: two UNMAKE rows sharing a key with unMakeNum 1 and 2 give itemNum 1 + 2
                // = 3.
                fulfillItemDTO.setItemNum(fulfillItemDTO.getItemNum().add(itemNum));
                // The total grows by the row's unMakeNum for UNMAKE rows, and by its ordered
                // itemNum otherwise. This matches how the first row's totalItemNum was set.
                BigDecimal unmakeNum =
                        StallDishFulfillStatusEnum.UNMAKE.getCode().equals(stallItemModel.getStallDishFulfillStatus())
                                ? stallItemModel.getUnMakeNum() : stallItemModel.getItemNum();
                fulfillItemDTO.setTotalItemNum(fulfillItemDTO.getTotalItemNum().add(unmakeNum));
                // The merged row collects every source row's kitchen item id in input order.
                fulfillItemDTO.getKitchenOrderItemIds().add(stallItemModel.getKitchenOrderItemId());
            }
        }
        return ListUtil.toList(mapFulfillItemDto.values());
    }

    /**
     * Builds the merge key as stall dish status, then the model's merge key, then, for finished
     * rows only, the finish time.
     */
    private String getMergeKey(TaskTableItemModel taskTableItemModel) {
        // 以档口菜品履约状态为前缀
        StringBuffer mergeKey = new StringBuffer(taskTableItemModel.getStallDishFulfillStatus());
        mergeKey.append(taskTableItemModel.getMergeKey());
        // 已完成的按完成时间再细分
        if (StallDishFulfillStatusEnum.FINISH.getCode().equals(taskTableItemModel.getStallDishFulfillStatus())) {
            // The finish time is appended in its Date string form, so finished rows merge only
            // when their finish times print the same; a null time appends the text null.
            mergeKey.append(taskTableItemModel.getFulfillFinishTime());
        }
        return mergeKey.toString();
    }

    /**
     * Builds a stall or table row DTO. The boolean chooses whether a FULFILLING row shows its
     * remaining quantity or its valid quantity, and it is passed down to sub and joined items.
     */
    @Override
    public FulfillItemDTO toFulfillItemDTO(TaskStallItemModel stallItemModel,
        boolean partFulfillingContainAheadProcessUnfinished) {
        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();
        fulfillItemDTO.setOrderId(stallItemModel.getOrderId());
        fulfillItemDTO.setStallId(stallItemModel.getStallId());
        fulfillItemDTO.setStallName(stallItemModel.getStallName());
        fulfillItemDTO.setStallSort(stallItemModel.getSort());
        fulfillItemDTO.setFulfillCode(stallItemModel.getFulfillCode());
        fulfillItemDTO.setSkuId(stallItemModel.getSkuId());
        fulfillItemDTO.setSkuName(stallItemModel.getSpuName());
        fulfillItemDTO.setUnitName(stallItemModel.getUnitName());
        // Example: a FULFILLING row with itemNum 5 and finishItemNum 2 shows 3 when the flag is
        // true, and its validItemNum when it is false. UNMAKE shows unMakeNum and FINISH shows
        // finishItemNum.
        if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(stallItemModel.getStallDishFulfillStatus())) {
            fulfillItemDTO.setItemNum(stallItemModel.getUnMakeNum());
        } else if (StallDishFulfillStatusEnum.FINISH.getCode().equals(stallItemModel.getStallDishFulfillStatus())) {
            fulfillItemDTO.setItemNum(stallItemModel.getFinishItemNum());
        } else if (StallDishFulfillStatusEnum.FULFILLING.getCode().equals(stallItemModel.getStallDishFulfillStatus())
            && partFulfillingContainAheadProcessUnfinished) {
            // 部分完成的情况需要减去已完成的数量
            fulfillItemDTO.setItemNum(
                stallItemModel.getItemNum().subtract(ObjectUtil.defaultIfNull(stallItemModel.getFinishItemNum(), BigDecimal.ZERO)));
        } else {
            // 其他情况取有效数量
            fulfillItemDTO.setItemNum(stallItemModel.getValidItemNum());
        }
        // The total is the not-made count for UNMAKE rows and the ordered itemNum for every other
        // status.
        fulfillItemDTO.setTotalItemNum(StallDishFulfillStatusEnum.UNMAKE.getCode()
            .equals(stallItemModel.getStallDishFulfillStatus()) ? stallItemModel.getUnMakeNum() : stallItemModel.getItemNum());
        if (stallItemModel.getServingTime() != null) {
            fulfillItemDTO.setServingTime(stallItemModel.getServingTime().getTime());
        }
        if (stallItemModel.getItemCreateTime() != null) {
            fulfillItemDTO.setItemCreateTime(stallItemModel.getItemCreateTime().getTime());
        }
        fulfillItemDTO.setServingStatus(stallItemModel.getServingStatus());
        fulfillItemDTO.setUrgingCount(stallItemModel.getUrgingCount());
        fulfillItemDTO.setUrgingStatus(stallItemModel.getUrgingDishFlag());
        if (stallItemModel.getUrgingStartTime() != null) {
            fulfillItemDTO.setUrgingStartTime(stallItemModel.getUrgingStartTime().getTime());
        }
        fulfillItemDTO.setAddSpice(stallItemModel.getAddSpice());
        fulfillItemDTO.setAttachProp(stallItemModel.getAttachProp());
        // The remark combines the item remark, order remark and batch note through
        // StringFormatHelper.
        fulfillItemDTO.setRemark(StringFormatHelper.formatRemark(stallItemModel.getRemark(), stallItemModel.getOrderRemark(), stallItemModel.getBatchNote()));
        fulfillItemDTO.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(stallItemModel, true).getCode());
        // The sign and sort level both come from ItemSignHelper. The sort model gets epoch
        // milliseconds, or null when a time is absent.
        fulfillItemDTO.setItemSign(ItemSignHelper.getHighestItemSign(stallItemModel).getCode());
        FulfillSortBaseModel sortModel = new FulfillSortBaseModel(stallItemModel.getItemCreateTime() != null ? stallItemModel.getItemCreateTime().getTime() : null,
            stallItemModel.getUrgingDishFlag(), stallItemModel.getExpeditedState(),
                stallItemModel.getServingTime() != null?stallItemModel.getServingTime().getTime():null, stallItemModel.getWarnLimit(),
                stallItemModel.getOutTimeLimit(), stallItemModel.getServingStatus());
        fulfillItemDTO.setItemSortLevel(ItemSignHelper.getHighestItemSortSign(sortModel).getSort());
        fulfillItemDTO.setWeighFlag(stallItemModel.getWeighDishFlag());
        // The task flow id list is set only for a non-blank id; otherwise it stays unset.
        if (StringUtil.isNotBlank(stallItemModel.getTaskFlowId())) {
            fulfillItemDTO.setTaskFlowIds(ListUtil.toList(stallItemModel.getTaskFlowId()));
        }

        // A single-id list built with ListUtil.toList; toFulfillItemDTOList later appends merged
        // ids to it.
        fulfillItemDTO.setKitchenOrderItemIds(ListUtil.toList(stallItemModel.getKitchenOrderItemId()));
        fulfillItemDTO.setPackFlag(stallItemModel.getPackFlag());
        fulfillItemDTO.setPackingBox(stallItemModel.getPackingBox());
        fulfillItemDTO.setOrderUnitName(stallItemModel.getOrderUnitName());
        fulfillItemDTO.setOrderUnitNum(stallItemModel.getOrderUnitNum());

        fulfillItemDTO.setItemType(stallItemModel.getItemType());
        fulfillItemDTO.setPackName(stallItemModel.getPackName());

        fulfillItemDTO.setJoinItemType(stallItemModel.getJoinItemType());
        fulfillItemDTO.setOrderType(stallItemModel.getOrderType());


        fulfillItemDTO.setWarnLimit(stallItemModel.getWarnLimit());
        fulfillItemDTO.setOutTimeLimit(stallItemModel.getOutTimeLimit());
        fulfillItemDTO.setExpeditedState(stallItemModel.getExpeditedState());
        fulfillItemDTO.setStallDishFulfillStatus(stallItemModel.getStallDishFulfillStatus());
        fulfillItemDTO.setUnMakeType(stallItemModel.getUnMakeType());
        fulfillItemDTO.setDishSkuWeight(stallItemModel.getDishSkuWeight());
        fulfillItemDTO.setCategoryId(stallItemModel.getCategoryId());
        fulfillItemDTO.setCategoryName(stallItemModel.getCategoryName());

        // The finish time is copied as epoch milliseconds only when present.
        if (ObjectUtil.isNotNull(stallItemModel.getFulfillFinishTime())) {
            fulfillItemDTO.setFulfillFinishTime(stallItemModel.getFulfillFinishTime().getTime());
        }
        //已退
        if (StringUtil.isNotBlank(stallItemModel.getRefundAddSpice())) {
            fulfillItemDTO.setRefundAddSpice(stallItemModel.getRefundAddSpice() + "[已退]");
        }

        //子订单项
        if (CollectionUtil.isNotEmpty(stallItemModel.getSubTaskStallItems())) {
            List<FulfillItemDTO> subFulfillItemDtos = new ArrayList<>(stallItemModel.getSubTaskStallItems().size());
            for (TaskStallItemModel subTaskStallItem : stallItemModel.getSubTaskStallItems()) {
                subFulfillItemDtos.add(this.toFulfillItemDTO(subTaskStallItem, partFulfillingContainAheadProcessUnfinished));
            }
            fulfillItemDTO.setSubOrderItems(subFulfillItemDtos);
        }
        // Joined items are converted recursively, then take this item's warn level so that joined
        // rows show the same level as their host.
        if (CollectionUtil.isNotEmpty(stallItemModel.getJoinItems())) {
            List<FulfillItemDTO> joinFulfillItemDtos = new ArrayList<>(stallItemModel.getJoinItems().size());
            for (TaskStallItemModel joinTaskStallItem : stallItemModel.getJoinItems()) {
                FulfillItemDTO joinFulfillItemDto = this.toFulfillItemDTO(joinTaskStallItem, partFulfillingContainAheadProcessUnfinished);
                joinFulfillItemDto.setWarnLevel(fulfillItemDTO.getWarnLevel());
                joinFulfillItemDtos.add(joinFulfillItemDto);
            }
            fulfillItemDTO.setJoinItems(joinFulfillItemDtos);
        }

        // The join parent is added only for multi-eating joined types, and always with the flag
        // false, so its FULFILLING quantity is its validItemNum.
        if (OrderItemHelper.isMultiEatingJoined(stallItemModel.getJoinItemType()) && stallItemModel.getJoinParentItem() != null) {
            fulfillItemDTO.setJoinParentItem(this.toFulfillItemDTO(stallItemModel.getJoinParentItem(), false));
        }

        return fulfillItemDTO;
    }

    @Override
    public List<FulfillItemDTO> divideFulfillItemDTO(FulfillItemDTO fulfillItemDTO) {
        // Combos are split by child; all other items are split by quantity.
        if (OrderItemHelper.isCombo(fulfillItemDTO.getItemType())) {
            // 套餐按子项拆分
            return this.divideComboFulfillItemDTO(fulfillItemDTO);
        }
        return this.divideSingleFulfillItemDTO(fulfillItemDTO);
    }

    private List<FulfillItemDTO> divideComboFulfillItemDTO(FulfillItemDTO fulfillItemDTO) {
        // A combo with no children comes back as a one-element list holding the item itself.
        if (CollectionUtil.isEmpty(fulfillItemDTO.getSubOrderItems())) {
            return ListUtil.toList(fulfillItemDTO);
        }
        List<FulfillItemDTO> divideResult = ListUtil.list(false);
        List<FulfillItemDTO> childItems = fulfillItemDTO.getSubOrderItems();
        for (FulfillItemDTO childItem : childItems) {
            // Children marked for divided display are split through divideFulfillItemDTO, so a
            // child combo is itself split again. Example: children A (2 units, divided) and B (not
            // divided) give three combos holding A, A and B.
            if (OrderItemHelper.isDivideShow(childItem.getItemNum(), childItem.getWeighFlag(), childItem.getJoinItemType())) {
                // 需要拆分展示的子项进行拆分
                List<FulfillItemDTO> divideChildItems = this.divideFulfillItemDTO(childItem);
                for (FulfillItemDTO itemDTO : divideChildItems) {
                    // Each piece gets its own copy of the combo, whose quantities are forced to 1.
                    FulfillItemDTO comboFulfillItem = copy(fulfillItemDTO);
                    // 套餐数量固定为1
                    comboFulfillItem.setItemNum(BigDecimal.ONE);
                    comboFulfillItem.setTotalItemNum(BigDecimal.ONE);
                    comboFulfillItem.setSubOrderItems(ListUtil.toList(itemDTO));
                    divideResult.add(comboFulfillItem);
                }
            } else {
                // 无需拆分的子项直接生成一个父项
                FulfillItemDTO comboFulfillItem = copy(fulfillItemDTO);
                comboFulfillItem.setSubOrderItems(ListUtil.toList(childItem));
                divideResult.add(comboFulfillItem);
            }
        }
        return divideResult;
    }

    private List<FulfillItemDTO> divideSingleFulfillItemDTO(FulfillItemDTO fulfillItemDTO) {
        List<FulfillItemDTO> divideResult = ListUtil.list(false);
        // The piece count is itemNum.intValue(). Example: 2.7 gives two pieces of 1, and 0 gives
        // an empty list.
        for (int index = 0; index < fulfillItemDTO.getItemNum().intValue(); index++) {
            FulfillItemDTO divideFulfillItemDto = this.copy(fulfillItemDTO);
            divideFulfillItemDto.setItemNum(BigDecimal.ONE);
            divideFulfillItemDto.setTotalItemNum(BigDecimal.ONE);
            divideResult.add(divideFulfillItemDto);
        }
        return divideResult;
    }

    @Override
    public FulfillItemDTO copy(FulfillItemDTO fulfillItemDTO) {
        return OrderItemCovert.INSTANCE.copy(fulfillItemDTO);
    }

    @Override
    public FulfillItemModel toFulfillItemModel(TaskStallItemModel stallItemModel) {
        // The converter maps the base fields. UNMAKE rows then replace both quantities with the
        // not-made count, so the shown quantity and the total are equal.
        FulfillItemModel fulfillItemModel =
            OrderItemCovert.INSTANCE.covertTaskFulfillItemToFulfillItemModel(stallItemModel);
        if (StallDishFulfillStatusEnum.UNMAKE.getCode().equals(stallItemModel.getStallDishFulfillStatus())) {
            fulfillItemModel.setItemNum(stallItemModel.getUnMakeNum());
            fulfillItemModel.setTotalItemNum(stallItemModel.getUnMakeNum());
        }
        // Warn level, sign and sort level are computed the same way as in
        // toFulfillItemDTO(TaskStallItemModel, boolean).
        fulfillItemModel.setWarnLevel(OrderItemHelper.getOrderItemWarnLevel(stallItemModel, true).getCode());
        fulfillItemModel.setItemSign(ItemSignHelper.getHighestItemSign(stallItemModel).getCode());
        FulfillSortBaseModel sortModel = new FulfillSortBaseModel(stallItemModel.getItemCreateTime() != null ? stallItemModel.getItemCreateTime().getTime() : null, stallItemModel.getUrgingDishFlag(),
                stallItemModel.getExpeditedState(), stallItemModel.getServingTime() != null ? stallItemModel.getServingTime().getTime() : null, stallItemModel.getWarnLimit(),
                stallItemModel.getOutTimeLimit(), stallItemModel.getServingStatus());

        fulfillItemModel.setItemSortLevel(ItemSignHelper.getHighestItemSortSign(sortModel).getSort());

        // Times are stored as epoch milliseconds, and only when present.
        if (ObjectUtil.isNotNull(stallItemModel.getServingTime())) {
            fulfillItemModel.setServingTime(stallItemModel.getServingTime().getTime());
        }
        if (ObjectUtil.isNotNull(stallItemModel.getItemCreateTime())) {
            fulfillItemModel.setItemCreateTime(stallItemModel.getItemCreateTime().getTime());
        }
        if (ObjectUtil.isNotNull(stallItemModel.getUrgingStartTime())) {
            fulfillItemModel.setUrgingStartTime(stallItemModel.getUrgingStartTime().getTime());
        }
        // 已退
        if (StringUtil.isNotBlank(stallItemModel.getRefundAddSpice())) {
            // The refunded marker is appended only to non-blank add-spice text.
            fulfillItemModel.setRefundAddSpice(stallItemModel.getRefundAddSpice() + "[已退]");
        }
        if (StringUtil.isNotBlank(stallItemModel.getTaskFlowId())) {
            // The task flow id list is set only when an id is present.
            fulfillItemModel.setTaskFlowIds(ListUtil.toList(stallItemModel.getTaskFlowId()));
        }
        // 子订单项
        if (CollectionUtil.isNotEmpty(stallItemModel.getSubTaskStallItems())) {
            List<FulfillItemModel> subFulfillItemModels = new ArrayList<>(stallItemModel.getSubTaskStallItems().size());
            for (TaskStallItemModel subTaskStallItem : stallItemModel.getSubTaskStallItems()) {
                // Sub items go through this same method, so UNMAKE quantities and signs apply at
                // every level.
                subFulfillItemModels.add(this.toFulfillItemModel(subTaskStallItem));
            }
            fulfillItemModel.setSubFulfillItems(subFulfillItemModels);
        }
        if (CollectionUtil.isNotEmpty(stallItemModel.getJoinItems())) {
            List<FulfillItemModel> joinedFulfillItemModels = new ArrayList<>(stallItemModel.getJoinItems().size());
            for (TaskStallItemModel joinedTaskStallItem : stallItemModel.getJoinItems()) {
                FulfillItemModel joinedFulfillItem = this.toFulfillItemModel(joinedTaskStallItem);
                // Joined items take the host's warn level, as on the DTO path.
                joinedFulfillItem.setWarnLevel(fulfillItemModel.getWarnLevel());
                joinedFulfillItemModels.add(joinedFulfillItem);
            }
            fulfillItemModel.setJoinItems(joinedFulfillItemModels);
        }
        // Here the join parent is converted for any join type, not only multi-eating ones as on
        // the DTO path.
        if (stallItemModel.getJoinParentItem() != null) {
            fulfillItemModel.setJoinParentItem(this.toFulfillItemModel(stallItemModel.getJoinParentItem()));
        }
        return fulfillItemModel;
    }

    @Override
    public List<FulfillItemModel> divideFulfillItemModel(FulfillItemModel fulfillItemModel) {
        // Combos are split by child; all other items are split by whole units.
        if (OrderItemHelper.isCombo(fulfillItemModel.getItemType())) {
            // 套餐按子项拆分
            return this.divideComboFulfillItemModel(fulfillItemModel);
        }
        // 正常单品，数量拆分
        return this.divideNormalFulfillItemModel(fulfillItemModel);
    }

    private List<FulfillItemModel> divideComboFulfillItemModel(FulfillItemModel fulfillItemModel) {
        // A combo with no children yields an empty list, whereas divideComboFulfillItemDTO returns
        // the item itself.
        if (CollectionUtil.isEmpty(fulfillItemModel.getSubFulfillItems())) {
            return ListUtil.empty();
        }
        // 拆分后的子项
        List<FulfillItemModel> divideChildItems = ListUtil.list(false);
        // 将子项全部展开
        for (FulfillItemModel childItem : fulfillItemModel.getSubFulfillItems()) {
            // Children are first flattened into one list: divided children contribute one-unit
            // pieces, and the rest are kept as they are.
            if (OrderItemHelper.isDivideShow(childItem.getItemNum(), childItem.getWeighFlag(), childItem.getJoinItemType())) {
                // 需要拆分展示的子项进行拆分
                divideChildItems.addAll(this.divideNormalFulfillItemModel(childItem));
            } else {
                // 无需拆分的子项原样保留
                divideChildItems.add(childItem);
            }
        }
        List<FulfillItemModel> divideResult = ListUtil.list(false);
        // 生成多个由单个子项组成的父项
        for (FulfillItemModel divideChildItem : divideChildItems) {
            FulfillItemModel fulfillCombo = this.copy(fulfillItemModel);
            // Combo quantities reset to 1 only when the child carries the divide flag, which every
            // piece from divideNormalFulfillItemModel does. Example: children A (2 units, divided)
            // and B (kept) give two combos with quantities 1 and one combo with the original
            // numbers.
            if (divideChildItem.isDivideItem()) {
                // 子项为拆分项时，父项的总数量和履约数量均设为1
                fulfillCombo.setTotalItemNum(BigDecimal.ONE);
                fulfillCombo.setItemNum(BigDecimal.ONE);
            }
            fulfillCombo.setSubFulfillItems(ListUtil.toList(divideChildItem));
            divideResult.add(fulfillCombo);
        }
        return divideResult;
    }

    private List<FulfillItemModel> divideNormalFulfillItemModel(FulfillItemModel fulfillItemModel) {
        List<FulfillItemModel> divideResult = ListUtil.list(false);
        // Example: key k with itemNum 3 gives pieces k_0, k_1 and k_2. The index suffix keeps
        // piece keys distinct, and a fractional itemNum is truncated.
        for (int index = 0; index < fulfillItemModel.getItemNum().intValue(); index++) {
            FulfillItemModel divideFulfillItem = this.copy(fulfillItemModel);
            // 拆分后要唯一的key
            divideFulfillItem.setFulfillItemKey(divideFulfillItem.getFulfillItemKey() + "_" + index);
            divideFulfillItem.setItemNum(BigDecimal.ONE);
            divideFulfillItem.setTotalItemNum(BigDecimal.ONE);
            // Marks each piece as divided; divideComboFulfillItemModel reads this flag to reset
            // the combo quantities.
            divideFulfillItem.setDivideItem(Boolean.TRUE);
            divideResult.add(divideFulfillItem);
        }
        return divideResult;
    }

    @Override
    public FulfillItemModel copy(FulfillItemModel fulfillItemModel) {
        FulfillItemModel copyFulfillItemModel = OrderItemCovert.INSTANCE.copy(fulfillItemModel);
        return copyFulfillItemModel;
    }

    @Override
    public FulfillItemDTO toFulfillItemDTO(FulfillItemModel stallItemModel) {
        // The converter maps the fields; sub items are then converted separately.
        FulfillItemDTO fulfillItemDTO =
            OrderItemCovert.INSTANCE.covertFulfillItemModelToDTO(stallItemModel);
        if (CollectionUtil.isNotEmpty(stallItemModel.getSubFulfillItems())) {
            // Children are converted through toFulfillItemModel, which calls back into this method
            // for each child, so nesting of any depth is converted.
            fulfillItemDTO.setSubOrderItems(this.toFulfillItemModel(stallItemModel.getSubFulfillItems()));
        } else {
            // 无子项时取自身的备注
            fulfillItemDTO.setRemark(StringFormatHelper.formatRemark(stallItemModel.getRemark(), stallItemModel.getOrderRemark(), stallItemModel.getBatchNote()));
        }
        return fulfillItemDTO;
    }

    @Override
    public List<FulfillItemDTO> toFulfillItemModel(List<FulfillItemModel> fulfillItemModels) {
        if (CollectionUtil.isEmpty(fulfillItemModels)) {
            return ListUtil.empty();
        }
        List<FulfillItemDTO> fulfillItemDTOS = ListUtil.list(false);
        for (FulfillItemModel fulfillItemModel : fulfillItemModels) {
            fulfillItemDTOS.add(this.toFulfillItemDTO(fulfillItemModel));
        }
        return fulfillItemDTOS;
    }

    @Override
    public List<RefundDishPrintModel> transRefundDishPrintDosToModels(List<RefundDishPrintDO> refundDishPrintDOS) {
        if (CollectionUtil.isEmpty(refundDishPrintDOS)) {
            return ListUtil.empty();
        }
        List<RefundDishPrintModel> refundDishPrintModels = ListUtil.list(false);
        for (RefundDishPrintDO refundDishPrintDO : refundDishPrintDOS) {
            refundDishPrintModels.add(this.transRefundDishPrintDoToModel(refundDishPrintDO));
        }
        return refundDishPrintModels;
    }

    @Override
    public RefundDishPrintModel transRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO) {
        // For an unweighed weigh dish (itemNum of zero or less), shows the ordered unit count and
        // unit instead. Example: itemNum 0 and orderUnitNum 2 give both item and refund quantities
        // of 2, with the order unit name.
        RefundDishPrintModel refundDishPrintModel = OrderItemCovert.INSTANCE.covertRefundDishPrintDoToModel(refundDishPrintDO);
        if (StringUtil.equals(refundDishPrintDO.getWeighDishFlag(), YesOrNoEnum.Y.getCode())
                && refundDishPrintDO.getItemNum().compareTo(BigDecimal.ZERO)<=0) {
            // 称重时显示实际下单的数量和单位
            refundDishPrintModel.setItemNum(refundDishPrintDO.getOrderUnitNum());
            refundDishPrintModel.setUnitName(refundDishPrintDO.getOrderUnitName());
            refundDishPrintModel.setRefundItemNum(refundDishPrintDO.getOrderUnitNum());
        }
        return refundDishPrintModel;
    }

    @Override
    public BBQStallFulfillItemModel toStallBBQFulfilItemModel(final LaneModel laneModel, boolean isWorkerModel) {
        BBQStallFulfillItemModel stallBBQFulfillItem = new BBQStallFulfillItemModel();
        // Outside worker mode the lane also serves as the stall, so the lane id must be numeric
        // text; Long.parseLong throws NumberFormatException otherwise.
        if(BooleanUtil.isFalse(isWorkerModel)){
            stallBBQFulfillItem.setStallId(Long.parseLong(laneModel.getLaneId()));
            stallBBQFulfillItem.setStallName(laneModel.getLaneName());
        }
        stallBBQFulfillItem.setLaneId(laneModel.getLaneId());
        stallBBQFulfillItem.setLaneName(laneModel.getLaneName());
        stallBBQFulfillItem.setSort(laneModel.getSort());
        // The count starts at zero with an empty growable item list.
        stallBBQFulfillItem.setFulfillCount(BigDecimal.ZERO);
        stallBBQFulfillItem.setFulfillItems(ListUtil.list(false));
        return stallBBQFulfillItem;
    }

    @Override
    public BBQFulfillItemModel toBBQFulfillItemModel(TaskStallItemModel taskStallItemModel) {
        BBQFulfillItemModel bbqFulfillItem = new BBQFulfillItemModel();
        bbqFulfillItem.setSkuName(taskStallItemModel.getSpuName());
        bbqFulfillItem.setWeighFlag(taskStallItemModel.getWeighDishFlag());
        bbqFulfillItem.setUnitName(taskStallItemModel.getUnitName());
        // The quantity starts at zero and the group list starts empty.
        bbqFulfillItem.setItemNum(BigDecimal.ZERO);
        bbqFulfillItem.setPackName(taskStallItemModel.getPackName());
        // Sorting uses the serving time, or the creation time when no serving time is set; in that
        // case the creation time must be present, since it is dereferenced without a check.
        bbqFulfillItem.setSortTime(taskStallItemModel.getServingTime() == null ? taskStallItemModel.getItemCreateTime().getTime()
            : taskStallItemModel.getServingTime().getTime());
        bbqFulfillItem.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());

        bbqFulfillItem.setServingStatus(taskStallItemModel.getServingStatus());
        bbqFulfillItem.setCategoryId(taskStallItemModel.getCategoryId());
        bbqFulfillItem.setCategoryName(taskStallItemModel.getCategoryName());
        bbqFulfillItem.setGroupFulfillItems(ListUtil.list(false));
        bbqFulfillItem.setStallId(taskStallItemModel.getStallId());
        bbqFulfillItem.setStallName(taskStallItemModel.getStallName());
        bbqFulfillItem.setStallSort(taskStallItemModel.getSort());
        return bbqFulfillItem;
    }

    @Override
    public BBQStallFulfillItemDTO toBBQStallFulfillItemDTO(BBQStallFulfillItemModel bbqStallFulfillItemModel) {
        // Pure converter mapping with no extra rules.
        BBQStallFulfillItemDTO bbqStallFulfillItemDTO =
            OrderItemCovert.INSTANCE.covertToBBQStallFulfillItemDTO(bbqStallFulfillItemModel);
        return bbqStallFulfillItemDTO;
    }

    @Override
    public List<BBQStallFulfillItemDTO> toBBQStallFulfillItemDTOs(
        List<BBQStallFulfillItemModel> bbqStallFulfillItemModels) {
        // A null or empty input returns ListUtil.empty().
        if (CollectionUtil.isEmpty(bbqStallFulfillItemModels)) {
            return ListUtil.empty();
        }
        List<BBQStallFulfillItemDTO> bbqStallFulfillItemDTOS = ListUtil.list(false);
        for (BBQStallFulfillItemModel bbqStallFulfillItemModel : bbqStallFulfillItemModels) {
            bbqStallFulfillItemDTOS.add(this.toBBQStallFulfillItemDTO(bbqStallFulfillItemModel));
        }
        return bbqStallFulfillItemDTOS;
    }

    @Override
    public NoodleStallFulfillItemDTO toNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel stallFulfillItemModel) {
        // Pure converter mapping with no extra rules.
        NoodleStallFulfillItemDTO noodleStallFulfillItemDTO =
            OrderItemCovert.INSTANCE.covertToNoodleStallFulfillItemDTO(stallFulfillItemModel);
        return noodleStallFulfillItemDTO;
    }

    @Override
    public List<NoodleStallFulfillItemDTO> toNoodleStallFulfillItemDTOs(List<NoodleStallFulfillItemModel> stallFulfillItemModels) {
        if (CollectionUtil.isEmpty(stallFulfillItemModels)) {
            return ListUtil.empty();
        }
        List<NoodleStallFulfillItemDTO> stallFulfillItemDtos = ListUtil.list(false);
        for (NoodleStallFulfillItemModel stallFulfillItemModel : stallFulfillItemModels) {
            stallFulfillItemDtos.add(this.toNoodleStallFulfillItemDTO(stallFulfillItemModel));
        }
        return stallFulfillItemDtos;
    }

    @Override
    public CallItemSpeechModel toCallSpeechModel(CallSpeechDO callSpeechDO) {
        // Pure converter mapping with no extra rules.
        CallItemSpeechModel callSpeechModel = OrderItemCovert.INSTANCE.covertCallSpeechModel(callSpeechDO);
        return callSpeechModel;
    }

    @Override
    public List<CallItemSpeechModel> toCallSpeechModels(List<CallSpeechDO> callSpeechDOS) {
        if (CollectionUtil.isEmpty(callSpeechDOS)) {
            return ListUtil.empty();
        }
        List<CallItemSpeechModel> callSpeechModels = ListUtil.list(false);
        for (CallSpeechDO callSpeechDO : callSpeechDOS) {
            callSpeechModels.add(this.toCallSpeechModel(callSpeechDO));
        }
        return callSpeechModels;
    }

    @Override
    public com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO toFulfillOrderItemDTO(OrderItemModel orderItemModel) {
        // The converter maps the fields for the external client DTO.
        com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO fulfillOrderItemDTO = OrderItemCovert.INSTANCE.covertFulfillOrderItemDTO(orderItemModel);

        // The status is normalized through FulfillStatusHelper before its code is stored.
        fulfillOrderItemDTO.setFulfillStatus(FulfillStatusHelper.getFulfillStatusEnum(orderItemModel.getFulfillStatus()).getCode());
        //出品时间
        if(ObjectUtil.isNotNull(orderItemModel.getOutTimeLimit()) && orderItemModel.getOutTimeLimit() > 0){
            fulfillOrderItemDTO.setDishFulfillTime(orderItemModel.getOutTimeLimit() * 60L);
        }else {
            // A null, zero or negative limit falls back to 20 minutes, which is 1200 seconds.
            fulfillOrderItemDTO.setDishFulfillTime(20 * 60L);
        }
        return fulfillOrderItemDTO;
    }

    @Override
    public List<com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO> toFulfillOrderItemDTO(List<OrderItemModel> orderItemModels, Map<String, UserInfo> mapUserInfo) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO> fulfillOrderItemDTOS = ListUtil.list(false);

        for (OrderItemModel orderItemModel : orderItemModels) {
            com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO fulfillOrderItemDTO = this.toFulfillOrderItemDTO(orderItemModel);

            // User info is looked up by the item's id, so the map must be non-null. Items with no
            // entry get no user info.
            UserInfo userInfo = mapUserInfo.get(orderItemModel.getId());
            if(ObjectUtil.isNotNull(userInfo)){
                // Only the user id and name are carried into the POS user type.
                com.ralrolia.saas.pos.common.model.UserInfo posUserInfo = new com.ralrolia.saas.pos.common.model.UserInfo();
                posUserInfo.setUserId(userInfo.getUserId());
                posUserInfo.setUserName(userInfo.getUserName());
                fulfillOrderItemDTO.setUserInfo(posUserInfo);
            }
            fulfillOrderItemDTOS.add(fulfillOrderItemDTO);
        }
        return fulfillOrderItemDTOS;
    }

    @Override
    public OrderItemModel copy(OrderItemModel orderItemModel) {
        // Full converter copy, including whatever task flows the converter maps.
        OrderItemModel copyOrderItemModel = OrderItemCovert.INSTANCE.copy(orderItemModel);
        return copyOrderItemModel;
    }

    @Override
    public OrderItemModel copyExceptTaskFlow(OrderItemModel orderItemModel) {
        OrderItemModel copyOrderItemModel = OrderItemCovert.INSTANCE.copy(orderItemModel);
        // The task flows are replaced with a new empty list, so adding flows to the copy never
        // changes the original's list.
        copyOrderItemModel.setTaskFlowModels(new ArrayList<>());
        return copyOrderItemModel;
    }

    /**
     * Builds a synthetic parent row around one child stall row. Identity, name, unit and pack
     * fields come from the parent order item, while stall, serving and urging state come from the
     * child.
     */
    @Override
    public TaskStallItemModel toParentStallItemModel(final OrderItemModel parentItem,
        final TaskStallItemModel taskStallItemModel) {
        TaskStallItemModel parentTaskStallItemModel = new TaskStallItemModel();
        parentTaskStallItemModel.setOrderId(taskStallItemModel.getOrderId());
        parentTaskStallItemModel.setKitchenOrderId(taskStallItemModel.getKitchenOrderId());
        parentTaskStallItemModel.setKitchenOrderItemId(parentItem.getId());
        parentTaskStallItemModel.setUnitName(parentItem.getUnitName());
        // A missing or non-positive per-unit quantity defaults to 1 before the combo quantities
        // are derived.
        BigDecimal singleItemNum = taskStallItemModel.getSingleItemNum();
        if (singleItemNum == null || singleItemNum.compareTo(BigDecimal.ZERO) <= 0) {
            singleItemNum = BigDecimal.ONE;
        }
        parentTaskStallItemModel
            .setValidItemNum(BigDecimalHelper.calculateComboFulfillNum(taskStallItemModel.getValidItemNum(), singleItemNum));
        parentTaskStallItemModel.setItemNum(parentItem.getItemNum());
        parentTaskStallItemModel.setItemType(parentItem.getItemType());
        parentTaskStallItemModel.setFulfillCode(taskStallItemModel.getFulfillCode());
        parentTaskStallItemModel.setRemark(parentItem.getRemark());
        parentTaskStallItemModel.setFulfillStatus(taskStallItemModel.getFulfillStatus());
        parentTaskStallItemModel.setPackFlag(parentItem.getPackFlag());
        parentTaskStallItemModel.setPackingBox(parentItem.getPackingBox());
        // A random merge key makes sure the parent never merges with another row in
        // toFulfillItemDTOList.
        parentTaskStallItemModel.setMergeKey(UUIDUtil.generateRandomUUID());
        parentTaskStallItemModel.setSkuId(taskStallItemModel.getSkuId());
        parentTaskStallItemModel.setSpuId(taskStallItemModel.getSpuId());
        parentTaskStallItemModel.setSpuName(parentItem.getSpuName());
        parentTaskStallItemModel.setStallId(taskStallItemModel.getStallId());
        parentTaskStallItemModel.setStallName(taskStallItemModel.getStallName());
        parentTaskStallItemModel.setSort(taskStallItemModel.getSort());
        parentTaskStallItemModel.setWeighDishFlag(parentItem.getWeighDishFlag());
        // The child becomes the parent's only sub item, so DTO conversion reaches it through the
        // sub-item recursion.
        parentTaskStallItemModel.setSubTaskStallItems(ListUtil.toList(taskStallItemModel));
        parentTaskStallItemModel.setServingStatus(taskStallItemModel.getServingStatus());
        parentTaskStallItemModel.setServingTime(taskStallItemModel.getServingTime());
        parentTaskStallItemModel.setUrgingCount(taskStallItemModel.getUrgingCount());
        parentTaskStallItemModel.setUrgingDishFlag(taskStallItemModel.getUrgingDishFlag());
        parentTaskStallItemModel.setUrgingStartTime(taskStallItemModel.getUrgingStartTime());
        parentTaskStallItemModel.setExpeditedState(taskStallItemModel.getExpeditedState());
        // The creation time comes from the child row; the table version uses the parent's creation
        // time instead.
        parentTaskStallItemModel.setItemCreateTime(taskStallItemModel.getItemCreateTime());
        parentTaskStallItemModel.setStallDishFulfillStatus(taskStallItemModel.getStallDishFulfillStatus());
        parentTaskStallItemModel.setUnMakeNum(BigDecimalHelper.calculateComboFulfillNum(taskStallItemModel.getUnMakeNum(), singleItemNum));
        parentTaskStallItemModel.setUnMakeType(taskStallItemModel.getUnMakeType());
        parentTaskStallItemModel.setOutTimeLimit(taskStallItemModel.getOutTimeLimit());
        parentTaskStallItemModel.setWarnLimit(taskStallItemModel.getWarnLimit());
        parentTaskStallItemModel.setDishSkuWeight(taskStallItemModel.getDishSkuWeight());
        parentTaskStallItemModel.setCategoryId(taskStallItemModel.getCategoryId());
        parentTaskStallItemModel.setCategoryName(taskStallItemModel.getCategoryName());
        parentTaskStallItemModel.setUserId(taskStallItemModel.getUserId());
        parentTaskStallItemModel.setUserName(taskStallItemModel.getUserName());
        parentTaskStallItemModel.setUserSort(taskStallItemModel.getUserSort());
        return parentTaskStallItemModel;
    }

    @Override
    public TaskTableItemModel toParentTableItemModel(OrderItemModel parentItem, TaskTableItemModel taskTableItemModel) {
        // Same approach as toParentStallItemModel, plus the area, table, open-time and finish-time
        // fields of the table view.
        TaskTableItemModel parentTaskTableItemModel = new TaskTableItemModel();
        parentTaskTableItemModel.setAreaId(taskTableItemModel.getAreaId());
        parentTaskTableItemModel.setAreaName(taskTableItemModel.getAreaName());
        parentTaskTableItemModel.setTableId(taskTableItemModel.getTableId());
        parentTaskTableItemModel.setTableName(taskTableItemModel.getTableName());
        parentTaskTableItemModel.setFulfillFinishTime(taskTableItemModel.getFulfillFinishTime());
        parentTaskTableItemModel.setKitchenOrderId(taskTableItemModel.getKitchenOrderId());
        parentTaskTableItemModel.setKitchenOrderItemId(parentItem.getId());
        parentTaskTableItemModel.setUnitName(parentItem.getUnitName());
        // A missing or non-positive per-unit quantity defaults to 1.
        BigDecimal singleItemNum = taskTableItemModel.getSingleItemNum();
        if (singleItemNum == null || singleItemNum.compareTo(BigDecimal.ZERO) <= 0) {
            singleItemNum = BigDecimal.ONE;
        }
        // 重新计算当前主项下的有效数量和已完成数量
        parentTaskTableItemModel
            .setValidItemNum(BigDecimalHelper.calculateComboFulfillNum(taskTableItemModel.getValidItemNum(), singleItemNum));
        parentTaskTableItemModel
            .setFinishItemNum(BigDecimalHelper.calculateComboFulfillNum(taskTableItemModel.getFinishItemNum(), singleItemNum));
        // 未制作数量按有效数量计算
        parentTaskTableItemModel
            .setUnMakeNum(BigDecimalHelper.calculateComboFulfillNum(taskTableItemModel.getValidItemNum(), singleItemNum));
        parentTaskTableItemModel.setItemNum(parentItem.getItemNum());
        parentTaskTableItemModel.setItemType(parentItem.getItemType());
        parentTaskTableItemModel.setFulfillCode(taskTableItemModel.getFulfillCode());
        parentTaskTableItemModel.setRemark(parentItem.getRemark());
        parentTaskTableItemModel.setFulfillStatus(taskTableItemModel.getFulfillStatus());
        parentTaskTableItemModel.setPackFlag(parentItem.getPackFlag());
        parentTaskTableItemModel.setPackingBox(parentItem.getPackingBox());
        parentTaskTableItemModel.setOpenTime(taskTableItemModel.getOpenTime());
        // A random merge key keeps this parent from merging with any other table row.
        parentTaskTableItemModel.setMergeKey(UUIDUtil.generateRandomUUID());
        parentTaskTableItemModel.setSkuId(taskTableItemModel.getSkuId());
        parentTaskTableItemModel.setSpuId(taskTableItemModel.getSpuId());
        parentTaskTableItemModel.setSpuName(parentItem.getSpuName());
        parentTaskTableItemModel.setStallId(taskTableItemModel.getStallId());
        parentTaskTableItemModel.setStallName(taskTableItemModel.getStallName());
        parentTaskTableItemModel.setSort(taskTableItemModel.getSort());
        parentTaskTableItemModel.setWeighDishFlag(parentItem.getWeighDishFlag());
        // The child is wrapped in a TaskStallItemModel array so the list's element type matches
        // the sub-item setter.
        parentTaskTableItemModel.setSubTaskStallItems(ListUtil.toList(new TaskStallItemModel[]{taskTableItemModel}));
        parentTaskTableItemModel.setServingStatus(taskTableItemModel.getServingStatus());
        parentTaskTableItemModel.setServingTime(taskTableItemModel.getServingTime());
        parentTaskTableItemModel.setUrgingCount(taskTableItemModel.getUrgingCount());
        parentTaskTableItemModel.setUrgingDishFlag(taskTableItemModel.getUrgingDishFlag());
        parentTaskTableItemModel.setUrgingStartTime(taskTableItemModel.getUrgingStartTime());
        parentTaskTableItemModel.setOutTimeLimit(taskTableItemModel.getOutTimeLimit());
        parentTaskTableItemModel.setWarnLimit(taskTableItemModel.getWarnLimit());
        parentTaskTableItemModel.setExpeditedState(taskTableItemModel.getExpeditedState());
        parentTaskTableItemModel.setItemSign(taskTableItemModel.getItemSign());
        parentTaskTableItemModel.setStallDishFulfillStatus(taskTableItemModel.getStallDishFulfillStatus());
        // The creation time comes from the parent order item's gmtCreate.
        parentTaskTableItemModel.setItemCreateTime(parentItem.getGmtCreate());
        parentTaskTableItemModel.setOrderId(taskTableItemModel.getOrderId());
        parentTaskTableItemModel.setUnMakeType(taskTableItemModel.getUnMakeType());
        parentTaskTableItemModel.setUserId(taskTableItemModel.getUserId());
        parentTaskTableItemModel.setUserName(taskTableItemModel.getUserName());
        parentTaskTableItemModel.setUserSort(taskTableItemModel.getUserSort());
        return parentTaskTableItemModel;
    }

    @Override
    public List<TaskStallItemModel> toStallItemModels(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<TaskStallItemModel> taskOrderItemModels = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Each item is mapped independently by the converter, in input order.
            taskOrderItemModels.add(OrderItemCovert.INSTANCE.covertTaskStallItemModel(orderItemModel));
        }
        return taskOrderItemModels;
    }

    @Override
    public TaskOrderItemModel toParentTaskOrderItemModel(final OrderItemModel parentItem,
        final TaskOrderItemModel taskOrderItemModel) {
        // Converts the parent item, then replaces its priorities and limits with the
        // DishWarnConstants defaults whatever the parent carried.
        TaskOrderItemModel parentTaskOrderItem = OrderItemCovert.INSTANCE.covertTaskOrderItemModel(parentItem);
        parentTaskOrderItem.setWorkPriority(DishWarnConstants.WORK_PRIORITY);
        parentTaskOrderItem.setMakePriority(DishWarnConstants.MAKE_PRIORITY);
        parentTaskOrderItem.setOutTimeLimit(DishWarnConstants.OUT_TIME_LIMIT);
        parentTaskOrderItem.setWarnLimit(DishWarnConstants.WARN_LIMIT);
        parentTaskOrderItem.setOrderRemark(taskOrderItemModel.getOrderRemark());
        parentTaskOrderItem.setBatchNo(taskOrderItemModel.getBatchNo());
        parentTaskOrderItem.setBatchSeqNo(taskOrderItemModel.getBatchSeqNo());
        parentTaskOrderItem.setOpenTime(taskOrderItemModel.getOpenTime());
        parentTaskOrderItem.setKitchenOrderId(taskOrderItemModel.getKitchenOrderId());
        // Operations on the parent row target the parent order item's own id.
        parentTaskOrderItem.setKitchenOrderItemIds(ListUtil.toList(parentItem.getId()));
        parentTaskOrderItem.setOrderPackFlag(taskOrderItemModel.getOrderPackFlag());
        parentTaskOrderItem.setFulfillCode(taskOrderItemModel.getFulfillCode());
        parentTaskOrderItem.setDinersNum(taskOrderItemModel.getDinersNum());
        parentTaskOrderItem.setItemCreateTime(parentItem.getGmtCreate());
        parentTaskOrderItem.setMergeKey(UUIDUtil.generateRandomUUID());
        // The parent's quantity is fixed at 1; order and batch counts are copied from the child.
        parentTaskOrderItem.setItemNum(BigDecimal.ONE);
        parentTaskOrderItem.setOrderItemNum(taskOrderItemModel.getOrderItemNum());
        parentTaskOrderItem.setOrderFinishItemNum(taskOrderItemModel.getOrderFinishItemNum());
        parentTaskOrderItem.setBatchItemNum(taskOrderItemModel.getBatchItemNum());
        parentTaskOrderItem.setBatchFinishItemNum(taskOrderItemModel.getBatchFinishItemNum());
        parentTaskOrderItem.setStrokeTime(taskOrderItemModel.getStrokeTime());
        parentTaskOrderItem.setRecordId(taskOrderItemModel.getRecordId());
        parentTaskOrderItem.setTaskFlowDetailIds(taskOrderItemModel.getTaskFlowDetailIds());
        parentTaskOrderItem.setStrokeType(taskOrderItemModel.getStrokeType());
        parentTaskOrderItem.setOrderItemStatus(taskOrderItemModel.getOrderItemStatus());

        // Sub task items start as an empty growable list.
        parentTaskOrderItem.setSubTaskItems(ListUtil.list(false));

        return parentTaskOrderItem;
    }

    @Override
    public List<TaskOrderItemModel> toTaskOrderItemModels(List<OrderItemModel> orderItemModels,
                                                          TaskOrderItemModel mainTaskOrderItem) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<TaskOrderItemModel> taskOrderItemModels = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            TaskOrderItemModel subTaskOrderItem = OrderItemCovert.INSTANCE.covertTaskOrderItemModel(orderItemModel);
            // Each sub item takes the main item's orderItemStatus, which toFulfillOrderItemDTO
            // compares with FINISH to show the full quantity. The main item must therefore be
            // non-null whenever the list is non-empty.
            subTaskOrderItem.setOrderItemStatus(mainTaskOrderItem.getOrderItemStatus());
            taskOrderItemModels.add(subTaskOrderItem);
        }
        return taskOrderItemModels;
    }

    @Override
    public OrderItemModel taskOrderItemToOrderItem(TaskOrderItemModel taskOrderItemModel) {
        // A null input returns null rather than an empty model.
        if (ObjectUtil.isNull(taskOrderItemModel)) {
            return null;
        }
        return OrderItemCovert.INSTANCE.covertOrderItemModel(taskOrderItemModel);
    }

    @Override
    public List<OrderItemModel> taskOrderItemsToOrderItems(List<TaskOrderItemModel> taskOrderItemModels) {
        if (CollectionUtil.isEmpty(taskOrderItemModels)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        for (TaskOrderItemModel taskOrderItemModel : taskOrderItemModels) {
            // Elements go straight to the converter, without the null check done in
            // taskOrderItemToOrderItem.
            orderItemModels.add(OrderItemCovert.INSTANCE.covertOrderItemModel(taskOrderItemModel));
        }
        return orderItemModels;
    }

    @Override
    public List<OrderItemModel> divideDoubleUnitWeighDish(OrderItemModel orderItemModel) {
        // The count is orderUnitNum.intValue(), so fractions are truncated; a count of zero
        // produces only the marked original.
        int divideItemCount = orderItemModel.getOrderUnitNum().intValue();
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        for (int divideIndex = 1; divideIndex <= divideItemCount; divideIndex++) {
            // Example: order item o1 with orderUnitNum 3 gives o1_1, o1_2 and o1_3, each with one
            // unit and o1 as its divide parent.
            String divideOrderItemId = orderItemModel.getOrderItemId() + "_" + divideIndex;
            // Copies are made without task flows, so no piece shares the original's flow list.
            OrderItemModel divideOrderItemModel = this.copyExceptTaskFlow(orderItemModel);
            divideOrderItemModel.setOrderItemId(divideOrderItemId);
            divideOrderItemModel.setOrderUnitNum(BigDecimal.ONE);
            divideOrderItemModel.setDivideItemType(DivideItemTypeEnum.DIVIDE_SINGLE.getCode());
            divideOrderItemModel.setDivideParentId(orderItemModel.getOrderItemId());
            orderItemModels.add(divideOrderItemModel);
        }
        // The original itself is marked as the divide parent and appended last, after all pieces.
        orderItemModel.setDivideItemType(DivideItemTypeEnum.DIVIDE_PARENT.getCode());
        orderItemModels.add(orderItemModel);
        return orderItemModels;
    }

    @Override
    public TaskOrderItemModel tranMultiMainTaskOrderItemModel(OrderItemModel mainItem, TaskOrderItemModel joinTaskOrderItemModel) {
        // Dish fields come from the main item, while order-level fields come from the joined item.
        // The serving time is cleared, so getItemSign skips its out-time and warning signs for
        // this row.
        TaskOrderItemModel mainTaskOrderItem = OrderItemCovert.INSTANCE.covertTaskOrderItemModel(mainItem);

        mainTaskOrderItem.setOrderType(joinTaskOrderItemModel.getOrderType());
        mainTaskOrderItem.setOpenTime(joinTaskOrderItemModel.getOpenTime());
        mainTaskOrderItem.setFulfillCode(joinTaskOrderItemModel.getFulfillCode());
        mainTaskOrderItem.setOrderRemark(joinTaskOrderItemModel.getOrderRemark());
        mainTaskOrderItem.setOrderPackFlag(joinTaskOrderItemModel.getOrderPackFlag());

        //菜品总量
        mainTaskOrderItem.setDishItemNum(mainItem.getItemNum());
        //操作使用主项的id
        mainTaskOrderItem.setKitchenOrderItemIds(ListUtil.toList(mainItem.getId()));
        //服务时间
        mainTaskOrderItem.setServingTime(null);

        // Order and batch counters follow the joined item, not the main item's own values.
        mainTaskOrderItem.setOrderItemNum(joinTaskOrderItemModel.getOrderItemNum());
        mainTaskOrderItem.setOrderFinishItemNum(joinTaskOrderItemModel.getOrderFinishItemNum());
        //批次数量
        mainTaskOrderItem.setBatchItemNum(joinTaskOrderItemModel.getBatchItemNum());
        mainTaskOrderItem.setBatchFinishItemNum(joinTaskOrderItemModel.getBatchFinishItemNum());
        mainTaskOrderItem.setStrokeTime(joinTaskOrderItemModel.getStrokeTime());
        mainTaskOrderItem.setRecordId(joinTaskOrderItemModel.getRecordId());
        mainTaskOrderItem.setTaskFlowDetailIds(joinTaskOrderItemModel.getTaskFlowDetailIds());
        mainTaskOrderItem.setStrokeType(joinTaskOrderItemModel.getStrokeType());

        // The status is copied from the joined item, so the FINISH check in toFulfillOrderItemDTO
        // follows the joined item's state.
        mainTaskOrderItem.setOrderItemStatus(joinTaskOrderItemModel.getOrderItemStatus());


        // The diner count is taken from the joined item like the other order-level fields.
        mainTaskOrderItem.setDinersNum(joinTaskOrderItemModel.getDinersNum());


        return mainTaskOrderItem;
    }


}
