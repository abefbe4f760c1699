/*
 * Static helpers for kitchen order items, with no shared state: flag checks, warning levels, id
 * and grouping extraction, filters, and merging of divide child items into their parent. Warning
 * levels measure elapsed milliseconds since serving time against limits given in minutes, and a
 * timeout is checked before a warning, so URGENT wins over WARN. getItemListByDivideParentId
 * builds per-parent child lists, which is the shape mergeDivideItemsStatus takes as input to roll
 * children into one parent. Several methods change the models or lists passed in rather than
 * copying them: setPushStatus, filterDivideItems, mergeDivideItemsStatus, modifyItemExtInfo and
 * revokeItemAddspiceExtInfo.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.DivideItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemPropModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 订单商品相关辅助类
 */

public class OrderItemHelper {

    /**
     * Gives the count used for statistics: a weighed item (flag Y, case-insensitive) or a
     * non-integer count counts as 1, otherwise the count itself. For example, 2.5 gives 1 and 3
     * gives 3.
     */
    public static BigDecimal getItemStatisticsCount(String weightFlag, BigDecimal itemCount) {
        if (StringUtil.equalsIgnoreCase(weightFlag, YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ONE;
        }

        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemCount))) {
            return BigDecimal.ONE;
        }

        return itemCount;
    }

    /**
     * 设置订单商品推送状态：已推送
     *
     * @param orderItemModels
     * @return
     */
    public static List<OrderItemModel> setPushStatus(List<OrderItemModel> orderItemModels) {
        // A null or empty input gives an empty list rather than the input itself.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        // Sets the push flag on each model in place, and the same list is returned.
        for (OrderItemModel orderItemModel : orderItemModels) {
            orderItemModel.setPushFlag(YesOrNoEnum.Y.getCode());
        }

        return orderItemModels;
    }

    /**
     * 是否打包
     *
     * @param packFlag
     * @return
     */
    public static boolean isPack(String packFlag) {
        return StringUtil.equals(packFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 是否网单
     *
     * @param netDishFlag
     * @return
     */
    public static boolean isNetDish(String netDishFlag) {
        return StringUtil.isNotBlank(netDishFlag) && StringUtil.equals(netDishFlag, YesOrNoEnum.Y.getCode());
    }

    public static boolean isTempDish(String tempDishFlag) {
        return StringUtil.isNotBlank(tempDishFlag) && StringUtil.equals(tempDishFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 是否计量称重菜
     *
     * @param weighDishFlag
     * @return
     */
    public static boolean isWeighDish(String weighDishFlag) {
        return StringUtil.isNotBlank(weighDishFlag) && StringUtil.equals(weighDishFlag, YesOrNoEnum.Y.getCode());
    }


    /**
     * 是否双单位计量称重菜
     *
     * @param weighDishFlag
     * @return
     */

    public static boolean isDoubleUnitWeighDish(String weighDishFlag, BigDecimal orderUnitNum) {
        // A double-unit weighed dish is a weighed dish that also has a positive order unit count;
        // a null or zero unit count makes it false.
        return StringUtil.isNotBlank(weighDishFlag) && StringUtil.equals(weighDishFlag, YesOrNoEnum.Y.getCode())
                && ObjectUtil.isNotNull(orderUnitNum) && orderUnitNum.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * True only when every filter below passes: the join type is none of the four join kinds, it
     * is a double-unit weighed dish, its unit count is a whole number above 1, and its item number
     * is not positive. For example, flag Y, unit count 3 and item number 0 give true, while a unit
     * count of 2.5 or 1 gives false. The item number must be non-null, because the last check
     * calls compareTo on it.
     */
    public static boolean isDivideFulfill(OrderItemModel orderItemModel) {
        //多人吃条件过滤
        boolean isJoined = isJoined(orderItemModel.getJoinItemType());
        boolean isJoinMain = isJoinMain(orderItemModel.getJoinItemType());
        boolean isMulJoined = isMultiEatingJoined(orderItemModel.getJoinItemType());
        boolean isMulMain = isMultiEatingJoinMain(orderItemModel.getJoinItemType());
        if (isJoinMain || isJoined || isMulMain || isMulJoined) {
            return Boolean.FALSE;
        }
        //双单位计量菜过滤
        boolean isDoubleUnitWeighDish = isDoubleUnitWeighDish(orderItemModel.getWeighDishFlag(), orderItemModel.getOrderUnitNum());
        if (BooleanUtil.isFalse(isDoubleUnitWeighDish)) {
            return Boolean.FALSE;
        }
        //小数过滤
        boolean isDecimal = BooleanUtil.isFalse(NumberUtil.isIntegerValue(orderItemModel.getOrderUnitNum()));
        if (isDecimal) {
            return Boolean.FALSE;
        }
        //非大于1的过滤
        if (orderItemModel.getOrderUnitNum().compareTo(BigDecimal.ONE) <= 0) {
            return Boolean.FALSE;
        }
        //非称重菜过滤
        boolean isUnWeigh = BigDecimal.ZERO.compareTo(orderItemModel.getItemNum()) < 0;
        if (isUnWeigh) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 是否等叫状态
     *
     * @param servingStatus
     * @return
     */
    public static boolean isWaitCall(String servingStatus) {
        return StringUtil.isNotBlank(servingStatus) && StringUtil.equals(servingStatus, ServingStatusEnum.PAUSE.getCode());
    }

    public static boolean isJoinMain(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.MAIN.getCode());
    }

    public static boolean isJoined(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.JOINED.getCode());
    }

    public static boolean isMultiEatingJoinMain(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.MULTI_EATING_MAIN.getCode());
    }

    public static boolean isMultiEatingJoined(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.MULTI_EATING_JOINED.getCode());
    }

    /**
     * 出品完成，包括：已完成、已退菜、被沽清、被退款
     *
     * @param fulfillStatus
     * @return
     */
    public static boolean isFulfillFinish(String fulfillStatus) {
        // Counts REFUND, FINISH and BROKEN as done.
        return StringUtil.isNotBlank(fulfillStatus) && StringUtil.equalsAny(fulfillStatus,
                FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode());
    }

    /**
     * 主从套餐状态
     *
     * @param fulfillStatus
     * @return
     */
    public static boolean isMultiMainFulfillFinish(String fulfillStatus) {
        // Unlike isFulfillFinish, REFUND is not counted as done here; only FINISH and BROKEN are.
        return StringUtil.isNotBlank(fulfillStatus) && StringUtil.equalsAny(fulfillStatus,
                FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode());
    }


    /**
     * 是否加急菜品
     *
     * @param urgingFlag
     * @return
     */
    public static boolean isUrgingDish(String urgingFlag) {
        return StringUtil.isNotBlank(urgingFlag) && StringUtils.equals(urgingFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 是否券类商品
     *
     * @param orderItemModel
     * @return
     */
    public static boolean isMealVoucher(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel) && StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.MEAL_VOUCHER.getCode());
    }

    /**
     * 是否计量拆单父商品
     *
     * @return
     */
    public static boolean isDivideParent(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel) && StringUtil.equals(orderItemModel.getDivideItemType(), DivideItemTypeEnum.DIVIDE_PARENT.getCode());
    }

    /**
     * 是否计量拆单子商品
     *
     * @return
     */
    public static boolean isDivideSingle(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel) && StringUtil.equals(orderItemModel.getDivideItemType(), DivideItemTypeEnum.DIVIDE_SINGLE.getCode());
    }

    /**
     * 对比时间和超时时间,判断是否超时
     *
     * @param startTime
     * @return
     */
    public static boolean isOutTime(Long startTime, Integer outTimeLimit) {
        // Measures against the current clock as the end time.
        return isOutTime(startTime, System.currentTimeMillis(), outTimeLimit);
    }

    /**
     * 对比时间和超时时间,判断是否超时
     *
     * @param startTime
     * @param endTime
     * @param outTimeLimit
     * @return
     */
    public static boolean isOutTime(Long startTime, Long endTime, Integer outTimeLimit) {
        // A null start time or a null limit means never timed out. The end time must be non-null,
        // because it is unboxed in the subtraction.
        if (ObjectUtil.isNotNull(startTime) && ObjectUtil.isNotNull(outTimeLimit)) {
            //转化毫秒
            long fulfillTime = endTime - startTime;
            // The limit is in minutes and is converted to milliseconds. For example, 30 gives
            // 1,800,000 ms, and the check is strict, so exactly the limit is not yet out of time.
            return fulfillTime > outTimeLimit * 60 * 1000;
        }
        return Boolean.FALSE;
    }


    /**
     * 判断是否是套餐
     *
     * @param orderItemModel
     * @return
     */
    public static boolean isCombo(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel) && StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.COMBO.getCode());
    }

    public static boolean isCombo(String itemType) {
        return StringUtil.equals(itemType, ItemTypeEnum.COMBO.getCode());
    }

    /**
     * 获取加急菜品数数据
     *
     * @param orderItemModels
     * @return
     */
    public static List<OrderItemModel> getUrgentDish(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        List<OrderItemModel> urgentDishes = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (ExpeditedStateEnum.isExpedited(orderItemModel.getExpeditedState())) {
                urgentDishes.add(orderItemModel);
            }
        }

        return urgentDishes;
    }

    /**
     * A HashSet removes duplicate ids, so the order of the returned list is not tied to the input
     * order.
     */
    public static List<String> getComboItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> comboItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (isCombo(orderItemModel)) {
                comboItemIds.add(orderItemModel.getOrderItemId());
            }
        }
        return ListUtil.toList(comboItemIds);
    }


    public static WarnLevelEnum getOrderItemWarnLevel(Integer warnTimeLimit, Integer outTimeLimit, Date servingTime) {
        // Without a serving time the level is always NORMAL. A limit of 0 is not skipped here, so
        // any positive elapsed time counts as past it.
        if (servingTime != null) {
            //转化毫秒
            long fulfillTime = System.currentTimeMillis() - servingTime.getTime();
            //判断是否超时
            if (outTimeLimit != null && fulfillTime > outTimeLimit * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            }
            //判断是否预警
            if (warnTimeLimit != null && fulfillTime > warnTimeLimit * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }

        return WarnLevelEnum.NORMAL;
    }


    /**
     * Same checks as the three-argument overload, except that a limit of 0 is treated as unset and
     * skipped. The urging flag and expedited state play no part in the result.
     */
    public static WarnLevelEnum getOrderItemWarnLevel(String urgingDishFlag, String expeditedState, Integer warnTimeLimit, Integer outTimeLimit, Date servingTime) {
        if (servingTime != null) {
            //转化毫秒
            long fulfillTime = System.currentTimeMillis() - servingTime.getTime();
            //判断是否超时
            if (outTimeLimit != null && outTimeLimit != 0 && fulfillTime > outTimeLimit * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            }
            //判断是否预警
            if (warnTimeLimit != null && warnTimeLimit != 0 && fulfillTime > warnTimeLimit * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }

        return WarnLevelEnum.NORMAL;
    }

    /**
     * 判断商品警戒等级
     *
     * @param orderItemModel
     * @param checkUrgingAndUrgent 未使用
     * @return
     */
    public static WarnLevelEnum getOrderItemWarnLevel(OrderItemModel orderItemModel, boolean checkUrgingAndUrgent) {
        // Reads the limits from the model. A zero limit is skipped, and the same
        // timeout-before-warning order applies. The model must be non-null.
        if (orderItemModel.getServingTime() != null) {
            //转化毫秒
            long fulfillTime = System.currentTimeMillis() - orderItemModel.getServingTime().getTime();
            //判断是否超时
            if (orderItemModel.getOutTimeLimit() != null && orderItemModel.getOutTimeLimit() != 0 && fulfillTime > orderItemModel.getOutTimeLimit() * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            }
            //判断是否预警
            if (orderItemModel.getWarnLimit() != null && orderItemModel.getWarnLimit() != 0 && fulfillTime > orderItemModel.getWarnLimit() * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }

        return WarnLevelEnum.NORMAL;
    }

    /**
     * 判断商品警戒等级
     *
     * @param stallItemModel
     * @param isContainUrgingAndUrgent 未使用
     * @return
     */
    public static WarnLevelEnum getOrderItemWarnLevel(TaskStallItemModel stallItemModel, boolean isContainUrgingAndUrgent) {
        // Like the model overload, but elapsed time stops at the fulfill finish time when one is
        // set. This fixes the level of a finished item instead of letting it grow with the clock.
        if (stallItemModel.getServingTime() != null) {
            Long endTime = System.currentTimeMillis();
            if(ObjectUtil.isNotNull(stallItemModel.getFulfillFinishTime())){
                endTime = stallItemModel.getFulfillFinishTime().getTime();
            }
            //转化毫秒
            long fulfillTime = endTime - stallItemModel.getServingTime().getTime();
            //判断是否超时
            if (stallItemModel.getOutTimeLimit() != null && stallItemModel.getOutTimeLimit() != 0 && fulfillTime > stallItemModel.getOutTimeLimit() * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            }
            //判断是否预警
            if (stallItemModel.getWarnLimit() != null && stallItemModel.getWarnLimit() != 0 && fulfillTime > stallItemModel.getWarnLimit() * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }

        return WarnLevelEnum.NORMAL;
    }

    /**
     * 获取父菜品id
     *
     * @param orderItemModels
     * @return
     */
    public static List<String> getDivideParentIds(List<OrderItemModel> orderItemModels) {
        // Collects parent ids from both sides: the item's own id for divide parents and the
        // referenced parent id for divide children. A parent seen in both ways appears only once.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> divideParentOrderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (OrderItemHelper.isDivideParent(orderItemModel)) {
                divideParentOrderItemIds.add(orderItemModel.getOrderItemId());
            }
            if (OrderItemHelper.isDivideSingle(orderItemModel)) {
                divideParentOrderItemIds.add(orderItemModel.getDivideParentId());
            }
        }
        return ListUtil.toList(divideParentOrderItemIds);
    }

    /**
     * Groups divide child items by their parent id. Non-child items and children with a blank
     * parent id are skipped, and each list keeps input order.
     */
    public static Map<String, List<OrderItemModel>> getItemListByDivideParentId(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return MapUtil.empty();
        }

        Map<String, List<OrderItemModel>> mapByDivideParentId = MapUtil.newHashMap();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(orderItemModel))) {
                continue;
            }

            if (StringUtil.isBlank(orderItemModel.getDivideParentId())) {
                continue;
            }

            // A list is created the first time a parent id is seen, and later children with the
            // same id are appended to it.
            List<OrderItemModel> divideItems = mapByDivideParentId.get(orderItemModel.getDivideParentId());
            if (CollectionUtil.isEmpty(divideItems)) {
                divideItems = ListUtil.list(false);
                mapByDivideParentId.put(orderItemModel.getDivideParentId(), divideItems);
            }

            divideItems.add(orderItemModel);
        }


        return mapByDivideParentId;
    }


    /**
     * 判断称重商品是否改重/改单位
     *
     * @param srcOrderItemModel
     * @param newOrderItemModel
     * @return
     */
    public static boolean isModifyWeigh(OrderItemModel srcOrderItemModel, OrderItemModel newOrderItemModel) {
        // Returns true when the weight or unit has changed. Null models mean no change.
        if (ObjectUtil.isNull(srcOrderItemModel) || ObjectUtil.isNull(newOrderItemModel)) {
            return Boolean.FALSE;
        }

        BigDecimal srcItemNum = srcOrderItemModel.getItemNum();
        BigDecimal newItemNum = newOrderItemModel.getItemNum();
        BigDecimal srcUnitNum = srcOrderItemModel.getOrderUnitNum();
        BigDecimal newUnitNum = newOrderItemModel.getOrderUnitNum();
        // Item numbers are equal only when both are non-null and compare equal by value, so 1.50
        // equals 1.5. A null on either side counts as changed.
        boolean itemNumIsEqual = (ObjectUtil.isNotNull(srcItemNum) && ObjectUtil.isNotNull(newItemNum)) && srcItemNum.compareTo(newItemNum) == 0;
        // Unit numbers count as equal when either side is null, so only two non-null, differing
        // values count as a unit change. For example, src 2 and new null gives no unit change.
        boolean itemUnitNumIsEqual = (ObjectUtil.isNull(srcUnitNum) || ObjectUtil.isNull(newUnitNum)) || srcUnitNum.compareTo(newUnitNum) == 0;
        return BooleanUtil.isFalse(itemNumIsEqual && itemUnitNumIsEqual);
    }

    /**
     * Removes divide child items from the given list in place through its iterator, so the list
     * must support removal. The same list is returned, or the input as is when it is null or
     * empty.
     */
    public static List<OrderItemModel> filterDivideItems(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return orderItemModels;
        }

        Iterator<OrderItemModel> itOrderItem = orderItemModels.iterator();
        while (itOrderItem.hasNext()) {
            OrderItemModel orderItemModel = itOrderItem.next();
            if (OrderItemHelper.isDivideSingle(orderItemModel)) {
                itOrderItem.remove();
            }
        }

        return orderItemModels;
    }

    /**
     * When either list is null or empty, the input is returned unfiltered, not as an empty list.
     * Otherwise a new list keeps, in input order, the items whose fulfill status is in the given
     * set.
     */
    public static List<OrderItemModel> filterItemsByFulFullStatus(List<OrderItemModel> orderItemModels, List<String> fulFullStatusList) {
        if (CollectionUtil.isEmpty(orderItemModels) || CollectionUtil.isEmpty(fulFullStatusList)) {
            return orderItemModels;
        }
        Set<String> fulFullStatusSet = new HashSet<String>(fulFullStatusList);
        List<OrderItemModel> finalOrderItemModel = new ArrayList<OrderItemModel>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (fulFullStatusSet.contains(orderItemModel.getFulfillStatus())) {
                finalOrderItemModel.add(orderItemModel);
            }
        }
        return finalOrderItemModel;
    }

    /**
     * 获取批次号集合
     *
     * @param orderItemModels
     * @return
     */
    public static List<String> getBatchNoList(List<OrderItemModel> orderItemModels) {
        // Deduplicated batch numbers in no particular order. A null batch number is kept as one
        // entry.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new ArrayList<String>();
        }
        Set<String> batchNoSet = new HashSet<String>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            batchNoSet.add(orderItemModel.getBatchNo());
        }
        return new ArrayList<String>(batchNoSet);
    }

    /**
     * Flattens the task details to their order item models, skipping details that have no model.
     */
    public static List<OrderItemModel> getAllOrderItemModels(List<TaskDetailModel> taskDetailModels) {
        if (CollectionUtil.isEmpty(taskDetailModels)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> orderItemModels = ListUtil.list(false);
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            if (ObjectUtil.isNull(taskDetailModel.getOrderItemModel())) {
                continue;
            }
            orderItemModels.add(taskDetailModel.getOrderItemModel());
        }

        return orderItemModels;
    }



    /**
     * 合并拆单商品信息，包含：开始处理时间及完成出品时间
     *
     * @param divideParentItem
     * @param divideItems
     * @return
     */
    public static OrderItemModel mergeDivideItemsStatus(OrderItemModel divideParentItem, List<OrderItemModel> divideItems) {
        // An empty child list leaves the parent untouched, even when it is null. Otherwise the
        // parent must be non-null, and each child must carry non-null item and fulfill numbers for
        // the sums.
        if (CollectionUtil.isEmpty(divideItems)) {
            return divideParentItem;
        }

        Date fulfillStartTime = null;
        // The end time starts from the parent's own value, so the parent's end time takes part in
        // the maximum below.
        Date fulfillEndTime = divideParentItem.getFulfillEndTime();
        BigDecimal itemNum = BigDecimal.ZERO;
        BigDecimal fulfillNum = BigDecimal.ZERO;
        // The status stays FINISH unless some child is still open. Children with any other status,
        // such as REFUND or BROKEN, leave it unchanged.
        FulfillStatusEnum fulfillStatus = FulfillStatusEnum.FINISH;
        // The start time becomes the earliest non-null child start time, and stays null only when
        // every child start time is null.
        for (OrderItemModel divideItem : divideItems) {
            //合并开始处理和完成出品时间
            if (ObjectUtil.isNull(fulfillStartTime)
                    || (ObjectUtil.isNotNull(divideItem.getFulfillStartTime()) && fulfillStartTime.getTime() > divideItem.getFulfillStartTime().getTime())) {
                fulfillStartTime = divideItem.getFulfillStartTime();
            }

            if (ObjectUtil.isNull(divideItem.getFulfillEndTime())
                    || (ObjectUtil.isNotNull(fulfillEndTime) && fulfillEndTime.getTime() < divideItem.getFulfillEndTime().getTime())
                    || (ObjectUtil.isNull(fulfillEndTime) && divideItem == divideItems.get(0))) {
                // A child with no end time makes the merged end time null. After the first child
                // it cannot be set again, since both later branches need a non-null current value
                // or the first child. With all children ended, it is the latest of the parent's
                // and the children's times. For example, parent null with children 10:00 and 10:05
                // gives 10:00 and then 10:05.
                fulfillEndTime = divideItem.getFulfillEndTime();
            }

            // One not-started, fulfilling or ahead-not-produce child is enough to mark the whole
            // parent as FULFILLING.
            if (StringUtil.equalsAny(divideItem.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode(),
                    FulfillStatusEnum.FULFILLING.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                fulfillStatus = FulfillStatusEnum.FULFILLING;
            }

            //计量总数和出品数量相加
            fulfillNum = fulfillNum.add(divideItem.getFulfillNum());
            // Item and fulfill numbers are summed over all children, replacing the parent's own
            // values below.
            itemNum = itemNum.add(divideItem.getItemNum());

            //父商品沿用子商品的警示时间、超时时间及优先级
            divideParentItem.setWarnLimit(divideItem.getWarnLimit());
            // Set on each pass, so the parent ends up with the last child's limits and priorities.
            divideParentItem.setOutTimeLimit(divideItem.getOutTimeLimit());
            divideParentItem.setWorkPriority(divideItem.getWorkPriority());
            divideParentItem.setMakePriority(divideItem.getMakePriority());

        }

        // The totals, status and times are written only after the loop, so a child list that is
        // null or empty never reaches these writes.
        divideParentItem.setItemNum(itemNum);
        divideParentItem.setFulfillNum(fulfillNum);
        divideParentItem.setFulfillStatus(fulfillStatus.getCode());
        divideParentItem.setFulfillStartTime(fulfillStartTime);
        divideParentItem.setFulfillEndTime(fulfillEndTime);

        return divideParentItem;
    }

    /**
     * KDS是否展示拆单按钮
     *
     * @param itemNum
     * @param weighDishFlag
     * @param joinItemType
     * @return 是否展示拆单按钮
     */
    public static boolean isDivideShow(BigDecimal itemNum, String weighDishFlag, String joinItemType) {

        // An unknown join type code gives null and passes this check. Only the four join kinds
        // hide the button.
        JoinItemTypeEnum joinItemTypeEnum = JoinItemTypeEnum.getByCode(joinItemType);
        if (ObjectUtil.isNotNull(joinItemTypeEnum) && ObjectUtil.equalsAny(joinItemTypeEnum,
                JoinItemTypeEnum.MAIN,
                JoinItemTypeEnum.JOINED,
                JoinItemTypeEnum.MULTI_EATING_JOINED,
                JoinItemTypeEnum.MULTI_EATING_MAIN)) {
            return Boolean.FALSE;
        }

        //称重菜不展示拆单按钮
        if (YesOrNoEnum.isTrue(weighDishFlag)) {
            // Any weighed dish is excluded here, whereas isDivideFulfill requires one.
            return Boolean.FALSE;
        }

        //小数过滤
        boolean isDecimal = BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemNum));
        // A whole-number count above 1 shows the button. For example, 3 gives true, and 1 or 2.5
        // give false.
        if (isDecimal) {
            return Boolean.FALSE;
        }
        //非大于1的过滤
        if (itemNum.compareTo(BigDecimal.ONE) <= 0) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 将 orderItems 转成map orderItemId  为 key
     *
     * @param orderItems
     * @return
     */
    public static Map<String, OrderItemDO> getOrderItemMapById(List<OrderItemDO> orderItems) {
        // A new map is returned even for empty input. When ids repeat, the later item replaces the
        // earlier one.
        Map<String, OrderItemDO> mapOrderItem = new HashMap<String, OrderItemDO>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return mapOrderItem;
        }
        for (OrderItemDO orderItem : orderItems) {
            mapOrderItem.put(orderItem.getId(), orderItem);
        }
        return mapOrderItem;
    }

    /**
     * 过滤有效状态的订单商品
     *
     * @param orderItems
     * @return
     */
    public static List<OrderItemDO> filterValidOrderItems(List<OrderItemDO> orderItems) {
        // Keeps only items whose status flag counts as true by YesOrNoEnum, in input order.
        List<OrderItemDO> valOrderItems = new ArrayList<OrderItemDO>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return new ArrayList<OrderItemDO>();
        }
        for (OrderItemDO orderItem : orderItems) {
            if (YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                valOrderItems.add(orderItem);
            }
        }
        return valOrderItems;
    }

    /**
     * 将新扩展信息中的加料、做法、打包盒及加料退款等属性写入原商品扩展信息
     *
     * @param srcOrderItemModel
     * @param newItemExtraInfo
     */
    public static void modifyItemExtInfo(OrderItemModel srcOrderItemModel, Map<String, String> newItemExtraInfo) {
        // Copies only the five listed keys from the new info when they are present, even when they
        // map to null. Other keys on the source item are kept.
        if (ObjectUtil.isNull(newItemExtraInfo) || ObjectUtil.isNull(srcOrderItemModel)) {
            return;
        }
        // An empty or missing extension map is replaced with a new map before the puts.
        if (CollectionUtil.isEmpty(srcOrderItemModel.getExtInfo())) {
            srcOrderItemModel.setExtInfo(MapUtil.newHashMap());
        }
        if (newItemExtraInfo.containsKey(ExtraKey.EXTRA_ADD_SPICE)) {
            srcOrderItemModel.getExtInfo().put(ExtraKey.EXTRA_ADD_SPICE, newItemExtraInfo.get(ExtraKey.EXTRA_ADD_SPICE));
        }
        if (newItemExtraInfo.containsKey(ExtraKey.PRACTICE)) {
            srcOrderItemModel.getExtInfo().put(ExtraKey.PRACTICE, newItemExtraInfo.get(ExtraKey.PRACTICE));
        }
        if (newItemExtraInfo.containsKey(ExtraKey.PACKING_BOX)) {
            srcOrderItemModel.getExtInfo().put(ExtraKey.PACKING_BOX, newItemExtraInfo.get(ExtraKey.PACKING_BOX));
        }
        if (newItemExtraInfo.containsKey(ExtraKey.ADDITIONAL_ITEM)) {
            srcOrderItemModel.getExtInfo().put(ExtraKey.ADDITIONAL_ITEM, newItemExtraInfo.get(ExtraKey.ADDITIONAL_ITEM));
        }
        if (newItemExtraInfo.containsKey(ExtraKey.ADDITIONAL_ITEM_REFUND)) {
            srcOrderItemModel.getExtInfo().put(ExtraKey.ADDITIONAL_ITEM_REFUND, newItemExtraInfo.get(ExtraKey.ADDITIONAL_ITEM_REFUND));
        }

    }

    /**
     * 订单撤销时, 清洗加料固定信息, 与退款合并为一个集合
     *
     * @param orderItemModel
     */
    public static void revokeItemAddspiceExtInfo(OrderItemModel orderItemModel) {
        // Requires a non-null model. With no extension map, nothing changes.
        Map<String, String> mapExtInfo = orderItemModel.getExtInfo();
        if (ObjectUtil.isNull(mapExtInfo)) {
            return;
        }
        String addSpices = mapExtInfo.get(ExtraKey.ADDITIONAL_ITEM);
        String refundAddSpices = mapExtInfo.get(ExtraKey.ADDITIONAL_ITEM_REFUND);
        // A missing add list becomes an empty list, so the refund entries can be appended to it.
        List<OrderItemPropModel> addSpicesModels = JsonUtil.parseArray(addSpices, OrderItemPropModel.class);
        List<OrderItemPropModel> refundSpicesModels = JsonUtil.parseArray(refundAddSpices, OrderItemPropModel.class);
        if (ObjectUtil.isNull(addSpicesModels)) {
            addSpicesModels = ListUtil.list(false);
        }
        if (CollectionUtil.isNotEmpty(refundSpicesModels)) {
            addSpicesModels.addAll(refundSpicesModels);
        }
        // The refund key is removed, and the merged list is written back under the add key, even
        // when it is empty.
        mapExtInfo.remove(ExtraKey.ADDITIONAL_ITEM_REFUND);
        mapExtInfo.put(ExtraKey.ADDITIONAL_ITEM, JsonUtil.toJSONString(addSpicesModels));
        orderItemModel.setExtInfo(mapExtInfo);
        // Rebuilds the display text as name x whole count, joined by commas. For example, A with 2
        // and B with 1.5 give "Ax2,Bx1", because intValue drops the fraction. When the merged list
        // is empty, the add-spice text is left as it was.
        List<String> addSpiceList = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(addSpicesModels)) {
            for (OrderItemPropModel addSpicesModel : addSpicesModels) {
                StringBuffer addSpice = new StringBuffer(addSpicesModel.getPropName());
                addSpice.append("x").append(addSpicesModel.getPropNum().intValue());
                addSpiceList.add(addSpice.toString());
            }
            orderItemModel.setAddSpice(StringUtil.join(addSpiceList, ","));
        }
    }

    /**
     * Same rules as the three-argument getOrderItemWarnLevel, but the limits come from the model
     * and the enum code is returned. A limit of 0 is not skipped.
     */
    public static String getWarnLevel(OrderItemModel orderItem) {
        Date servingTime = orderItem.getServingTime();
        Integer outTimeLimit = orderItem.getOutTimeLimit();
        Integer warnTimeLimit = orderItem.getWarnLimit();
        if (servingTime != null) {
            //转化毫秒
            long fulfillTime = System.currentTimeMillis() - servingTime.getTime();
            //判断是否超时
            if (outTimeLimit != null && fulfillTime > outTimeLimit * 60 * 1000) {
                return WarnLevelEnum.URGENT.getCode();
            }
            //判断是否预警
            if (warnTimeLimit != null && fulfillTime > warnTimeLimit * 60 * 1000) {
                return WarnLevelEnum.WARN.getCode();
            }
        }
        return WarnLevelEnum.NORMAL.getCode();
    }

    /**
     * Groups items by kitchen order id in input order. A null id becomes its own key.
     */
    public static Map<String, List<OrderItemModel>> getMapByKitchenOrderId(List<OrderItemModel> orderItemModels){
        Map<String, List<OrderItemModel>> map = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItemModels)){
            return map;
        }
        for (OrderItemModel orderItemModel: orderItemModels){
            if (!map.containsKey(orderItemModel.getKitchenOrderId())){
                map.put(orderItemModel.getKitchenOrderId(), ListUtil.list(false));
            }
            map.get(orderItemModel.getKitchenOrderId()).add(orderItemModel);
        }
        return map;
    }

    /**
     * Deduplicated order ids in no particular order.
     */
    public static List<String> getOrderIds(List<OrderItemModel> orderItemModels){
        if (CollectionUtil.isEmpty(orderItemModels)){
            return ListUtil.empty();
        }

        Set<String> orderIds = new HashSet<>();

        for (OrderItemModel orderItemModel: orderItemModels){
            orderIds.add(orderItemModel.getOrderId());
        }

        return ListUtil.toList(orderIds);
    }

    /**
     * Deduplicated item ids in no particular order, despite the local variable's name.
     */
    public static List<String> getIds(List<OrderItemModel> orderItemModels){

        if (CollectionUtil.isEmpty(orderItemModels)){
            return ListUtil.empty();
        }

        Set<String> orderIds = new HashSet<>();
        for (OrderItemModel orderItemModel: orderItemModels){
            orderIds.add(orderItemModel.getId());
        }
        return ListUtil.toList(orderIds);
    }
}
