/*
 * Implements the refund item mappings declared by RefundItemCovert with explicit getter and setter
 * calls. Stored refund rows become RefundItemModel. That step derives the refund type and the
 * reason to show from the refund-dish flag, and parses the extension JSON into a string map. Order
 * items become either a full print model for refund slips or a partial RefundItemModel, and copy
 * duplicates a RefundItemModel. Every method returns null for null input. Nested items are mapped
 * by the method calling itself, and lists and maps are placed in new containers that hold the same
 * elements.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.refund.RefundItemDO;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so the single shared instance exposed as RefundItemCovert.INSTANCE can serve any
 * number of callers at once.
 */
public class RefundItemCovertImpl implements RefundItemCovert {

    /**
     * Copies the columns the row and the model share one to one, then fills refundDishReason,
     * refundType and extInfo by the rules below.
     */
    @Override
    public RefundItemModel covertFulfillItemDO2Model(RefundItemDO refundItemDO) {
        if (refundItemDO == null) {
            return null;
        }

        RefundItemModel refundItemModel = new RefundItemModel();

        refundItemModel.setKitchenOrderItemId(refundItemDO.getKitchenOrderItemId());
        refundItemModel.setWeighDishFlag(refundItemDO.getWeighDishFlag());
        refundItemModel.setTaskFlowId(refundItemDO.getTaskFlowId());
        refundItemModel.setOrderNo(refundItemDO.getOrderNo());
        refundItemModel.setOrderId(refundItemDO.getOrderId());
        refundItemModel.setSkuName(refundItemDO.getSkuName());
        refundItemModel.setUnitName(refundItemDO.getUnitName());
        refundItemModel.setItemNum(refundItemDO.getItemNum());
        refundItemModel.setRefundItemNum(refundItemDO.getRefundItemNum());
        refundItemModel.setRefundDishTime(refundItemDO.getRefundDishTime());
        refundItemModel.setFulfillCode(refundItemDO.getFulfillCode());
        refundItemModel.setRefundReadFlag(refundItemDO.getRefundReadFlag());
        refundItemModel.setJoinItemType(refundItemDO.getJoinItemType());
        refundItemModel.setMainOrderItemId(refundItemDO.getMainOrderItemId());
        refundItemModel.setRefundAddSpice(refundItemDO.getRefundAddSpice());
        refundItemModel.setRefundAddSpiceReason(refundItemDO.getRefundAddSpiceReason());
        refundItemModel.setSkuNameCode(refundItemDO.getSkuNameCode());
        // When refundDishFlag equals the code of YesOrNoEnum.Y, the row is treated as a whole-dish
        // refund and keeps its own refund reason. Any other flag value takes the add-spice refund
        // reason instead, so this field always carries the reason that matches the refundType
        // chosen on the next line.
        refundItemModel.setRefundDishReason(StringUtil.equals(refundItemDO.getRefundDishFlag(), YesOrNoEnum.Y.getCode()) ? refundItemDO.getRefundDishReason() : refundItemDO.getRefundAddSpiceReason());
        // Uses the same flag test as the line above to pick REFUND_DISH or REFUND_SIDE. The two
        // conditions must stay identical, or the type and the reason on a model would describe
        // different kinds of refund.
        refundItemModel.setRefundType(StringUtil.equals(refundItemDO.getRefundDishFlag(), YesOrNoEnum.Y.getCode()) ? RefundItemTypeEnum.REFUND_DISH.getCode() : RefundItemTypeEnum.REFUND_SIDE.getCode());
        // The anonymous TypeReference subclass, created by the trailing braces, keeps the generic
        // type Map<String, String> available at runtime. JsonUtil.parse4Map uses it to build a
        // typed map from the stored JSON text.
        refundItemModel.setExtInfo(JsonUtil.parse4Map(refundItemDO.getExtInfo(), new TypeReference<Map<String, String>>() {
        }.getType()));
        return refundItemModel;
    }

