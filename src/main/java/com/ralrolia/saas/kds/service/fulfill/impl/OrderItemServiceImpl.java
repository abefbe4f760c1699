/*
 * Spring service for kitchen order items. It passes lookups, updates and deletes to the injected
 * OrderItemRepository. It also has pure in-memory helpers that pull deduplicated id lists from
 * items, group items into maps, test item flags and sum dish counts. A few methods build
 * refund-print and call-speech models, either through the repository or by scanning
 * CompleteOrderModel graphs the caller has already loaded. The repository is the only shared
 * state, and the in-memory helpers never touch it.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.Base64Util;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderItemServiceImpl implements OrderItemService {

    /**
     * The class's only field, used by every method that reads or writes stored items. The
     * grouping, id-extraction and counting helpers work on the lists passed in and never use it.
     */
    @Autowired
    private OrderItemRepository orderItemRepository;

    @Override
    public boolean batchInsert(List<OrderItemModel> orderItemModels) {
        // The repository returns a count, so the result is true when that count is positive and
        // false when it is zero.
        boolean result = orderItemRepository.batchInsert(orderItemModels) > 0;
        return result;
    }

    @Override
    public List<OrderItemModel> getOrderItemsByIds(List<String> ids) {
        // An empty id list returns an empty result at once, with no repository query.
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryByIds(ids);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByOrderItemIds(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }

        // Matches on the order item id, not on the kitchen item id that getOrderItemsByIds uses.
        return orderItemRepository.queryByOrderItemIds(orderItemIds);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByParentIds(List<String> parentIds) {
        // The list goes to the repository as is. There is no empty-list short-circuit here, so an
        // empty list still reaches the repository; the same holds for the next two lookups.
        return orderItemRepository.queryByParentIds(parentIds);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByDivideParentIds(List<String> parentIds) {
        return orderItemRepository.queryByDivideParentIds(parentIds);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByBatchNo(List<String> batchNos) {
        return orderItemRepository.queryByBatchNos(batchNos);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByKitchenOrderId(String kitchenOrderId) {
        List<OrderItemModel> orderItemModels = orderItemRepository.queryByKitchenOrderId(kitchenOrderId);
        return orderItemModels;
    }

    @Override
    public List<OrderItemModel> getOrderItemsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> orderItemModelsFromDB = orderItemRepository.queryByKitchenOrderIds(kitchenOrderIds);
        return orderItemModelsFromDB;
    }

    @Override
    public OrderItemModel getOrderItemById(String kitchenOrderItemId) {
        // Looks up one item by its kitchen order item id, the same id that getId returns.
        return orderItemRepository.queryById(kitchenOrderItemId);
    }

    @Override
    public OrderItemModel getOrderItemByOrderId(String orderItemId) {
        // Despite the method name, the argument is an order item id and the lookup is by order
        // item id.
        return orderItemRepository.queryByOrderItemId(orderItemId);
    }

    @Override
    public int batchUpdate(List<OrderItemModel> orderItemModels) {
        int result = orderItemRepository.batchUpdate(orderItemModels);
        return result;
    }

    @Override
    public int updatePushFlag(String shopId, List<String> orderItemIds, YesOrNoEnum pushFlag) {
        // This overload writes the push flag through the repository for the given shop and order
        // item ids.
        return orderItemRepository.updatePushFlag(shopId, orderItemIds, pushFlag);
    }

    @Override
    public void updatePushFlag(List<OrderItemModel> orderItems, YesOrNoEnum pushFlag) {
        // This overload only changes the models in memory and stores nothing; the caller must
        // persist them afterwards, for example through batchUpdate.
        if (CollectionUtil.isEmpty(orderItems)) {
            return;
        }

        for (OrderItemModel orderItem : orderItems) {
            // Each item is tagged with the UPDATE save type code before its push flag is set to
            // the enum's code.
            BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
            orderItem.setPushFlag(pushFlag.getCode());
        }
    }

    @Override
    public List<String> getKitchenOrderItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        // Unlike the getters below, this one keeps input order and duplicates, because it appends
        // ids straight to a list instead of going through a set.
        List<String> kitchenOrderItemIds = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            kitchenOrderItemIds.add(orderItemModel.getId());
        }

        return kitchenOrderItemIds;
    }

    @Override
    public List<String> getOrderIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        // The HashSet drops duplicates, so each order id appears once and the result has no fixed
        // order. A null order id shows up once as null.
        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            kitchenOrderIds.add(orderItemModel.getOrderId());
        }

        return ListUtil.toList(kitchenOrderIds);
    }

    @Override
    public List<String> getKitchenOrderIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> kitchenOrderIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            kitchenOrderIds.add(orderItemModel.getKitchenOrderId());
        }

        return ListUtil.toList(kitchenOrderIds);
    }

    @Override
    public List<String> getBatchNos(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        // Deduplicated through a set like the other id getters, so the returned batch numbers have
        // no fixed order.
        Set<String> batchNos = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            batchNos.add(orderItemModel.getBatchNo());
        }

        return ListUtil.toList(batchNos);
    }

    @Override
    public List<String> getOrderItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> orderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            orderItemIds.add(orderItemModel.getOrderItemId());
        }

        return ListUtil.toList(orderItemIds);
    }

    @Override
    public List<String> getOrderItemParentIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> orderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Items with a null or empty parent id add nothing, so top-level items do not put
            // blanks into the result.
            if (StringUtil.isNotEmpty(orderItemModel.getParentId())) {
                orderItemIds.add(orderItemModel.getParentId());
            }
        }

        return ListUtil.toList(orderItemIds);
    }

    @Override
    public List<String> getMultiOrderItemMainOrderIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> orderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Only multi-eating joined items add their main item id. No empty check is made on
            // that id here, unlike getMultiMainOrderItemIds.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                orderItemIds.add(orderItemModel.getMainOrderItemId());
            }
        }

        return ListUtil.toList(orderItemIds);
    }

    @Override
    public Map<String, OrderItemModel> getOrderItemMapById(List<OrderItemModel> orderItemModels) {
        Map<String, OrderItemModel> mapOrderItem = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return mapOrderItem;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            // Items that share an id overwrite each other, so the last one in the list is kept.
            mapOrderItem.put(orderItemModel.getId(), orderItemModel);
        }

        return mapOrderItem;
    }

    @Override
    public Map<String, OrderItemModel> getMapByOrderItemId(List<OrderItemModel> orderItemModels) {
        Map<String, OrderItemModel> mapOrderItem = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return mapOrderItem;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            // Keyed by order item id; with duplicate keys, the last item in the list wins.
            mapOrderItem.put(orderItemModel.getOrderItemId(), orderItemModel);
        }

        return mapOrderItem;
    }

    @Override
    public Map<String, List<OrderItemModel>> getOrderItemMapByBatchNo(List<OrderItemModel> orderItemModels) {
        Map<String, List<OrderItemModel>> mapOrderItems = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return mapOrderItems;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            // The key joins order id and batch number with an underscore, so order "O1" with batch
            // "2" gives "O1_2". The same batch number in two orders therefore lands in separate
            // groups.
            String key = orderItemModel.getOrderId() + "_" + orderItemModel.getBatchNo();
            // A group's list is created the first time its key is seen. Within each group, items
            // keep their input order.
            if (!mapOrderItems.containsKey(key)) {
                mapOrderItems.put(key, ListUtil.list(false));
            }
            mapOrderItems.get(key).add(orderItemModel);
        }

        return mapOrderItems;
    }

    @Override
    public Map<String, List<OrderItemModel>> getOrderItemMapByKitchenOrderId(List<OrderItemModel> orderItemModels) {
        Map<String, List<OrderItemModel>> mapOrderItems = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return mapOrderItems;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            // Grouped by kitchen order id, with one list per id created on first sight. Items keep
            // their input order.
            if (!mapOrderItems.containsKey(orderItemModel.getKitchenOrderId())) {
                mapOrderItems.put(orderItemModel.getKitchenOrderId(), ListUtil.list(false));
            }
            mapOrderItems.get(orderItemModel.getKitchenOrderId()).add(orderItemModel);
        }

        return mapOrderItems;
    }

    @Override
    public void clearByTime(String time) {
        orderItemRepository.clearByTime(time);
    }

    @Override
    public List<OrderItemModel> getFulfillingItemByStationId(Long stationId) {
        // The repository decides which items at the station count as fulfilling.
        return orderItemRepository.queryFulfillingItemByStationId(stationId);
    }

    @Override
    public String getMergeKey(OrderItemModel orderItemModel) {
        // Items get the same key only when every appended field matches. The flags computed here
        // select the cases that must never share a key with any other item.
        boolean isWeighDish = StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
        boolean isWaitingCall = StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode());
        boolean isJoinMain = StringUtil.equals(orderItemModel.getJoinItemType(), JoinItemTypeEnum.MAIN.getCode());
        boolean isJoinItem = StringUtil.equals(orderItemModel.getJoinItemType(), JoinItemTypeEnum.JOINED.getCode());
        boolean isMultiEatingJoinMain = OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType());
        boolean isMultiEatingJoined = OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType());

        // Joined or join-main items, weighed dishes, paused items, both multi-eating roles, and
        // items with a fractional count such as 1.5 each get a fresh random UUID. In practice that
        // key matches no other item.
        if (isJoinItem
                || isJoinMain
                || isWeighDish
                || isWaitingCall
                || isMultiEatingJoinMain
                || isMultiEatingJoined
                || BooleanUtil.isFalse(NumberUtil.isIntegerValue(orderItemModel.getItemNum()))) {
            return UUIDUtil.generateRandomUUID();
        }

        StringBuffer keyBuf = new StringBuffer();
        // When the net-dish flag is Y the sku id is left out. Net dishes with different skus then
        // compare only on name and the fields that follow.
        if (!StringUtil.equals(orderItemModel.getNetDishFlag(), YesOrNoEnum.Y.getCode())) {
            keyBuf.append(orderItemModel.getSkuId());
        }
        keyBuf.append("_");
        keyBuf.append(orderItemModel.getSpuName());
        keyBuf.append("_");
        keyBuf.append(orderItemModel.getOrderId());
        keyBuf.append("_");
        keyBuf.append(orderItemModel.getBatchNo());
        // Remark, attach prop and add spice are appended, each after a separator, only when not
        // blank. Two items differ on these only when one of the values differs.
        if (StringUtil.isNotBlank(orderItemModel.getRemark())) {
            keyBuf.append("_");
            keyBuf.append(orderItemModel.getRemark());
        }
        if (StringUtil.isNotBlank(orderItemModel.getAttachProp())) {
            keyBuf.append("_");
            keyBuf.append(orderItemModel.getAttachProp());
        }
        if (StringUtil.isNotBlank(orderItemModel.getAddSpice())) {
            keyBuf.append("_");
            keyBuf.append(orderItemModel.getAddSpice());
        }
        if (StringUtil.isNotBlank(orderItemModel.getRefundAddSpice())) {
            keyBuf.append("_");
            // The refund add-spice value is prefixed with a fixed label. That keeps it distinct
            // from an equal plain add-spice value on another item: add spice "x" and refund add
            // spice "x" produce different text.
            keyBuf.append("退加料:" + orderItemModel.getRefundAddSpice());
        }
        // Sub-items are kept apart by parent, so equal children of different parents never share a
        // key.
        if (StringUtil.isNotBlank(orderItemModel.getParentId())) {
            keyBuf.append("_");
            keyBuf.append(orderItemModel.getParentId());
        }

        keyBuf.append("_");
        // 打包标识和打包名称
        keyBuf.append(orderItemModel.getPackFlag());

        if (StringUtil.isNotBlank(orderItemModel.getPackName())) {
            keyBuf.append("_");
            keyBuf.append(orderItemModel.getPackName());
        }
        // Urging flag and expedited state are always appended, and a null value appends the text
        // "null". An urged item therefore never shares a key with one that isn't urged.
        keyBuf.append("_");
        keyBuf.append(orderItemModel.getUrgingDishFlag());
        keyBuf.append("_");
        keyBuf.append(orderItemModel.getExpeditedState());
        // The joined text is turned into bytes with the platform default charset and then
        // Base64-encoded. The key is compared as an opaque string.
        return Base64Util.getEncoder().encodeToString(keyBuf.toString().getBytes());
    }

    @Override
    public boolean isRefund(OrderItemModel orderItemModel) {
        // Unlike the predicates below, this one has no null guard, so a null item throws.
        return StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode());
    }

    @Override
    public boolean isWeighItem(OrderItemModel orderItemModel) {
        // A null item returns false instead of throwing; the four predicates after this one behave
        // the same way.
        return ObjectUtil.isNotNull(orderItemModel)
                && StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
    }

    @Override
    public boolean isCombo(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel)
                && StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.COMBO.getCode());
    }

    @Override
    public boolean isMealVoucher(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel)
                && StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.MEAL_VOUCHER.getCode());
    }

    @Override
    public boolean isJoinMain(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel)
                && StringUtil.equals(orderItemModel.getJoinItemType(), JoinItemTypeEnum.MAIN.getCode());
    }

    @Override
    public boolean isJoined(OrderItemModel orderItemModel) {
        return ObjectUtil.isNotNull(orderItemModel)
                && StringUtil.equals(orderItemModel.getJoinItemType(), JoinItemTypeEnum.JOINED.getCode());
    }

    @Override
    public boolean isOutTime(OrderItemModel orderItemModel) {
        // With no serving time or no time limit, an item is never treated as overdue.
        if (orderItemModel.getServingTime() == null || orderItemModel.getOutTimeLimit() == null) {
            return false;
        }
        // Elapsed milliseconds since serving are compared against the limit in minutes times
        // 60000. With a 15-minute limit, 960000 ms elapsed (16 minutes) is greater than 900000, so
        // the result is true; exactly 900000 gives false because the comparison is strict.
        long fulfillTime = System.currentTimeMillis() - orderItemModel.getServingTime().getTime();
        return fulfillTime > orderItemModel.getOutTimeLimit() * 60 * 1000;
    }

    @Override
    public BigDecimal getItemCount(OrderItemModel orderItemModel, BigDecimal num) {
        // A null, zero or negative quantity counts as zero dishes.
        if (ObjectUtil.isNull(num) || num.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }

        // Only SINGLE and COMBO_DISH item types are counted. A combo header, a meal voucher or any
        // other type contributes zero.
        if (!StringUtil.equalsAny(
                orderItemModel.getItemType(),
                ItemTypeEnum.SINGLE.getCode(),
                ItemTypeEnum.COMBO_DISH.getCode())) {
            return BigDecimal.ZERO;
        }

        // Items flagged as refunded, and on the next check items whose status flag is N, count as
        // zero.
        if (StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ZERO;
        }

        if (StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
            return BigDecimal.ZERO;
        }

        // Weighed items and fractional quantities are counted in portions, not by the raw amount.
        // When singleItemNum is positive and num is at least that size, the result is num divided
        // by it to two decimals, half up: 1.5 / 0.5 = 3.00. Otherwise the item counts as one, so
        // 0.3 with a portion of 0.5 gives 1, and a weighed item with no portion size also gives 1.
        if (isWeighItem(orderItemModel) || !NumberUtil.isIntegerValue(num)) {
            if (ObjectUtil.isNotNull(orderItemModel.getSingleItemNum()) && orderItemModel.getSingleItemNum().compareTo(BigDecimal.ZERO) > 0
                    && num.compareTo(orderItemModel.getSingleItemNum()) >= 0) {
                return num.divide(orderItemModel.getSingleItemNum(), 2, RoundingMode.HALF_UP);
            } else {
                return BigDecimal.ONE;
            }
        }

        // A whole quantity on a non-weighed item is returned unchanged, so 3 counts as 3.
        return num;
    }

    @Override
    public List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }

        // This overload fetches the refund print rows from the repository. The next overload
        // builds them from orders already in memory.
        return orderItemRepository.queryRefundDishPrintModeList(kitchenOrderItemIds);
    }

    @Override
    public List<RefundDishPrintModel> queryRefundDishPrintModeList(List<CompleteOrderModel> completeOrders, List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }

        List<RefundDishPrintModel> refundDishPrintModelList = new ArrayList<>();
        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        for (CompleteOrderModel completeOrder : completeOrders) {
            OrderModel orderModel = completeOrder.getOrderModel();
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            // Orders with no items are skipped. Items with no task flows are skipped even when
            // their id was requested, because the refund quantity below is read from a task flow.
            if (CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                // An item qualifies when its kitchen item id is in the requested set and it is
                // either flagged as a refunded dish or has a non-blank refund add-spice.
                if (kitchenOrderItemIdSet.contains(orderItem.getId())
                        && (YesOrNoEnum.isTrue(orderItem.getRefundDishFlag())
                        || StringUtil.isNotBlank(orderItem.getRefundAddSpice()))
                ) {
                    // The converted model gets its fulfill code, order number and serial number
                    // from the parent order. The refund quantity comes from the first task flow
                    // only.
                    RefundDishPrintModel refundDishPrintModel = OrderItemCovert.INSTANCE.covertRefundDishPrintModel(orderItem);
                    refundDishPrintModel.setFulfillCode(orderModel.getFulfillCode());
                    refundDishPrintModel.setOrderNo(orderModel.getOrderNo());
                    refundDishPrintModel.setSerialNo(orderModel.getSerialNo());
                    refundDishPrintModel.setRefundItemNum(taskFlowModels.get(0).getRefundItemNum());

                    refundDishPrintModelList.add(refundDishPrintModel);
                }
            }
        }

        // Rows are sorted by pack name, with a null name treated as empty, so rows with no pack
        // name come first. Collections.sort is stable, so rows with equal names keep their scan
        // order.
        Collections.sort(refundDishPrintModelList, new Comparator<RefundDishPrintModel>() {
            @Override
            public int compare(RefundDishPrintModel consult, RefundDishPrintModel target) {
                String consultPackName = StringUtil.nullToDefault(consult.getPackName(), "");
                String targetPackName = StringUtil.nullToDefault(target.getPackName(), "");
                return consultPackName.compareTo(targetPackName);
            }
        });

        return refundDishPrintModelList;
    }

    @Override
    public List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }

        // Uses the repository. The overload below filters orders already loaded in memory.
        return orderItemRepository.queryRefundDishPrintMainItemList(orderItemIds);
    }

    @Override
    public List<OrderItemModel> queryRefundDishPrintMainItemList(List<CompleteOrderModel> completeOrders,
                                                                 List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }

        List<OrderItemModel> orderItemModelList = new ArrayList<>();
        // Matching is by order item id here, not by the kitchen item id that the print-model
        // overload above uses.
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        for (CompleteOrderModel completeOrder : completeOrders) {
            List<OrderItemModel> orderItemList = completeOrder.getOrderItemList();
            if (CollectionUtil.isEmpty(completeOrder.getOrderItemList())) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                List<TaskFlowModel> taskFlowModels = orderItem.getTaskFlowModels();
                if (CollectionUtil.isEmpty(taskFlowModels)) {
                    continue;
                }

                if (orderItemIdSet.contains(orderItem.getOrderItemId())) {
                    boolean hasValidTaskFlow = false;
                    for (TaskFlowModel taskFlowModel : taskFlowModels) {
                        // An item is kept if any of its task flows has a true status flag or a
                        // station id equal to -1. A null station id does not match, because equals
                        // is called on the -1 value.
                        if (YesOrNoEnum.isTrue(taskFlowModel.getStatusFlag())
                                || new Long(-1).equals(taskFlowModel.getStationId())) {
                            hasValidTaskFlow = true;
                            break;
                        }
                    }
                    if (hasValidTaskFlow) {
                        orderItemModelList.add(orderItem);
                    }
                }
            }
        }

        return orderItemModelList;
    }

    @Override
    public List<OrderItemModel> getModifyOrderItems(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> modifyOrderItems = ListUtil.list(false);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Only items whose change flag is set are returned, in input order.
            if (orderItemModel.isChange()) {
                modifyOrderItems.add(orderItemModel);
            }
        }
        return modifyOrderItems;
    }

    @Override
    public List<OrderItemModel> queryJoinItemsByMainItemId(String mainOrderItemId, boolean includeRefund) {
        return orderItemRepository.queryJoinItemsByMainItemId(mainOrderItemId, includeRefund);
    }

    @Override
    public Map<String, List<OrderItemModel>> queryJoinItemsMapByMainItemId(List<String> mainItemIds, boolean includeRefund) {
        if (CollectionUtil.isEmpty(mainItemIds)) {
            return MapUtil.empty();
        }
        // Fetches the join items, then groups them by main order item id through
        // getItemMapByMainItemId.
        List<OrderItemModel> joinItems = orderItemRepository.queryJoinItemsMapByMainItemId(mainItemIds, includeRefund);
        return getItemMapByMainItemId(joinItems);
    }

    @Override
    public List<CallItemSpeechModel> queryCallSpeechItems(List<String> kitchenOrderItemIds) {
        if (CollectionUtil.isEmpty(kitchenOrderItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryCallSpeechByItemIds(kitchenOrderItemIds);
    }

    @Override
    public List<CallItemSpeechModel> queryCallSpeechItems(List<CompleteOrderModel> completeOrderModels, List<String> kitchenOrderItemIds) {
        List<CallItemSpeechModel> callItemSpeechModels = new ArrayList<>();
        // If either list is empty, a new empty list is returned and no orders are scanned.
        if (CollectionUtil.isEmpty(kitchenOrderItemIds) || CollectionUtil.isEmpty(completeOrderModels)) {
            return callItemSpeechModels;
        }

        Set<String> kitchenOrderItemIdSet = new HashSet<>(kitchenOrderItemIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemList = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemList)) {
                continue;
            }

            for (OrderItemModel orderItem : orderItemList) {
                // Matching is by kitchen item id (getId). Each match produces one speech model
                // that combines item fields with brand, shop, fulfill code and fulfill status from
                // the parent order.
                if (kitchenOrderItemIdSet.contains(orderItem.getId())) {
                    CallItemSpeechModel callItemSpeechModel = new CallItemSpeechModel();
                    callItemSpeechModel.setKitchenOrderItemId(orderItem.getId());
                    callItemSpeechModel.setKitchenOrderId(orderItem.getKitchenOrderId());
                    callItemSpeechModel.setOrderId(orderItem.getOrderId());
                    callItemSpeechModel.setOrderItemFulfillStatus(orderItem.getFulfillStatus());
                    callItemSpeechModel.setOrderFulfillStatus(completeOrderModel.getOrderModel().getFulfillStatus());
                    callItemSpeechModel.setFulfillCode((completeOrderModel.getOrderModel().getFulfillCode()));
                    // The speech model's sku name is filled from the item's spu name.
                    callItemSpeechModel.setSkuName(orderItem.getSpuName());
                    callItemSpeechModel.setBrandId(completeOrderModel.getOrderModel().getBrandId());
                    callItemSpeechModel.setShopId(completeOrderModel.getOrderModel().getShopId());
                    callItemSpeechModels.add(callItemSpeechModel);
                }
            }
        }

        return callItemSpeechModels;
    }

    @Override
    public List<OrderItemModel> queryByFulfillStatus(FulfillStatusEnum... fulfillStatus) {
        // A null or zero-length argument returns an empty list without a query. Otherwise the
        // status codes are passed in argument order, and duplicates are kept.
        if (ObjectUtil.isNull(fulfillStatus) || fulfillStatus.length <= 0) {
            return ListUtil.empty();
        }
        List<String> fulfillStatusCodes = ListUtil.list(false);
        for (FulfillStatusEnum status : fulfillStatus) {
            fulfillStatusCodes.add(status.getCode());
        }
        return orderItemRepository.queryByFulfillStatus(fulfillStatusCodes);
    }

    @Override
    public List<OrderItemModel> queryUnPushOrderItems(String shopId) {
        return orderItemRepository.queryUnPushOrderItems(shopId);
    }

    @Override
    public Map<String, List<OrderItemModel>> queryItemMapByMainItemId(List<String> mainItemIds) {
        if (CollectionUtil.isEmpty(mainItemIds)) {
            return MapUtil.empty();
        }
        // Uses queryItemByMainItemIds instead of the join-item query used by
        // queryJoinItemsMapByMainItemId, then groups the result by main item id the same way.
        List<OrderItemModel> joinItems = orderItemRepository.queryItemByMainItemIds(mainItemIds);

        return getItemMapByMainItemId(joinItems);
    }

    @Override
    public List<OrderItemModel> queryItemByMainItemIds(List<String> mainItemIds) {
        if (CollectionUtil.isEmpty(mainItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryItemByMainItemIds(mainItemIds);
    }

    @Override
    public List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainItemIds) {
        if (CollectionUtil.isEmpty(mainItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryMainAndJoinItemByMainItemIds(mainItemIds);
    }

    @Override
    public Map<String, List<OrderItemModel>> getItemMapByMainItemId(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return MapUtil.empty();
        }

        // Each main order item id gets a list that is created on first sight. Within each list,
        // items keep their input order.
        Map<String, List<OrderItemModel>> mapOrderItemByMainId = MapUtil.newHashMap();
        for (OrderItemModel joinItem : orderItemModels) {
            List<OrderItemModel> joinItemList = mapOrderItemByMainId.get(joinItem.getMainOrderItemId());
            if (ObjectUtil.isNull(joinItemList)) {
                joinItemList = ListUtil.list(false);
                mapOrderItemByMainId.put(joinItem.getMainOrderItemId(), joinItemList);
            }
            joinItemList.add(joinItem);
        }
        return mapOrderItemByMainId;
    }

    @Override
    public BigDecimal getItemsCount(List<OrderItemModel> orderItems) {
        BigDecimal itemCount = BigDecimal.ZERO;
        if (CollectionUtil.isEmpty(orderItems)) {
            return itemCount;
        }

        // Sums getItemCount over each item's ordered quantity. A single with 2, a single with 3
        // and a combo header give 5, because the combo adds zero.
        for (OrderItemModel orderItem : orderItems) {
            itemCount = itemCount.add(getItemCount(orderItem, orderItem.getItemNum()));
        }

        return itemCount;
    }

    @Override
    public BigDecimal getItemsFulfillCount(List<OrderItemModel> fulfillOrderItemModels) {
        BigDecimal itemCount = BigDecimal.ZERO;
        if (CollectionUtil.isEmpty(fulfillOrderItemModels)) {
            return itemCount;
        }

        for (OrderItemModel orderItem : fulfillOrderItemModels) {
            // Same sum as getItemsCount, but using each item's fulfilled quantity instead of its
            // ordered quantity.
            itemCount = itemCount.add(getItemCount(orderItem, orderItem.getFulfillNum()));
        }

        return itemCount;
    }

    @Override
    public List<String> getOrderIdsByBarCode(String barCode) {
        return orderItemRepository.getOrderIdsByBarCode(barCode);
    }

    @Override
    public Integer queryBatchCountByOrderId(String orderId) {
        return orderItemRepository.queryBatchCountByOrderId(orderId);
    }

    @Override
    public List<String> getAllMainOrderItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> mainOrderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Collects the item's own order item id when the item is itself a main, either a
            // normal join main or a multi-eating main.
            if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType()) ||
                    OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                mainOrderItemIds.add(orderItemModel.getOrderItemId());
            }
        }

        return ListUtil.toList(mainOrderItemIds);
    }

    @Override
    public List<String> getMainOrderItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> mainOrderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Unlike getAllMainOrderItemIds, this one collects the main ids that joined items
            // point to, and it skips joined items whose main id is null or empty.
            if (OrderItemHelper.isJoined(orderItemModel.getJoinItemType())
                    && StringUtil.isNotEmpty(orderItemModel.getMainOrderItemId())) {
                mainOrderItemIds.add(orderItemModel.getMainOrderItemId());
            }
        }

        return ListUtil.toList(mainOrderItemIds);
    }

    @Override
    public List<String> getMultiMainOrderItemIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> mainOrderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Same as getMainOrderItemIds, but restricted to multi-eating joined items.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                    && StringUtil.isNotEmpty(orderItemModel.getMainOrderItemId())) {
                mainOrderItemIds.add(orderItemModel.getMainOrderItemId());
            }
        }

        return ListUtil.toList(mainOrderItemIds);
    }

    @Override
    public List<String> getRefundMultiMainOrderItemIds(List<RefundItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        Set<String> mainOrderItemIds = new HashSet<>();
        for (RefundItemModel orderItemModel : orderItemModels) {
            // Same rule as getMultiMainOrderItemIds, applied to refund item models.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                    && StringUtil.isNotEmpty(orderItemModel.getMainOrderItemId())) {
                mainOrderItemIds.add(orderItemModel.getMainOrderItemId());
            }
        }

        return ListUtil.toList(mainOrderItemIds);
    }

    @Override
    public Map<String, OrderItemModel> filterMultiMainOrderItems(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }

        Map<String, OrderItemModel> mainOrderItemsMap = new HashMap<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Keyed by the main's own order item id; with duplicate ids, the later item replaces
            // the earlier one.
            if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                mainOrderItemsMap.put(orderItemModel.getOrderItemId(), orderItemModel);
            }
        }

        return mainOrderItemsMap;
    }

    @Override
    public List<OrderItemModel> filterMultiJoinOrderItemsList(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new ArrayList<>();
        }
        List<OrderItemModel> joinOrderItems = new ArrayList<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Keeps the multi-eating joined items in input order, without grouping them.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                joinOrderItems.add(orderItemModel);
            }
        }
        return joinOrderItems;
    }

    @Override
    public Map<String, List<OrderItemModel>> filterMultiJoinOrderItems(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }
        List<OrderItemModel> joinOrderItems = new ArrayList<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // The same filter as the list form above, then grouped by the main item each joined
            // item points to.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                joinOrderItems.add(orderItemModel);
            }
        }
        return getItemMapByMainItemId(joinOrderItems);
    }

    @Override
    public Map<String, List<OrderItemModel>> filterNotFulfillingMultiJoinOrderItems(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return new HashMap<>();
        }
        List<OrderItemModel> joinOrderItems = new ArrayList<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Joined items whose fulfill status OrderItemHelper treats as finished are left out,
            // so each group holds only the unfinished joined items.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                    && !OrderItemHelper.isFulfillFinish(orderItemModel.getFulfillStatus())){
                joinOrderItems.add(orderItemModel);
            }
        }
        return getItemMapByMainItemId(joinOrderItems);
    }

    @Override
    public Integer deleteByIds(List<String> ids) {
        // An empty id list returns 0 without calling the repository. Otherwise the repository's
        // returned count is passed through.
        if(CollectionUtil.isEmpty(ids)){
            return 0;
        }
        return orderItemRepository.deleteByIds(ids);
    }
}