    /**
     * Returns null for a null list. Otherwise each row is converted in order and the size is kept,
     * and a null row becomes a null entry because the single-row overload returns null for it.
     */
    @Override
    public List<RefundItemModel> covertFulfillItemDO2Model(List<RefundItemDO> refundItemDOList) {
        if (refundItemDOList == null) {
            return null;
        }

        // The list is presized to the input size because exactly one result is added per row.
        List<RefundItemModel> list = new ArrayList<>(refundItemDOList.size());
        for (RefundItemDO refundItemDO : refundItemDOList) {
            list.add(covertFulfillItemDO2Model(refundItemDO));
        }

        return list;
    }

    /**
     * Carries over every field the order item shares with the print model, so a refund slip can
     * show the dish with its flags, batch, timing, priority, packing and operator data. Join and
     * task flow lists are copied one level deep, and the join parent is converted recursively.
     */
    @Override
    public RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        RefundDishPrintModel refundDishPrintModel = new RefundDishPrintModel();

        refundDishPrintModel.setDataId(orderItemModel.getDataId());
        refundDishPrintModel.setId(orderItemModel.getId());
        refundDishPrintModel.setBrandId(orderItemModel.getBrandId());
        refundDishPrintModel.setShopId(orderItemModel.getShopId());
        refundDishPrintModel.setGmtCreate(orderItemModel.getGmtCreate());
        refundDishPrintModel.setGmtModified(orderItemModel.getGmtModified());
        refundDishPrintModel.setEnv(orderItemModel.getEnv());
        refundDishPrintModel.setStatusFlag(orderItemModel.getStatusFlag());
        refundDishPrintModel.setChange(orderItemModel.isChange());
        refundDishPrintModel.setSaveType(orderItemModel.getSaveType());
        refundDishPrintModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        refundDishPrintModel.setOrderId(orderItemModel.getOrderId());
        refundDishPrintModel.setOrderItemId(orderItemModel.getOrderItemId());
        refundDishPrintModel.setOrderNo(orderItemModel.getOrderNo());
        refundDishPrintModel.setParentId(orderItemModel.getParentId());
        refundDishPrintModel.setSpuId(orderItemModel.getSpuId());
        refundDishPrintModel.setSpuName(orderItemModel.getSpuName());
        refundDishPrintModel.setSkuId(orderItemModel.getSkuId());
        refundDishPrintModel.setSkuName(orderItemModel.getSkuName());
        refundDishPrintModel.setSecondSkuName(orderItemModel.getSecondSkuName());
        refundDishPrintModel.setAliasName(orderItemModel.getAliasName());
        refundDishPrintModel.setBatchNo(orderItemModel.getBatchNo());
        refundDishPrintModel.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        refundDishPrintModel.setBatchOrderTime(orderItemModel.getBatchOrderTime());
        refundDishPrintModel.setItemNum(orderItemModel.getItemNum());
        refundDishPrintModel.setSingleItemNum(orderItemModel.getSingleItemNum());
        refundDishPrintModel.setUnitId(orderItemModel.getUnitId());
        refundDishPrintModel.setUnitName(orderItemModel.getUnitName());
        refundDishPrintModel.setOrderUnitId(orderItemModel.getOrderUnitId());
        refundDishPrintModel.setOrderUnitName(orderItemModel.getOrderUnitName());
        refundDishPrintModel.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        refundDishPrintModel.setCategoryId(orderItemModel.getCategoryId());
        refundDishPrintModel.setCategoryName(orderItemModel.getCategoryName());
        refundDishPrintModel.setItemType(orderItemModel.getItemType());
        refundDishPrintModel.setNetDishFlag(orderItemModel.getNetDishFlag());
        refundDishPrintModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        refundDishPrintModel.setTempDishFlag(orderItemModel.getTempDishFlag());
        refundDishPrintModel.setRemark(orderItemModel.getRemark());
        refundDishPrintModel.setMultiDishFlag(orderItemModel.getMultiDishFlag());
        refundDishPrintModel.setRefundDishFlag(orderItemModel.getRefundDishFlag());
        refundDishPrintModel.setRefundDishTime(orderItemModel.getRefundDishTime());
        refundDishPrintModel.setRefundDishReason(orderItemModel.getRefundDishReason());
        refundDishPrintModel.setAddDishFlag(orderItemModel.getAddDishFlag());
        refundDishPrintModel.setServingStatus(orderItemModel.getServingStatus());
        refundDishPrintModel.setServingTime(orderItemModel.getServingTime());
        refundDishPrintModel.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        refundDishPrintModel.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        refundDishPrintModel.setUrgingCount(orderItemModel.getUrgingCount());
        refundDishPrintModel.setAttachProp(orderItemModel.getAttachProp());
        refundDishPrintModel.setAddSpice(orderItemModel.getAddSpice());
        refundDishPrintModel.setFulfillStatus(orderItemModel.getFulfillStatus());
        refundDishPrintModel.setMakePriority(orderItemModel.getMakePriority());
        refundDishPrintModel.setWorkPriority(orderItemModel.getWorkPriority());
        refundDishPrintModel.setWarnLimit(orderItemModel.getWarnLimit());
        refundDishPrintModel.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        refundDishPrintModel.setMergeKey(orderItemModel.getMergeKey());
        refundDishPrintModel.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        refundDishPrintModel.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        refundDishPrintModel.setPackingBox(orderItemModel.getPackingBox());
        refundDishPrintModel.setSkuNameCode(orderItemModel.getSkuNameCode());
        refundDishPrintModel.setPackFlag(orderItemModel.getPackFlag());
        refundDishPrintModel.setPushFlag(orderItemModel.getPushFlag());
        refundDishPrintModel.setFulfillStartTime(orderItemModel.getFulfillStartTime());
        refundDishPrintModel.setFulfillEndTime(orderItemModel.getFulfillEndTime());
        refundDishPrintModel.setFulfillNum(orderItemModel.getFulfillNum());
        refundDishPrintModel.setBatchNote(orderItemModel.getBatchNote());
        refundDishPrintModel.setPackName(orderItemModel.getPackName());
        refundDishPrintModel.setPackNo(orderItemModel.getPackNo());
        refundDishPrintModel.setItemSortIndex(orderItemModel.getItemSortIndex());
        refundDishPrintModel.setJoinItemType(orderItemModel.getJoinItemType());
        refundDishPrintModel.setMainOrderItemId(orderItemModel.getMainOrderItemId());
        // joinItems gets a new ArrayList holding the same element objects. Adding or removing
        // entries on the print model leaves the order item's list alone, but editing one of those
        // items is seen from both sides.
        List<OrderItemModel> list = orderItemModel.getJoinItems();
        if (list != null) {
            refundDishPrintModel.setJoinItems(new ArrayList<OrderItemModel>(list));
        } else {
            refundDishPrintModel.setJoinItems(null);
        }

        // The join parent goes through this same method, so the whole chain of parents becomes
        // print models rather than shared order items. The chain must end in a null parent for the
        // recursion to stop, and a null parent simply stays null.
        refundDishPrintModel.setJoinParentItem(covertRefundDishPrintModel(orderItemModel.getJoinParentItem()));
        // extInfo is put into a new HashMap, so keys added or removed on one side do not appear on
        // the other.
        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            refundDishPrintModel.setExtInfo(new HashMap<String, String>(map));
        } else {
            refundDishPrintModel.setExtInfo(null);
        }

        refundDishPrintModel.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        refundDishPrintModel.setExpeditedState(orderItemModel.getExpeditedState());
        refundDishPrintModel.setDivideItemType(orderItemModel.getDivideItemType());
        refundDishPrintModel.setDivideParentId(orderItemModel.getDivideParentId());
        refundDishPrintModel.setOrderUserId(orderItemModel.getOrderUserId());
        refundDishPrintModel.setOrderUserName(orderItemModel.getOrderUserName());
        // The task flow list gets the same one-level copy as joinItems: a new list with the same
        // TaskFlowModel objects.
        List<TaskFlowModel> list1 = orderItemModel.getTaskFlowModels();
        if (list1 != null) {
            refundDishPrintModel.setTaskFlowModels(new ArrayList<TaskFlowModel>(list1));
        } else {
            refundDishPrintModel.setTaskFlowModels(null);
        }

        return refundDishPrintModel;
    }

    /**
     * Builds a separate RefundItemModel from another one. The scalar fields are reassigned, the
     * main join item is duplicated recursively and extInfo goes into a new map, so structural
     * edits on the copy do not reach the source.
     */
    @Override
    public RefundItemModel copy(RefundItemModel refundItemModel) {
        if (refundItemModel == null) {
            return null;
        }

        RefundItemModel refundItemModel1 = new RefundItemModel();

        refundItemModel1.setKitchenOrderItemId(refundItemModel.getKitchenOrderItemId());
        refundItemModel1.setWeighDishFlag(refundItemModel.getWeighDishFlag());
        refundItemModel1.setTaskFlowId(refundItemModel.getTaskFlowId());
        refundItemModel1.setOrderNo(refundItemModel.getOrderNo());
        refundItemModel1.setOrderId(refundItemModel.getOrderId());
        refundItemModel1.setSkuName(refundItemModel.getSkuName());
        refundItemModel1.setUnitName(refundItemModel.getUnitName());
        refundItemModel1.setItemNum(refundItemModel.getItemNum());
        refundItemModel1.setRefundItemNum(refundItemModel.getRefundItemNum());
        refundItemModel1.setRefundDishTime(refundItemModel.getRefundDishTime());
        refundItemModel1.setRefundDishReason(refundItemModel.getRefundDishReason());
        refundItemModel1.setFulfillCode(refundItemModel.getFulfillCode());
        refundItemModel1.setRefundReadFlag(refundItemModel.getRefundReadFlag());
        refundItemModel1.setRefundType(refundItemModel.getRefundType());
        refundItemModel1.setJoinItemType(refundItemModel.getJoinItemType());
        refundItemModel1.setMainOrderItemId(refundItemModel.getMainOrderItemId());
        refundItemModel1.setRefundAddSpice(refundItemModel.getRefundAddSpice());
        refundItemModel1.setRefundAddSpiceReason(refundItemModel.getRefundAddSpiceReason());
        refundItemModel1.setSkuNameCode(refundItemModel.getSkuNameCode());
        // Copying the main item through this same method gives the result its own main item
        // instead of a shared reference. As with print mapping, the chain of main items has to end
        // in null for the recursion to finish.
        refundItemModel1.setJoinMainItem(copy(refundItemModel.getJoinMainItem()));
        // A new HashMap means keys put into or removed from the copy's extension map stay out of
        // the source's map.
        Map<String, String> map = refundItemModel.getExtInfo();
        if (map != null) {
            refundItemModel1.setExtInfo(new HashMap<String, String>(map));
        } else {
            refundItemModel1.setExtInfo(null);
        }

        return refundItemModel1;
    }

    /**
     * Seeds a refund item from an order item with the dish name, unit, quantity, refund time and
     * reasons, and the join linkage. kitchenOrderItemId, taskFlowId, refundItemNum, fulfillCode,
     * refundReadFlag, refundType and the main join item are not set here, so they keep the values
     * of a new RefundItemModel unless the caller fills them.
     */
    @Override
    public RefundItemModel covertRefundItemModel(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        RefundItemModel refundItemModel = new RefundItemModel();

        refundItemModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        refundItemModel.setOrderNo(orderItemModel.getOrderNo());
        refundItemModel.setOrderId(orderItemModel.getOrderId());
        refundItemModel.setSkuName(orderItemModel.getSkuName());
        refundItemModel.setUnitName(orderItemModel.getUnitName());
        refundItemModel.setItemNum(orderItemModel.getItemNum());
        refundItemModel.setRefundDishTime(orderItemModel.getRefundDishTime());
        // The reason is taken as it stands on the order item, without the flag-based choice that
        // covertFulfillItemDO2Model makes.
        refundItemModel.setRefundDishReason(orderItemModel.getRefundDishReason());
        refundItemModel.setJoinItemType(orderItemModel.getJoinItemType());
        refundItemModel.setMainOrderItemId(orderItemModel.getMainOrderItemId());
        refundItemModel.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        refundItemModel.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        refundItemModel.setSkuNameCode(orderItemModel.getSkuNameCode());
        // The extension map is copied into a new HashMap, so later edits to the refund item's keys
        // do not alter the order item.
        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            refundItemModel.setExtInfo(new HashMap<String, String>(map));
        } else {
            refundItemModel.setExtInfo(null);
        }

        return refundItemModel;
    }
}
