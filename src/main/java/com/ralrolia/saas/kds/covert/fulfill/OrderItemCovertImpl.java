/*
 * Converts kitchen order items between their stored, working, task, stall, print, speech and
 * display forms, and makes field-by-field copies of several of them. A stored row becomes an
 * OrderItemModel, with its numbers and ext info parsed from text, and is written back the other
 * way. An OrderItemModel becomes a TaskStallItemModel, then a FulfillItemModel, then a
 * FulfillItemDTO, with the row id carried forward as a kitchen order item id. Nested join items
 * and join parents are converted by calling the same method again on each, either directly or
 * through the protected list helpers at the end. The class has no fields, so its calls share no
 * state and can run in any order.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQGroupFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.CategoryDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.BBQFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQGroupFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.CategoryModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method returns null for a null argument and otherwise fills a newly created target
 * object; none of them calls a setter on its input.
 */
public class OrderItemCovertImpl implements OrderItemCovert {

    /**
     * Maps a stored row to the working model. Three text columns are parsed, each only when it is
     * not null: itemNum and fulfillNum into BigDecimal and urgingCount into Integer. The extInfo
     * JSON is parsed into a String-to-String map. Model fields that no column here feeds are not
     * set: dataId, change, saveType, aliasName, batchOrderTime, joinItems and taskFlowModels.
     */
    @Override
    public OrderItemModel covertOrderItemDoToModel(OrderItemDO orderItemDO) {
        // A null row yields null rather than an empty model, so callers must check the result
        // before reading from it.
        if (orderItemDO == null) {
            return null;
        }

        OrderItemModel orderItemModel = new OrderItemModel();

        // Identity, tenant and audit columns are copied unchanged. The id set here is the row id
        // that covertTaskStallItemModel later passes on as kitchenOrderItemId.
        orderItemModel.setId(orderItemDO.getId());
        orderItemModel.setBrandId(orderItemDO.getBrandId());
        orderItemModel.setShopId(orderItemDO.getShopId());
        orderItemModel.setGmtCreate(orderItemDO.getGmtCreate());
        orderItemModel.setGmtModified(orderItemDO.getGmtModified());
        orderItemModel.setEnv(orderItemDO.getEnv());
        orderItemModel.setStatusFlag(orderItemDO.getStatusFlag());
        orderItemModel.setKitchenOrderId(orderItemDO.getKitchenOrderId());
        orderItemModel.setOrderId(orderItemDO.getOrderId());
        orderItemModel.setOrderItemId(orderItemDO.getOrderItemId());
        orderItemModel.setOrderNo(orderItemDO.getOrderNo());
        orderItemModel.setParentId(orderItemDO.getParentId());
        orderItemModel.setSpuId(orderItemDO.getSpuId());
        orderItemModel.setSpuName(orderItemDO.getSpuName());
        orderItemModel.setSkuId(orderItemDO.getSkuId());
        orderItemModel.setSkuName(orderItemDO.getSkuName());
        orderItemModel.setSecondSkuName(orderItemDO.getSecondSkuName());
        orderItemModel.setBatchNo(orderItemDO.getBatchNo());
        orderItemModel.setBatchSeqNo(orderItemDO.getBatchSeqNo());

        // itemNum is stored as text. new BigDecimal keeps the exact digits and scale, so "2.50"
        // becomes 2.50 with scale 2, not 2.5. Text that is not a valid decimal number makes the
        // constructor throw NumberFormatException, and the exception leaves this method.
        if (orderItemDO.getItemNum() != null) {
            orderItemModel.setItemNum(new BigDecimal(orderItemDO.getItemNum()));
        }
        orderItemModel.setSingleItemNum(orderItemDO.getSingleItemNum());
        orderItemModel.setUnitId(orderItemDO.getUnitId());
        orderItemModel.setUnitName(orderItemDO.getUnitName());
        orderItemModel.setOrderUnitId(orderItemDO.getOrderUnitId());
        orderItemModel.setOrderUnitName(orderItemDO.getOrderUnitName());
        orderItemModel.setOrderUnitNum(orderItemDO.getOrderUnitNum());
        orderItemModel.setCategoryId(orderItemDO.getCategoryId());
        orderItemModel.setCategoryName(orderItemDO.getCategoryName());
        orderItemModel.setItemType(orderItemDO.getItemType());
        orderItemModel.setNetDishFlag(orderItemDO.getNetDishFlag());
        orderItemModel.setWeighDishFlag(orderItemDO.getWeighDishFlag());
        orderItemModel.setTempDishFlag(orderItemDO.getTempDishFlag());
        orderItemModel.setRemark(orderItemDO.getRemark());
        orderItemModel.setMultiDishFlag(orderItemDO.getMultiDishFlag());
        orderItemModel.setRefundDishFlag(orderItemDO.getRefundDishFlag());
        orderItemModel.setRefundDishTime(orderItemDO.getRefundDishTime());
        orderItemModel.setRefundDishReason(orderItemDO.getRefundDishReason());
        orderItemModel.setAddDishFlag(orderItemDO.getAddDishFlag());
        orderItemModel.setServingStatus(orderItemDO.getServingStatus());
        orderItemModel.setServingTime(orderItemDO.getServingTime());
        orderItemModel.setUrgingDishFlag(orderItemDO.getUrgingDishFlag());
        orderItemModel.setUrgingStartTime(orderItemDO.getUrgingStartTime());
        // urgingCount is stored as text. Integer.parseInt turns "3" into 3 and accepts a leading
        // sign, but a decimal point, spaces or other non-digit text throws NumberFormatException.
        // A null column leaves the model's urgingCount unset.
        if(orderItemDO.getUrgingCount()!=null){
            orderItemModel.setUrgingCount(Integer.parseInt(orderItemDO.getUrgingCount()));
        }

        orderItemModel.setAttachProp(orderItemDO.getAttachProp());
        orderItemModel.setAddSpice(orderItemDO.getAddSpice());
        orderItemModel.setFulfillStatus(orderItemDO.getFulfillStatus());
        orderItemModel.setMakePriority(orderItemDO.getMakePriority());
        orderItemModel.setWorkPriority(orderItemDO.getWorkPriority());
        orderItemModel.setWarnLimit(orderItemDO.getWarnLimit());
        orderItemModel.setOutTimeLimit(orderItemDO.getOutTimeLimit());
        orderItemModel.setMergeKey(orderItemDO.getMergeKey());
        orderItemModel.setRefundAddSpice(orderItemDO.getRefundAddSpice());
        orderItemModel.setRefundAddSpiceReason(orderItemDO.getRefundAddSpiceReason());
        orderItemModel.setPackingBox(orderItemDO.getPackingBox());
        orderItemModel.setSkuNameCode(orderItemDO.getSkuNameCode());
        orderItemModel.setPackFlag(orderItemDO.getPackFlag());
        orderItemModel.setPushFlag(orderItemDO.getPushFlag());
        orderItemModel.setFulfillStartTime(orderItemDO.getFulfillStartTime());
        orderItemModel.setFulfillEndTime(orderItemDO.getFulfillEndTime());
        // fulfillNum follows the same rule as itemNum: it is parsed with its scale only when
        // present, so "1.0" stays 1.0, and covertOrderItemModelToDo writes it back as "1.0".
        if (orderItemDO.getFulfillNum() != null) {
            orderItemModel.setFulfillNum(new BigDecimal(orderItemDO.getFulfillNum()));
        }
        orderItemModel.setBatchNote(orderItemDO.getBatchNote());
        orderItemModel.setPackName(orderItemDO.getPackName());
        orderItemModel.setPackNo(orderItemDO.getPackNo());
        orderItemModel.setItemSortIndex(orderItemDO.getItemSortIndex());
        orderItemModel.setJoinItemType(orderItemDO.getJoinItemType());
        orderItemModel.setMainOrderItemId(orderItemDO.getMainOrderItemId());
        orderItemModel.setDishSkuWeight(orderItemDO.getDishSkuWeight());
        orderItemModel.setExpeditedState(orderItemDO.getExpeditedState());
        orderItemModel.setDivideItemType(orderItemDO.getDivideItemType());
        orderItemModel.setDivideParentId(orderItemDO.getDivideParentId());
        orderItemModel.setOrderUserId(orderItemDO.getOrderUserId());
        orderItemModel.setOrderUserName(orderItemDO.getOrderUserName());

        // extInfo is a JSON text column. The anonymous fastjson TypeReference subclass captures
        // the generic type Map<String, String>, which erasure would otherwise lose, so
        // JsonUtil.parse4Map can build a map with string keys and values. What comes back for a
        // null column is decided by JsonUtil.
        orderItemModel.setExtInfo(JsonUtil.parse4Map(orderItemDO.getExtInfo(),
                new TypeReference<Map<String, String>>() {
                }.getType()));

        return orderItemModel;
    }

    /**
     * Reverse of covertOrderItemDoToModel. It writes the same set of columns that method reads,
     * turning the BigDecimal quantities and the Integer urging count back into text and the ext
     * info map back into JSON. Model-only fields such as dataId, aliasName, joinItems and
     * taskFlowModels have no column here.
     */
    @Override
    public OrderItemDO covertOrderItemModelToDo(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        OrderItemDO orderItemDO = new OrderItemDO();

        orderItemDO.setId(orderItemModel.getId());
        orderItemDO.setBrandId(orderItemModel.getBrandId());
        orderItemDO.setShopId(orderItemModel.getShopId());
        orderItemDO.setGmtCreate(orderItemModel.getGmtCreate());
        orderItemDO.setGmtModified(orderItemModel.getGmtModified());
        orderItemDO.setEnv(orderItemModel.getEnv());
        orderItemDO.setStatusFlag(orderItemModel.getStatusFlag());
        orderItemDO.setKitchenOrderId(orderItemModel.getKitchenOrderId());
        orderItemDO.setOrderId(orderItemModel.getOrderId());
        orderItemDO.setOrderNo(orderItemModel.getOrderNo());
        orderItemDO.setOrderItemId(orderItemModel.getOrderItemId());
        orderItemDO.setParentId(orderItemModel.getParentId());
        orderItemDO.setSpuId(orderItemModel.getSpuId());
        orderItemDO.setSpuName(orderItemModel.getSpuName());
        orderItemDO.setSkuId(orderItemModel.getSkuId());
        orderItemDO.setSkuName(orderItemModel.getSkuName());
        orderItemDO.setSecondSkuName(orderItemModel.getSecondSkuName());
        // A null itemNum leaves the column unset. Otherwise BigDecimal.toString writes the digits
        // with their scale, so 2.50 is stored as "2.50". Some scales print in exponent form, such
        // as 1E+3, which new BigDecimal reads back to the same value in covertOrderItemDoToModel.
        if (orderItemModel.getItemNum() != null) {
            orderItemDO.setItemNum(orderItemModel.getItemNum().toString());
        }
        orderItemDO.setSingleItemNum(orderItemModel.getSingleItemNum());
        orderItemDO.setUnitId(orderItemModel.getUnitId());
        orderItemDO.setUnitName(orderItemModel.getUnitName());
        orderItemDO.setCategoryId(orderItemModel.getCategoryId());
        orderItemDO.setBatchNo(orderItemModel.getBatchNo());
        orderItemDO.setBatchSeqNo(orderItemModel.getBatchSeqNo());
        orderItemDO.setCategoryName(orderItemModel.getCategoryName());
        orderItemDO.setItemType(orderItemModel.getItemType());
        orderItemDO.setNetDishFlag(orderItemModel.getNetDishFlag());
        orderItemDO.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        orderItemDO.setTempDishFlag(orderItemModel.getTempDishFlag());
        orderItemDO.setRemark(orderItemModel.getRemark());
        orderItemDO.setMultiDishFlag(orderItemModel.getMultiDishFlag());
        orderItemDO.setRefundDishFlag(orderItemModel.getRefundDishFlag());
        orderItemDO.setRefundDishTime(orderItemModel.getRefundDishTime());
        orderItemDO.setRefundDishReason(orderItemModel.getRefundDishReason());
        orderItemDO.setAddDishFlag(orderItemModel.getAddDishFlag());
        orderItemDO.setServingStatus(orderItemModel.getServingStatus());
        orderItemDO.setServingTime(orderItemModel.getServingTime());
        orderItemDO.setUrgingDishFlag(orderItemModel.getUrgingDishFlag());
        orderItemDO.setUrgingStartTime(orderItemModel.getUrgingStartTime());
        // String.valueOf writes the Integer as decimal text, so 3 becomes "3", which is the form
        // Integer.parseInt reads back in covertOrderItemDoToModel.
        orderItemDO.setUrgingCount(String.valueOf(orderItemModel.getUrgingCount()));
        orderItemDO.setAttachProp(orderItemModel.getAttachProp());
        orderItemDO.setAddSpice(orderItemModel.getAddSpice());
        orderItemDO.setMergeKey(orderItemModel.getMergeKey());
        orderItemDO.setMakePriority(orderItemModel.getMakePriority());
        orderItemDO.setWorkPriority(orderItemModel.getWorkPriority());
        orderItemDO.setWarnLimit(orderItemModel.getWarnLimit());
        orderItemDO.setOutTimeLimit(orderItemModel.getOutTimeLimit());
        orderItemDO.setFulfillStatus(orderItemModel.getFulfillStatus());
        orderItemDO.setRefundAddSpice(orderItemModel.getRefundAddSpice());
        orderItemDO.setRefundAddSpiceReason(orderItemModel.getRefundAddSpiceReason());
        orderItemDO.setPackingBox(orderItemModel.getPackingBox());
        orderItemDO.setOrderUnitId(orderItemModel.getOrderUnitId());
        orderItemDO.setOrderUnitName(orderItemModel.getOrderUnitName());
        orderItemDO.setOrderUnitNum(orderItemModel.getOrderUnitNum());
        orderItemDO.setSkuNameCode(orderItemModel.getSkuNameCode());
        orderItemDO.setPackFlag(orderItemModel.getPackFlag());
        orderItemDO.setPushFlag(orderItemModel.getPushFlag());
        // fulfillNum is written only when present, in the same toString form as itemNum.
        if (orderItemModel.getFulfillNum() != null) {
            orderItemDO.setFulfillNum(orderItemModel.getFulfillNum().toString());
        }
        orderItemDO.setFulfillStartTime(orderItemModel.getFulfillStartTime());
        orderItemDO.setFulfillEndTime(orderItemModel.getFulfillEndTime());
        orderItemDO.setBatchNote(orderItemModel.getBatchNote());
        orderItemDO.setPackName(orderItemModel.getPackName());
        orderItemDO.setPackNo(orderItemModel.getPackNo());
        orderItemDO.setItemSortIndex(orderItemModel.getItemSortIndex());
        orderItemDO.setJoinItemType(orderItemModel.getJoinItemType());
        orderItemDO.setMainOrderItemId(orderItemModel.getMainOrderItemId());
        orderItemDO.setDishSkuWeight(orderItemModel.getDishSkuWeight());
        orderItemDO.setExpeditedState(orderItemModel.getExpeditedState());
        orderItemDO.setDivideItemType(orderItemModel.getDivideItemType());
        orderItemDO.setDivideParentId(orderItemModel.getDivideParentId());
        orderItemDO.setOrderUserId(orderItemModel.getOrderUserId());
        orderItemDO.setOrderUserName(orderItemModel.getOrderUserName());

        // The ext info map goes back into its JSON text column through JsonUtil.toJSONString. The
        // output for a null map is decided by JsonUtil.
        orderItemDO.setExtInfo(JsonUtil.toJSONString(orderItemModel.getExtInfo()));

        return orderItemDO;
    }

    /**
     * Maps a refund print row to its print model, carrying only the fields this row supplies.
     * Unlike covertRefundDishPrintModel, which starts from an OrderItemModel, this path fills
     * serialNo, fulfillCode and refundItemNum. Identity and audit fields such as id, brandId and
     * shopId are not set here.
     */
    @Override
    public RefundDishPrintModel covertRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO) {
        if (refundDishPrintDO == null) {
            return null;
        }

        RefundDishPrintModel refundDishPrintModel = new RefundDishPrintModel();

        refundDishPrintModel.setKitchenOrderId(refundDishPrintDO.getKitchenOrderId());
        refundDishPrintModel.setOrderItemId(refundDishPrintDO.getOrderItemId());
        refundDishPrintModel.setOrderNo(refundDishPrintDO.getOrderNo());
        refundDishPrintModel.setParentId(refundDishPrintDO.getParentId());
        refundDishPrintModel.setSpuId(refundDishPrintDO.getSpuId());
        refundDishPrintModel.setSpuName(refundDishPrintDO.getSpuName());
        refundDishPrintModel.setSkuName(refundDishPrintDO.getSkuName());
        refundDishPrintModel.setItemNum(refundDishPrintDO.getItemNum());
        refundDishPrintModel.setSingleItemNum(refundDishPrintDO.getSingleItemNum());
        refundDishPrintModel.setUnitName(refundDishPrintDO.getUnitName());
        refundDishPrintModel.setOrderUnitName(refundDishPrintDO.getOrderUnitName());
        refundDishPrintModel.setOrderUnitNum(refundDishPrintDO.getOrderUnitNum());
        refundDishPrintModel.setCategoryId(refundDishPrintDO.getCategoryId());
        refundDishPrintModel.setCategoryName(refundDishPrintDO.getCategoryName());
        refundDishPrintModel.setItemType(refundDishPrintDO.getItemType());
        refundDishPrintModel.setWeighDishFlag(refundDishPrintDO.getWeighDishFlag());
        refundDishPrintModel.setRemark(refundDishPrintDO.getRemark());
        refundDishPrintModel.setAttachProp(refundDishPrintDO.getAttachProp());
        refundDishPrintModel.setAddSpice(refundDishPrintDO.getAddSpice());
        refundDishPrintModel.setFulfillStatus(refundDishPrintDO.getFulfillStatus());
        refundDishPrintModel.setMergeKey(refundDishPrintDO.getMergeKey());
        refundDishPrintModel.setRefundAddSpice(refundDishPrintDO.getRefundAddSpice());
        refundDishPrintModel.setPackingBox(refundDishPrintDO.getPackingBox());
        refundDishPrintModel.setPackFlag(refundDishPrintDO.getPackFlag());
        refundDishPrintModel.setPackName(refundDishPrintDO.getPackName());
        refundDishPrintModel.setJoinItemType(refundDishPrintDO.getJoinItemType());
        refundDishPrintModel.setMainOrderItemId(refundDishPrintDO.getMainOrderItemId());
        // serialNo, fulfillCode and refundItemNum come only from the print row. The OrderItemModel
        // path in covertRefundDishPrintModel has no source for them.
        refundDishPrintModel.setSerialNo(refundDishPrintDO.getSerialNo());
        refundDishPrintModel.setFulfillCode(refundDishPrintDO.getFulfillCode());
        refundDishPrintModel.setRefundItemNum(refundDishPrintDO.getRefundItemNum());

        return refundDishPrintModel;
    }

    /**
     * Builds the display-side FulfillItemModel from one stall task item. Several fields change
     * name on the way: the shown name comes from spuName, itemNum from validItemNum, totalItemNum
     * from itemNum, urgingStatus from urgingDishFlag, stallSort from sort and weighFlag from
     * weighDishFlag. Join items and the join parent are converted by this same method, so one call
     * rebuilds the whole join tree.
     */
    @Override
    public FulfillItemModel covertTaskFulfillItemToFulfillItemModel(TaskStallItemModel stallItemModel) {
        // A null item gives null. This is also where the recursion stops when the joinParentItem
        // step below reaches an absent parent.
        if (stallItemModel == null) {
            return null;
        }

        FulfillItemModel fulfillItemModel = new FulfillItemModel();

        // skuName on the display model is filled from the stall item's spuName, so the stall
        // item's own skuName never reaches the display model through this method.
        fulfillItemModel.setSkuName(stallItemModel.getSpuName());
        // itemNum takes the valid count and totalItemNum takes the full count. For a source with
        // validItemNum 3 and itemNum 5, the model gets itemNum 3 and totalItemNum 5.
        fulfillItemModel.setItemNum(stallItemModel.getValidItemNum());
        // urgingStatus takes the urgingDishFlag value, while urgingCount is copied separately
        // below, so the flag and the count are two independent fields on the display model.
        fulfillItemModel.setUrgingStatus(stallItemModel.getUrgingDishFlag());
        fulfillItemModel.setTotalItemNum(stallItemModel.getItemNum());
        // The stall item's sort becomes stallSort, which covertFulfillItemModelToDTO passes on to
        // the DTO's stallSort.
        fulfillItemModel.setStallSort(stallItemModel.getSort());
        fulfillItemModel.setWeighFlag(stallItemModel.getWeighDishFlag());
        fulfillItemModel.setOrderId(stallItemModel.getOrderId());
        fulfillItemModel.setStallId(stallItemModel.getStallId());
        fulfillItemModel.setStallName(stallItemModel.getStallName());
        fulfillItemModel.setFulfillCode(stallItemModel.getFulfillCode());
        fulfillItemModel.setOrderType(stallItemModel.getOrderType());
        fulfillItemModel.setSkuId(stallItemModel.getSkuId());
        fulfillItemModel.setUnitName(stallItemModel.getUnitName());
        fulfillItemModel.setServingStatus(stallItemModel.getServingStatus());
        fulfillItemModel.setUrgingCount(stallItemModel.getUrgingCount());
        fulfillItemModel.setAttachProp(stallItemModel.getAttachProp());
        fulfillItemModel.setAddSpice(stallItemModel.getAddSpice());
        fulfillItemModel.setOrderRemark(stallItemModel.getOrderRemark());
        fulfillItemModel.setRemark(stallItemModel.getRemark());
        // itemSign is an enum on the stall item but a String here. name() gives the constant's
        // declared name, and a null sign leaves the field unset instead of throwing.
        if(stallItemModel.getItemSign()!=null){
            fulfillItemModel.setItemSign(stallItemModel.getItemSign().name());
        }
        fulfillItemModel.setPackFlag(stallItemModel.getPackFlag());
        fulfillItemModel.setPackingBox(stallItemModel.getPackingBox());
        fulfillItemModel.setRefundAddSpice(stallItemModel.getRefundAddSpice());
        fulfillItemModel.setOrderUnitName(stallItemModel.getOrderUnitName());
        fulfillItemModel.setOrderUnitNum(stallItemModel.getOrderUnitNum());
        fulfillItemModel.setBatchNote(stallItemModel.getBatchNote());
        fulfillItemModel.setItemType(stallItemModel.getItemType());
        fulfillItemModel.setPackName(stallItemModel.getPackName());
        fulfillItemModel.setJoinItemType(stallItemModel.getJoinItemType());
        fulfillItemModel.setWarnLimit(stallItemModel.getWarnLimit());
        fulfillItemModel.setOutTimeLimit(stallItemModel.getOutTimeLimit());
        // Join items go through taskStallItemModelListToFulfillItemModelList, which calls back
        // into this method for each element. A null list stays null, and an empty list becomes a
        // new empty list.
        fulfillItemModel.setJoinItems(taskStallItemModelListToFulfillItemModelList(stallItemModel.getJoinItems()));
        // The join parent is converted by this same method. The depth of the parent chain sets the
        // depth of the recursion, which ends at the first null parent.
        fulfillItemModel.setJoinParentItem(covertTaskFulfillItemToFulfillItemModel(stallItemModel.getJoinParentItem()));
        fulfillItemModel.setExpeditedState(stallItemModel.getExpeditedState());
        //part sold out字段
        fulfillItemModel.setUnMakeNum(stallItemModel.getUnMakeNum());
        fulfillItemModel.setStallDishFulfillStatus(stallItemModel.getStallDishFulfillStatus());
        fulfillItemModel.setUnMakeType(stallItemModel.getUnMakeType());
        //计重
        fulfillItemModel.setDishSkuWeight(stallItemModel.getDishSkuWeight());
        fulfillItemModel.setCategoryId(stallItemModel.getCategoryId());
        fulfillItemModel.setCategoryName(stallItemModel.getCategoryName());
        // The stall item holds one kitchenOrderItemId, which is handed to ListUtil.toList to fill
        // the list-valued kitchenOrderItemIds. That id is the row id set in
        // covertTaskStallItemModel, and covertFulfillItemModelToDTO later passes the list on
        // unchanged.
        fulfillItemModel.setKitchenOrderItemIds(ListUtil.toList(stallItemModel.getKitchenOrderItemId()));
        // This method does not fill fulfillItemKey, warnLevel, urgingStartTime, servingTime,
        // itemCreateTime or taskFlowIds. They reach covertFulfillItemModelToDTO only if they are
        // set on the model between the two calls.
        return fulfillItemModel;
    }

    /**
     * Maps the fulfill display model to a FulfillItemDTO field by field. Join items and the join
     * parent are converted by calling back into this method, so the DTO mirrors the model's join
     * tree. unMakeNum, the divideItem flag and subFulfillItems, which copy(FulfillItemModel)
     * carries, are not passed to the DTO.
     */
    @Override
    public FulfillItemDTO covertFulfillItemModelToDTO(FulfillItemModel stallItemModel) {
        if (stallItemModel == null) {
            return null;
        }

        FulfillItemDTO fulfillItemDTO = new FulfillItemDTO();

        fulfillItemDTO.setFulfillItemKey(stallItemModel.getFulfillItemKey());
        fulfillItemDTO.setStallId(stallItemModel.getStallId());
        fulfillItemDTO.setStallName(stallItemModel.getStallName());
        fulfillItemDTO.setStallSort(stallItemModel.getStallSort());
        fulfillItemDTO.setOrderId(stallItemModel.getOrderId());
        fulfillItemDTO.setItemType(stallItemModel.getItemType());
        fulfillItemDTO.setFulfillCode(stallItemModel.getFulfillCode());
        fulfillItemDTO.setSkuId(stallItemModel.getSkuId());
        fulfillItemDTO.setSkuName(stallItemModel.getSkuName());
        fulfillItemDTO.setItemNum(stallItemModel.getItemNum());
        fulfillItemDTO.setTotalItemNum(stallItemModel.getTotalItemNum());
        fulfillItemDTO.setUnitName(stallItemModel.getUnitName());
        fulfillItemDTO.setServingStatus(stallItemModel.getServingStatus());
        fulfillItemDTO.setUrgingStatus(stallItemModel.getUrgingStatus());
        fulfillItemDTO.setUrgingStartTime(stallItemModel.getUrgingStartTime());
        fulfillItemDTO.setUrgingCount(stallItemModel.getUrgingCount());
        fulfillItemDTO.setAttachProp(stallItemModel.getAttachProp());
        fulfillItemDTO.setAddSpice(stallItemModel.getAddSpice());
        fulfillItemDTO.setRemark(stallItemModel.getRemark());
        fulfillItemDTO.setOrderRemark(stallItemModel.getOrderRemark());
        fulfillItemDTO.setBatchNote(stallItemModel.getBatchNote());
        fulfillItemDTO.setServingTime(stallItemModel.getServingTime());
        // warnLevel is passed unchanged, with no name() conversion, whereas the BBQ and noodle
        // item mappings below turn their enum warn level into its constant name.
        fulfillItemDTO.setWarnLevel(stallItemModel.getWarnLevel());
        fulfillItemDTO.setItemSign(stallItemModel.getItemSign());
        fulfillItemDTO.setItemSortLevel(stallItemModel.getItemSortLevel());
        fulfillItemDTO.setUnMakeReason(stallItemModel.getUnMakeReason());
        fulfillItemDTO.setRefundReason(stallItemModel.getRefundReason());
        fulfillItemDTO.setRefundTime(stallItemModel.getRefundTime());
        fulfillItemDTO.setWeighFlag(stallItemModel.getWeighFlag());
        fulfillItemDTO.setPackFlag(stallItemModel.getPackFlag());
        fulfillItemDTO.setPackingBox(stallItemModel.getPackingBox());
        fulfillItemDTO.setRefundAddSpice(stallItemModel.getRefundAddSpice());
        fulfillItemDTO.setOrderUnitName(stallItemModel.getOrderUnitName());
        fulfillItemDTO.setOrderUnitNum(stallItemModel.getOrderUnitNum());
        fulfillItemDTO.setPackName(stallItemModel.getPackName());
        fulfillItemDTO.setJoinItemType(stallItemModel.getJoinItemType());
        fulfillItemDTO.setOrderType(stallItemModel.getOrderType());
        fulfillItemDTO.setWarnLimit(stallItemModel.getWarnLimit());
        fulfillItemDTO.setOutTimeLimit(stallItemModel.getOutTimeLimit());
        // Join items go through fulfillItemModelListToFulfillItemDTOList, which calls this method
        // for each element. A null list stays null.
        fulfillItemDTO.setJoinItems(fulfillItemModelListToFulfillItemDTOList(stallItemModel.getJoinItems()));
        fulfillItemDTO.setDishSkuWeight(stallItemModel.getDishSkuWeight());
        // The join parent is converted by this same method, one level at a time, until it reaches
        // a null parent.
        fulfillItemDTO.setJoinParentItem(covertFulfillItemModelToDTO(stallItemModel.getJoinParentItem()));
        fulfillItemDTO.setExpeditedState(stallItemModel.getExpeditedState());
        //part sold out字段
        fulfillItemDTO.setStallDishFulfillStatus(stallItemModel.getStallDishFulfillStatus());
        fulfillItemDTO.setUnMakeType(stallItemModel.getUnMakeType());
        fulfillItemDTO.setItemCreateTime(stallItemModel.getItemCreateTime());
        fulfillItemDTO.setCategoryId(stallItemModel.getCategoryId());
        fulfillItemDTO.setCategoryName(stallItemModel.getCategoryName());
        // kitchenOrderItemIds and the task flow ids below are handed over as the same list
        // objects, not copies, so later changes to the model's lists also show in the DTO.
        // copy(FulfillItemDTO) is the method that makes new lists.
        fulfillItemDTO.setKitchenOrderItemIds(stallItemModel.getKitchenOrderItemIds());
        //加入taskflow列表
        fulfillItemDTO.setTaskFlowIds(stallItemModel.getTaskFlowIds());
        return fulfillItemDTO;
    }

    /**
     * Maps one BBQ stall's view to its DTO: stall and lane identity, sort order, an int fulfill
     * count, the category list and the fulfill items. The protected helpers convert each list
     * element by element.
     */
    @Override
    public BBQStallFulfillItemDTO covertToBBQStallFulfillItemDTO(BBQStallFulfillItemModel bbqStallFulfillItemModel) {
        if (bbqStallFulfillItemModel == null) {
            return null;
        }

        BBQStallFulfillItemDTO bBQStallFulfillItemDTO = new BBQStallFulfillItemDTO();

        bBQStallFulfillItemDTO.setStallId(bbqStallFulfillItemModel.getStallId());
        bBQStallFulfillItemDTO.setStallName(bbqStallFulfillItemModel.getStallName());
        bBQStallFulfillItemDTO.setLaneId(bbqStallFulfillItemModel.getLaneId());
        bBQStallFulfillItemDTO.setLaneName(bbqStallFulfillItemModel.getLaneName());
        bBQStallFulfillItemDTO.setSort(bbqStallFulfillItemModel.getSort());
        // The model's fulfill count is a boxed number narrowed with intValue(), which keeps only
        // what fits in an int under the source type's rules. A null count leaves the DTO's count
        // unset rather than failing on unboxing.
        if (bbqStallFulfillItemModel.getFulfillCount() != null) {
            bBQStallFulfillItemDTO.setFulfillCount(bbqStallFulfillItemModel.getFulfillCount().intValue());
        }
        // Categories are rebuilt one by one, keeping only id and name. A null list stays null.
        bBQStallFulfillItemDTO.setCategoryList(categoryModelListToCategoryDTOList(bbqStallFulfillItemModel.getCategoryList()));
        // Each BBQ fulfill item becomes a BBQFulfillItemDTO, which in turn converts its groups,
        // its statistics and the fulfill items nested in each group.
        bBQStallFulfillItemDTO.setFulfillItems(bBQFulfillItemModelListToBBQFulfillItemDTOList(bbqStallFulfillItemModel.getFulfillItems()));

        return bBQStallFulfillItemDTO;
    }

    /**
     * Maps a noodle stall's view to its DTO. fulfillCount is passed across unchanged, with no null
     * check or intValue() step as in the BBQ mapping.
     */
    @Override
    public NoodleStallFulfillItemDTO covertToNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel stallFulfillItemModel) {
        if (stallFulfillItemModel == null) {
            return null;
        }

        NoodleStallFulfillItemDTO noodleStallFulfillItemDTO = new NoodleStallFulfillItemDTO();

        noodleStallFulfillItemDTO.setStallId(stallFulfillItemModel.getStallId());
        noodleStallFulfillItemDTO.setStallName(stallFulfillItemModel.getStallName());
        noodleStallFulfillItemDTO.setLaneId(stallFulfillItemModel.getLaneId());
        noodleStallFulfillItemDTO.setLaneName(stallFulfillItemModel.getLaneName());
        noodleStallFulfillItemDTO.setSort(stallFulfillItemModel.getSort());
        noodleStallFulfillItemDTO.setFulfillCount(stallFulfillItemModel.getFulfillCount());
        // Noodle items go through noodleFulfillItemModelListToNoodleFulfillItemDTOList. Each
        // item's order items then become FulfillItemDTOs through covertFulfillItemModelToDTO.
        noodleStallFulfillItemDTO.setFulfillItems(noodleFulfillItemModelListToNoodleFulfillItemDTOList(stallFulfillItemModel.getFulfillItems()));

        return noodleStallFulfillItemDTO;
    }

    /**
     * Copies the fields a call-out speech needs from its row: tenant ids, kitchen order and order
     * ids, fulfill code, the item id and name, and the order and item fulfill statuses. No field
     * is parsed or renamed.
     */
    @Override
    public CallItemSpeechModel covertCallSpeechModel(CallSpeechDO callSpeechDO) {
        if (callSpeechDO == null) {
            return null;
        }

        CallItemSpeechModel callItemSpeechModel = new CallItemSpeechModel();

        callItemSpeechModel.setBrandId(callSpeechDO.getBrandId());
        callItemSpeechModel.setShopId(callSpeechDO.getShopId());
        callItemSpeechModel.setKitchenOrderId(callSpeechDO.getKitchenOrderId());
        callItemSpeechModel.setOrderId(callSpeechDO.getOrderId());
        callItemSpeechModel.setFulfillCode(callSpeechDO.getFulfillCode());
        callItemSpeechModel.setKitchenOrderItemId(callSpeechDO.getKitchenOrderItemId());
        callItemSpeechModel.setSkuName(callSpeechDO.getSkuName());
        callItemSpeechModel.setOrderFulfillStatus(callSpeechDO.getOrderFulfillStatus());
        callItemSpeechModel.setOrderItemFulfillStatus(callSpeechDO.getOrderItemFulfillStatus());

        return callItemSpeechModel;
    }

    /**
     * Builds the fulfill client's FulfillOrderItemDTO from an order item. This is the imported
     * com.ralrolia.saas.fulfill.client type, not the kds DTO with the same simple name that a copy
     * overload below handles. Quantities and statuses pass through unchanged, the ext info map is
     * copied, and the fulfill start and end times become text.
     */
    @Override
    public FulfillOrderItemDTO covertFulfillOrderItemDTO(OrderItemModel orderItemModel) {
        if (orderItemModel == null) {
            return null;
        }

        FulfillOrderItemDTO fulfillOrderItemDTO = new FulfillOrderItemDTO();

        fulfillOrderItemDTO.setOrderItemId(orderItemModel.getOrderItemId());
        fulfillOrderItemDTO.setOrderId(orderItemModel.getOrderId());
        fulfillOrderItemDTO.setSpuId(orderItemModel.getSpuId());
        fulfillOrderItemDTO.setSkuName(orderItemModel.getSkuName());
        fulfillOrderItemDTO.setItemType(orderItemModel.getItemType());
        fulfillOrderItemDTO.setItemNum(orderItemModel.getItemNum());
        fulfillOrderItemDTO.setFulfillStatus(orderItemModel.getFulfillStatus());
        fulfillOrderItemDTO.setFulfillNum(orderItemModel.getFulfillNum());
        fulfillOrderItemDTO.setJoinItemType(orderItemModel.getJoinItemType());
        // The ext info map is copied into a new HashMap, so later puts or removes on either map do
        // not reach the other. The keys and values are shared, immutable Strings. A null map stays
        // null rather than becoming empty.
        Map<String, String> map = orderItemModel.getExtInfo();
        if (map != null) {
            fulfillOrderItemDTO.setExtInfo(new HashMap<String, String>(map));
        } else {
            fulfillOrderItemDTO.setExtInfo(null);
        }
        fulfillOrderItemDTO.setGmtCreate(orderItemModel.getGmtCreate());
        fulfillOrderItemDTO.setGmtModified(orderItemModel.getGmtModified());
        // DateUtil.format renders each time with the pattern yyyy-MM-dd HH:mm:ss: four-digit year,
        // zero-padded month and day, then 24-hour hour, minute and second. The output for a null
        // time is decided by DateUtil.
        fulfillOrderItemDTO.setFulfillStartTime(DateUtil.format(orderItemModel.getFulfillStartTime(), "yyyy-MM-dd HH:mm:ss"));
        fulfillOrderItemDTO.setFulfillEndTime(DateUtil.format(orderItemModel.getFulfillEndTime(), "yyyy-MM-dd HH:mm:ss"));
        return fulfillOrderItemDTO;
    }

    /**
     * Shallow copy of an OrderItemModel, including the bookkeeping fields dataId, change and
     * saveType, which the row mappings above do not touch. Lists and the ext info map get new
     * containers, but the elements inside, the OrderItemModel join items and TaskFlowModel
     * entries, are the same objects as in the source.
     */
    @Override
     public OrderItemModel copy(OrderItemModel orderItemModel){
         // Null in gives null out; no empty model is created.
         if ( orderItemModel == null ) {
             return null;
         }

         OrderItemModel orderItemModel1 = new OrderItemModel();

         orderItemModel1.setDataId( orderItemModel.getDataId() );
         orderItemModel1.setId( orderItemModel.getId() );
         orderItemModel1.setBrandId( orderItemModel.getBrandId() );
         orderItemModel1.setShopId( orderItemModel.getShopId() );
         orderItemModel1.setGmtCreate( orderItemModel.getGmtCreate() );
         orderItemModel1.setGmtModified( orderItemModel.getGmtModified() );
         orderItemModel1.setEnv( orderItemModel.getEnv() );
         orderItemModel1.setStatusFlag( orderItemModel.getStatusFlag() );
         // change is read through isChange(). The copy keeps the source's change flag and save
         // type unchanged.
         orderItemModel1.setChange( orderItemModel.isChange() );
         orderItemModel1.setSaveType( orderItemModel.getSaveType() );
         orderItemModel1.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
         orderItemModel1.setOrderId( orderItemModel.getOrderId() );
         orderItemModel1.setOrderItemId( orderItemModel.getOrderItemId() );
         orderItemModel1.setOrderNo( orderItemModel.getOrderNo() );
         orderItemModel1.setParentId( orderItemModel.getParentId() );
         orderItemModel1.setSpuId( orderItemModel.getSpuId() );
         orderItemModel1.setSpuName( orderItemModel.getSpuName() );
         orderItemModel1.setSkuId( orderItemModel.getSkuId() );
         orderItemModel1.setSkuName( orderItemModel.getSkuName() );
         orderItemModel1.setSecondSkuName( orderItemModel.getSecondSkuName() );
         orderItemModel1.setAliasName( orderItemModel.getAliasName() );
         orderItemModel1.setBatchNo( orderItemModel.getBatchNo() );
         orderItemModel1.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
         orderItemModel1.setBatchOrderTime( orderItemModel.getBatchOrderTime() );
         // BigDecimal values are immutable, so sharing the itemNum and fulfillNum references
         // between source and copy cannot let a change in one show in the other.
         orderItemModel1.setItemNum( orderItemModel.getItemNum() );
         orderItemModel1.setSingleItemNum( orderItemModel.getSingleItemNum() );
         orderItemModel1.setUnitId( orderItemModel.getUnitId() );
         orderItemModel1.setUnitName( orderItemModel.getUnitName() );
         orderItemModel1.setOrderUnitId( orderItemModel.getOrderUnitId() );
         orderItemModel1.setOrderUnitName( orderItemModel.getOrderUnitName() );
         orderItemModel1.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
         orderItemModel1.setCategoryId( orderItemModel.getCategoryId() );
         orderItemModel1.setCategoryName( orderItemModel.getCategoryName() );
         orderItemModel1.setItemType( orderItemModel.getItemType() );
         orderItemModel1.setNetDishFlag( orderItemModel.getNetDishFlag() );
         orderItemModel1.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
         orderItemModel1.setTempDishFlag( orderItemModel.getTempDishFlag() );
         orderItemModel1.setRemark( orderItemModel.getRemark() );
         orderItemModel1.setMultiDishFlag( orderItemModel.getMultiDishFlag() );
         orderItemModel1.setRefundDishFlag( orderItemModel.getRefundDishFlag() );
         orderItemModel1.setRefundDishTime( orderItemModel.getRefundDishTime() );
         orderItemModel1.setRefundDishReason( orderItemModel.getRefundDishReason() );
         orderItemModel1.setAddDishFlag( orderItemModel.getAddDishFlag() );
         orderItemModel1.setServingStatus( orderItemModel.getServingStatus() );
         orderItemModel1.setServingTime( orderItemModel.getServingTime() );
         orderItemModel1.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
         orderItemModel1.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
         orderItemModel1.setUrgingCount( orderItemModel.getUrgingCount() );
         orderItemModel1.setAttachProp( orderItemModel.getAttachProp() );
         orderItemModel1.setAddSpice( orderItemModel.getAddSpice() );
         orderItemModel1.setFulfillStatus( orderItemModel.getFulfillStatus() );
         orderItemModel1.setMakePriority( orderItemModel.getMakePriority() );
         orderItemModel1.setWorkPriority( orderItemModel.getWorkPriority() );
         orderItemModel1.setWarnLimit( orderItemModel.getWarnLimit() );
         orderItemModel1.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
         orderItemModel1.setMergeKey( orderItemModel.getMergeKey() );
         orderItemModel1.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
         orderItemModel1.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
         orderItemModel1.setPackingBox( orderItemModel.getPackingBox() );
         orderItemModel1.setSkuNameCode( orderItemModel.getSkuNameCode() );
         orderItemModel1.setPackFlag( orderItemModel.getPackFlag() );
         orderItemModel1.setPushFlag( orderItemModel.getPushFlag() );
         orderItemModel1.setFulfillStartTime( orderItemModel.getFulfillStartTime() );
         orderItemModel1.setFulfillEndTime( orderItemModel.getFulfillEndTime() );
         orderItemModel1.setFulfillNum( orderItemModel.getFulfillNum() );
         orderItemModel1.setBatchNote( orderItemModel.getBatchNote() );
         orderItemModel1.setPackName( orderItemModel.getPackName() );
         orderItemModel1.setPackNo( orderItemModel.getPackNo() );
         orderItemModel1.setItemSortIndex( orderItemModel.getItemSortIndex() );
         orderItemModel1.setJoinItemType( orderItemModel.getJoinItemType() );
         orderItemModel1.setMainOrderItemId( orderItemModel.getMainOrderItemId() );

         // joinItems gets a new ArrayList, so adding to or removing from the copy's list leaves
         // the source's list as it was. Editing a join item through either list edits the one
         // shared object. A null list stays null.
         List<OrderItemModel> list = orderItemModel.getJoinItems();
         if ( list != null ) {
             orderItemModel1.setJoinItems( new ArrayList<OrderItemModel>( list ) );
         } else {
             orderItemModel1.setJoinItems(  null);
         }

         // The ext info map is copied the same way: a new container with shared String entries,
         // and null kept as null.
         Map<String, String> map = orderItemModel.getExtInfo();
         if ( map != null ) {
             orderItemModel1.setExtInfo( new HashMap<String, String>( map ) );
         } else {
             orderItemModel1.setExtInfo(  null);
         }

         orderItemModel1.setDishSkuWeight( orderItemModel.getDishSkuWeight() );
         orderItemModel1.setExpeditedState( orderItemModel.getExpeditedState() );
         orderItemModel1.setDivideItemType( orderItemModel.getDivideItemType() );
         orderItemModel1.setDivideParentId( orderItemModel.getDivideParentId() );
         orderItemModel1.setOrderUserId( orderItemModel.getOrderUserId() );
         orderItemModel1.setOrderUserName( orderItemModel.getOrderUserName() );

         // taskFlowModels gets a new list holding the same TaskFlowModel objects. A null list
         // stays null.
         List<TaskFlowModel> list1 = orderItemModel.getTaskFlowModels();
         if ( list1 != null ) {
             orderItemModel1.setTaskFlowModels( new ArrayList<TaskFlowModel>( list1 ) );
         } else {
             orderItemModel1.setTaskFlowModels(  null);
         }

         return orderItemModel1;
     }

    /**
     * Turns an order item into a task order item. gmtCreate becomes itemCreateTime, extInfo
     * becomes itemExtInfo, and join items are converted recursively through
     * orderItemModelListToTaskOrderItemModelList. id, brandId, shopId, spuId and skuId are not
     * set, so they are lost on a trip through covertOrderItemModel and back.
     */
    @Override
     public TaskOrderItemModel covertTaskOrderItemModel(OrderItemModel orderItemModel){
         if ( orderItemModel == null ) {
             return null;
         }

         TaskOrderItemModel taskOrderItemModel = new TaskOrderItemModel();

         // itemExtInfo is a new HashMap over the same entries, so later changes to either map's
         // keys stay separate. A null map stays null.
         Map<String, String> map = orderItemModel.getExtInfo();
         if ( map != null ) {
             taskOrderItemModel.setItemExtInfo( new HashMap<String, String>( map ) );
         } else {
             taskOrderItemModel.setItemExtInfo(  null );
         }
         // The row's creation time is kept as itemCreateTime, and covertOrderItemModel writes it
         // back to gmtCreate.
         taskOrderItemModel.setItemCreateTime( orderItemModel.getGmtCreate() );
         taskOrderItemModel.setOrderId( orderItemModel.getOrderId() );
         taskOrderItemModel.setOrderItemId( orderItemModel.getOrderItemId() );
         taskOrderItemModel.setOrderNo( orderItemModel.getOrderNo() );
         taskOrderItemModel.setParentId( orderItemModel.getParentId() );
         taskOrderItemModel.setSpuName( orderItemModel.getSpuName() );
         taskOrderItemModel.setSkuName( orderItemModel.getSkuName() );
         taskOrderItemModel.setItemNum( orderItemModel.getItemNum() );
         taskOrderItemModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
         taskOrderItemModel.setUnitName( orderItemModel.getUnitName() );
         taskOrderItemModel.setItemType( orderItemModel.getItemType() );
         taskOrderItemModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
         taskOrderItemModel.setRemark( orderItemModel.getRemark() );
         taskOrderItemModel.setServingStatus( orderItemModel.getServingStatus() );
         taskOrderItemModel.setServingTime( orderItemModel.getServingTime() );
         taskOrderItemModel.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
         taskOrderItemModel.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
         taskOrderItemModel.setUrgingCount( orderItemModel.getUrgingCount() );
         taskOrderItemModel.setAttachProp( orderItemModel.getAttachProp() );
         taskOrderItemModel.setAddSpice( orderItemModel.getAddSpice() );
         taskOrderItemModel.setFulfillStatus( orderItemModel.getFulfillStatus() );
         taskOrderItemModel.setMakePriority( orderItemModel.getMakePriority() );
         taskOrderItemModel.setWorkPriority( orderItemModel.getWorkPriority() );
         taskOrderItemModel.setWarnLimit( orderItemModel.getWarnLimit() );
         taskOrderItemModel.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
         taskOrderItemModel.setMergeKey( orderItemModel.getMergeKey() );
         taskOrderItemModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
         taskOrderItemModel.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
         taskOrderItemModel.setPackingBox( orderItemModel.getPackingBox() );
         taskOrderItemModel.setPackFlag( orderItemModel.getPackFlag() );
         taskOrderItemModel.setBatchNote( orderItemModel.getBatchNote() );
         taskOrderItemModel.setJoinItemType( orderItemModel.getJoinItemType() );
         taskOrderItemModel.setExpeditedState( orderItemModel.getExpeditedState() );
         taskOrderItemModel.setDishSkuWeight( orderItemModel.getDishSkuWeight() );
         taskOrderItemModel.setCategoryId( orderItemModel.getCategoryId() );
         taskOrderItemModel.setCategoryName( orderItemModel.getCategoryName() );
         taskOrderItemModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
         taskOrderItemModel.setBatchNo( orderItemModel.getBatchNo() );
         taskOrderItemModel.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
         taskOrderItemModel.setOrderUnitName( orderItemModel.getOrderUnitName() );
         taskOrderItemModel.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
         taskOrderItemModel.setPackName( orderItemModel.getPackName() );
         // Each join item is converted by this same method through the list helper, so the join
         // tree keeps its shape and element order. A null list stays null.
         taskOrderItemModel.setJoinItems( orderItemModelListToTaskOrderItemModelList( orderItemModel.getJoinItems() ) );
         taskOrderItemModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
         taskOrderItemModel.setDivideItemType( orderItemModel.getDivideItemType() );
         taskOrderItemModel.setDivideParentId( orderItemModel.getDivideParentId() );

         return taskOrderItemModel;
     }

    /**
     * Reverse of covertTaskOrderItemModel. itemCreateTime goes back to gmtCreate and itemExtInfo
     * to extInfo, and join items are converted back recursively. Task-side values such as
     * fulfillCode, orderType, taskFlows and the order and batch counters are not carried over.
     */
    @Override
     public OrderItemModel covertOrderItemModel(TaskOrderItemModel taskOrderItemModel){
         if ( taskOrderItemModel == null ) {
             return null;
         }

         OrderItemModel orderItemModel = new OrderItemModel();

         // Setting gmtCreate from itemCreateTime restores the value covertTaskOrderItemModel moved
         // out of gmtCreate. gmtModified is not set.
         orderItemModel.setGmtCreate( taskOrderItemModel.getItemCreateTime() );

         Map<String, String> map = taskOrderItemModel.getItemExtInfo();
         if ( map != null ) {
             orderItemModel.setExtInfo( new HashMap<String, String>( map ) );
         } else {
             orderItemModel.setExtInfo(  null );
         }
         orderItemModel.setKitchenOrderId( taskOrderItemModel.getKitchenOrderId() );
         orderItemModel.setOrderId( taskOrderItemModel.getOrderId() );
         orderItemModel.setOrderItemId( taskOrderItemModel.getOrderItemId() );
         orderItemModel.setOrderNo( taskOrderItemModel.getOrderNo() );
         orderItemModel.setParentId( taskOrderItemModel.getParentId() );
         orderItemModel.setSpuName( taskOrderItemModel.getSpuName() );
         orderItemModel.setSkuName( taskOrderItemModel.getSkuName() );
         orderItemModel.setBatchNo( taskOrderItemModel.getBatchNo() );
         orderItemModel.setBatchSeqNo( taskOrderItemModel.getBatchSeqNo() );
         orderItemModel.setItemNum( taskOrderItemModel.getItemNum() );
         orderItemModel.setSingleItemNum( taskOrderItemModel.getSingleItemNum() );
         orderItemModel.setUnitName( taskOrderItemModel.getUnitName() );
         orderItemModel.setOrderUnitName( taskOrderItemModel.getOrderUnitName() );
         orderItemModel.setOrderUnitNum( taskOrderItemModel.getOrderUnitNum() );
         orderItemModel.setCategoryId( taskOrderItemModel.getCategoryId() );
         orderItemModel.setCategoryName( taskOrderItemModel.getCategoryName() );
         orderItemModel.setItemType( taskOrderItemModel.getItemType() );
         orderItemModel.setWeighDishFlag( taskOrderItemModel.getWeighDishFlag() );
         orderItemModel.setRemark( taskOrderItemModel.getRemark() );
         orderItemModel.setServingStatus( taskOrderItemModel.getServingStatus() );
         orderItemModel.setServingTime( taskOrderItemModel.getServingTime() );
         orderItemModel.setUrgingDishFlag( taskOrderItemModel.getUrgingDishFlag() );
         orderItemModel.setUrgingStartTime( taskOrderItemModel.getUrgingStartTime() );
         orderItemModel.setUrgingCount( taskOrderItemModel.getUrgingCount() );
         orderItemModel.setAttachProp( taskOrderItemModel.getAttachProp() );
         orderItemModel.setAddSpice( taskOrderItemModel.getAddSpice() );
         orderItemModel.setFulfillStatus( taskOrderItemModel.getFulfillStatus() );
         orderItemModel.setMakePriority( taskOrderItemModel.getMakePriority() );
         orderItemModel.setWorkPriority( taskOrderItemModel.getWorkPriority() );
         orderItemModel.setWarnLimit( taskOrderItemModel.getWarnLimit() );
         orderItemModel.setOutTimeLimit( taskOrderItemModel.getOutTimeLimit() );
         orderItemModel.setMergeKey( taskOrderItemModel.getMergeKey() );
         orderItemModel.setRefundAddSpice( taskOrderItemModel.getRefundAddSpice() );
         orderItemModel.setRefundAddSpiceReason( taskOrderItemModel.getRefundAddSpiceReason() );
         orderItemModel.setPackingBox( taskOrderItemModel.getPackingBox() );
         orderItemModel.setPackFlag( taskOrderItemModel.getPackFlag() );
         orderItemModel.setBatchNote( taskOrderItemModel.getBatchNote() );
         orderItemModel.setPackName( taskOrderItemModel.getPackName() );
         orderItemModel.setJoinItemType( taskOrderItemModel.getJoinItemType() );
         orderItemModel.setMainOrderItemId( taskOrderItemModel.getMainOrderItemId() );
         // Join items are mapped back by covertOrderItemModel through
         // taskOrderItemModelListToOrderItemModelList. A null list stays null.
         orderItemModel.setJoinItems( taskOrderItemModelListToOrderItemModelList( taskOrderItemModel.getJoinItems() ) );
         orderItemModel.setDishSkuWeight( taskOrderItemModel.getDishSkuWeight() );
         orderItemModel.setExpeditedState( taskOrderItemModel.getExpeditedState() );
        // divideItemType and divideParentId are set in both directions, so they survive a trip
        // through covertTaskOrderItemModel and back.
        orderItemModel.setDivideItemType(taskOrderItemModel.getDivideItemType());
        orderItemModel.setDivideParentId(taskOrderItemModel.getDivideParentId());
         return orderItemModel;
     }

    /**
     * Turns an order item into a stall task item. The row id becomes kitchenOrderItemId, which
     * covertTaskFulfillItemToFulfillItemModel later wraps into kitchenOrderItemIds. Category
     * fields go through TaskFlowCovertUtils, and join items are converted recursively.
     */
    @Override
    public TaskStallItemModel covertTaskStallItemModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }


        TaskStallItemModel taskStallItemModel = new TaskStallItemModel();
        // The order item's own id, not its orderItemId, is stored as kitchenOrderItemId. The
        // source has both ids, so swapping them would tie the stall item and everything built from
        // it to the wrong key.
        taskStallItemModel.setKitchenOrderItemId(orderItemModel.getId());
        taskStallItemModel.setItemCreateTime( orderItemModel.getGmtCreate() );
        taskStallItemModel.setOrderId( orderItemModel.getOrderId() );
        taskStallItemModel.setOrderItemId( orderItemModel.getOrderItemId() );
        taskStallItemModel.setOrderNo( orderItemModel.getOrderNo() );
        taskStallItemModel.setParentId( orderItemModel.getParentId() );
        taskStallItemModel.setSpuName( orderItemModel.getSpuName() );
        taskStallItemModel.setSkuName( orderItemModel.getSkuName() );
        // itemNum is copied as the full count. validItemNum, which
        // covertTaskFulfillItemToFulfillItemModel reads as the shown count, is not set by this
        // method.
        taskStallItemModel.setItemNum( orderItemModel.getItemNum() );
        taskStallItemModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
        taskStallItemModel.setUnitName( orderItemModel.getUnitName() );
        taskStallItemModel.setItemType( orderItemModel.getItemType() );
        taskStallItemModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        taskStallItemModel.setRemark( orderItemModel.getRemark() );
        taskStallItemModel.setServingStatus( orderItemModel.getServingStatus() );
        taskStallItemModel.setServingTime( orderItemModel.getServingTime() );
        taskStallItemModel.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
        taskStallItemModel.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
        taskStallItemModel.setUrgingCount( orderItemModel.getUrgingCount() );
        taskStallItemModel.setAttachProp( orderItemModel.getAttachProp() );
        taskStallItemModel.setAddSpice( orderItemModel.getAddSpice() );
        taskStallItemModel.setFulfillStatus( orderItemModel.getFulfillStatus() );
        taskStallItemModel.setMakePriority( orderItemModel.getMakePriority() );
        taskStallItemModel.setWorkPriority( orderItemModel.getWorkPriority() );
        taskStallItemModel.setWarnLimit( orderItemModel.getWarnLimit() );
        taskStallItemModel.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
        taskStallItemModel.setMergeKey( orderItemModel.getMergeKey() );
        taskStallItemModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        taskStallItemModel.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        taskStallItemModel.setPackingBox( orderItemModel.getPackingBox() );
        taskStallItemModel.setPackFlag( orderItemModel.getPackFlag() );
        taskStallItemModel.setBatchNote( orderItemModel.getBatchNote() );
        taskStallItemModel.setJoinItemType( orderItemModel.getJoinItemType() );
        taskStallItemModel.setExpeditedState( orderItemModel.getExpeditedState() );
        taskStallItemModel.setDishSkuWeight( orderItemModel.getDishSkuWeight() );
        taskStallItemModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        taskStallItemModel.setBatchNo( orderItemModel.getBatchNo() );
        taskStallItemModel.setOrderUnitName( orderItemModel.getOrderUnitName() );
        taskStallItemModel.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
        // spuId, skuId and netDishFlag are set here, although covertTaskOrderItemModel leaves them
        // out, so the stall item carries catalog ids that the task order item does not.
        taskStallItemModel.setSpuId(orderItemModel.getSpuId());
        taskStallItemModel.setSkuId(orderItemModel.getSkuId());
        taskStallItemModel.setNetDishFlag(orderItemModel.getNetDishFlag());
        taskStallItemModel.setPackName( orderItemModel.getPackName() );
         taskStallItemModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
         // Join items are converted by this same method through
         // orderItemModelListToTaskStallItemModelList. A null list stays null.
         taskStallItemModel.setJoinItems( orderItemModelListToTaskStallItemModelList( orderItemModel.getJoinItems() ) );
        // Category name and id are passed through TaskFlowCovertUtils.getDefaultCategoryName and
        // getDefaultCategoryId instead of being copied, so those helpers, not the source alone,
        // decide the stored category.
        taskStallItemModel.setCategoryName(TaskFlowCovertUtils.getDefaultCategoryName(orderItemModel.getCategoryName()));
        taskStallItemModel.setCategoryId(TaskFlowCovertUtils.getDefaultCategoryId(orderItemModel.getCategoryId()));
        return taskStallItemModel;
    }

    /**
     * Builds a print ticket model from an order item. It carries the same fields as
     * copy(OrderItemModel) and handles lists and the ext info map the same shallow way.
     */
    @Override
    public FulfillItemTicketModel covertFulfillItemTicketModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();

        fulfillItemTicketModel.setDataId( orderItemModel.getDataId() );
        fulfillItemTicketModel.setId( orderItemModel.getId() );
        fulfillItemTicketModel.setBrandId( orderItemModel.getBrandId() );
        fulfillItemTicketModel.setShopId( orderItemModel.getShopId() );
        fulfillItemTicketModel.setGmtCreate( orderItemModel.getGmtCreate() );
        fulfillItemTicketModel.setGmtModified( orderItemModel.getGmtModified() );
        fulfillItemTicketModel.setEnv( orderItemModel.getEnv() );
        fulfillItemTicketModel.setStatusFlag( orderItemModel.getStatusFlag() );
        fulfillItemTicketModel.setChange( orderItemModel.isChange() );
        fulfillItemTicketModel.setSaveType( orderItemModel.getSaveType() );
        fulfillItemTicketModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        fulfillItemTicketModel.setOrderId( orderItemModel.getOrderId() );
        fulfillItemTicketModel.setOrderItemId( orderItemModel.getOrderItemId() );
        fulfillItemTicketModel.setOrderNo( orderItemModel.getOrderNo() );
        fulfillItemTicketModel.setParentId( orderItemModel.getParentId() );
        fulfillItemTicketModel.setSpuId( orderItemModel.getSpuId() );
        fulfillItemTicketModel.setSpuName( orderItemModel.getSpuName() );
        fulfillItemTicketModel.setSkuId( orderItemModel.getSkuId() );
        fulfillItemTicketModel.setSkuName( orderItemModel.getSkuName() );
        fulfillItemTicketModel.setSecondSkuName( orderItemModel.getSecondSkuName() );
        fulfillItemTicketModel.setAliasName( orderItemModel.getAliasName() );
        fulfillItemTicketModel.setBatchNo( orderItemModel.getBatchNo() );
        fulfillItemTicketModel.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        fulfillItemTicketModel.setBatchOrderTime( orderItemModel.getBatchOrderTime() );
        fulfillItemTicketModel.setItemNum( orderItemModel.getItemNum() );
        fulfillItemTicketModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
        fulfillItemTicketModel.setUnitId( orderItemModel.getUnitId() );
        fulfillItemTicketModel.setUnitName( orderItemModel.getUnitName() );
        fulfillItemTicketModel.setOrderUnitId( orderItemModel.getOrderUnitId() );
        fulfillItemTicketModel.setOrderUnitName( orderItemModel.getOrderUnitName() );
        fulfillItemTicketModel.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
        fulfillItemTicketModel.setCategoryId( orderItemModel.getCategoryId() );
        fulfillItemTicketModel.setCategoryName( orderItemModel.getCategoryName() );
        fulfillItemTicketModel.setItemType( orderItemModel.getItemType() );
        fulfillItemTicketModel.setNetDishFlag( orderItemModel.getNetDishFlag() );
        fulfillItemTicketModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        fulfillItemTicketModel.setTempDishFlag( orderItemModel.getTempDishFlag() );
        fulfillItemTicketModel.setRemark( orderItemModel.getRemark() );
        fulfillItemTicketModel.setMultiDishFlag( orderItemModel.getMultiDishFlag() );
        fulfillItemTicketModel.setRefundDishFlag( orderItemModel.getRefundDishFlag() );
        fulfillItemTicketModel.setRefundDishTime( orderItemModel.getRefundDishTime() );
        fulfillItemTicketModel.setRefundDishReason( orderItemModel.getRefundDishReason() );
        fulfillItemTicketModel.setAddDishFlag( orderItemModel.getAddDishFlag() );
        fulfillItemTicketModel.setServingStatus( orderItemModel.getServingStatus() );
        fulfillItemTicketModel.setServingTime( orderItemModel.getServingTime() );
        fulfillItemTicketModel.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
        fulfillItemTicketModel.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
        fulfillItemTicketModel.setUrgingCount( orderItemModel.getUrgingCount() );
        fulfillItemTicketModel.setAttachProp( orderItemModel.getAttachProp() );
        fulfillItemTicketModel.setAddSpice( orderItemModel.getAddSpice() );
        fulfillItemTicketModel.setFulfillStatus( orderItemModel.getFulfillStatus() );
        fulfillItemTicketModel.setMakePriority( orderItemModel.getMakePriority() );
        fulfillItemTicketModel.setWorkPriority( orderItemModel.getWorkPriority() );
        fulfillItemTicketModel.setWarnLimit( orderItemModel.getWarnLimit() );
        fulfillItemTicketModel.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
        fulfillItemTicketModel.setMergeKey( orderItemModel.getMergeKey() );
        fulfillItemTicketModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        fulfillItemTicketModel.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        fulfillItemTicketModel.setPackingBox( orderItemModel.getPackingBox() );
        fulfillItemTicketModel.setSkuNameCode( orderItemModel.getSkuNameCode() );
        fulfillItemTicketModel.setPackFlag( orderItemModel.getPackFlag() );
        fulfillItemTicketModel.setPushFlag( orderItemModel.getPushFlag() );
        fulfillItemTicketModel.setFulfillStartTime( orderItemModel.getFulfillStartTime() );
        fulfillItemTicketModel.setFulfillEndTime( orderItemModel.getFulfillEndTime() );
        fulfillItemTicketModel.setFulfillNum( orderItemModel.getFulfillNum() );
        fulfillItemTicketModel.setBatchNote( orderItemModel.getBatchNote() );
        fulfillItemTicketModel.setPackName( orderItemModel.getPackName() );
        fulfillItemTicketModel.setPackNo( orderItemModel.getPackNo() );
        fulfillItemTicketModel.setItemSortIndex( orderItemModel.getItemSortIndex() );
        fulfillItemTicketModel.setJoinItemType( orderItemModel.getJoinItemType() );
        fulfillItemTicketModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );

        // joinItems stays a list of OrderItemModel whose elements are shared with the source; only
        // the list itself is new.
        List<OrderItemModel> list = orderItemModel.getJoinItems();
        if ( list != null ) {
            fulfillItemTicketModel.setJoinItems( new ArrayList<OrderItemModel>( list ) );
        } else {
            fulfillItemTicketModel.setJoinItems(  null );
        }

        // The ext info map gets a new HashMap over the same entries. A null map stays null.
        Map<String, String> map = orderItemModel.getExtInfo();
        if ( map != null ) {
            fulfillItemTicketModel.setExtInfo( new HashMap<String, String>( map ) );
        } else {
            fulfillItemTicketModel.setExtInfo(  null );
        }

        fulfillItemTicketModel.setDishSkuWeight( orderItemModel.getDishSkuWeight() );
        fulfillItemTicketModel.setExpeditedState( orderItemModel.getExpeditedState() );
        fulfillItemTicketModel.setDivideItemType( orderItemModel.getDivideItemType() );
        fulfillItemTicketModel.setDivideParentId( orderItemModel.getDivideParentId() );
        fulfillItemTicketModel.setOrderUserId( orderItemModel.getOrderUserId() );
        fulfillItemTicketModel.setOrderUserName( orderItemModel.getOrderUserName() );

        // taskFlowModels gets a new list of the same TaskFlowModel objects, so removing a flow
        // from the ticket's list does not remove it from the source.
        List<TaskFlowModel> list1 = orderItemModel.getTaskFlowModels();
        if ( list1 != null ) {
            fulfillItemTicketModel.setTaskFlowModels( new ArrayList<TaskFlowModel>( list1 ) );
        } else {
            fulfillItemTicketModel.setTaskFlowModels(  null );
        }

        return fulfillItemTicketModel;
    }

    /**
     * Shallow copy of a FulfillItemDTO. The id lists kitchenOrderItemIds and taskFlowIds, and the
     * item lists subOrderItems and joinItems, get new containers holding the same elements. Only
     * joinParentItem is copied deeply, by calling this method again.
     */
    @Override
     public FulfillItemDTO copy(FulfillItemDTO fulfillItemDTO){
         if ( fulfillItemDTO == null ) {
             return null;
         }

         FulfillItemDTO fulfillItemDTO1 = new FulfillItemDTO();

         fulfillItemDTO1.setFulfillItemKey( fulfillItemDTO.getFulfillItemKey() );
         fulfillItemDTO1.setStallId( fulfillItemDTO.getStallId() );
         fulfillItemDTO1.setStallName( fulfillItemDTO.getStallName() );
         fulfillItemDTO1.setStallSort( fulfillItemDTO.getStallSort() );
         fulfillItemDTO1.setFulfillItemId( fulfillItemDTO.getFulfillItemId() );
         fulfillItemDTO1.setOrderId( fulfillItemDTO.getOrderId() );

         // A new list for kitchenOrderItemIds means adding or removing ids on the copy leaves the
         // source's list intact. The String ids themselves are immutable, so sharing them cannot
         // pass edits from one DTO to the other.
         List<String> list = fulfillItemDTO.getKitchenOrderItemIds();
         if ( list != null ) {
             fulfillItemDTO1.setKitchenOrderItemIds( new ArrayList<String>( list ) );
         } else {
             fulfillItemDTO1.setKitchenOrderItemIds(  null );
         }


         fulfillItemDTO1.setItemType( fulfillItemDTO.getItemType() );
         fulfillItemDTO1.setFulfillCode( fulfillItemDTO.getFulfillCode() );
         fulfillItemDTO1.setSkuId( fulfillItemDTO.getSkuId() );
         fulfillItemDTO1.setSkuName( fulfillItemDTO.getSkuName() );
         fulfillItemDTO1.setItemNum( fulfillItemDTO.getItemNum() );
         fulfillItemDTO1.setTotalItemNum( fulfillItemDTO.getTotalItemNum() );
         fulfillItemDTO1.setUnitName( fulfillItemDTO.getUnitName() );
         fulfillItemDTO1.setServingStatus( fulfillItemDTO.getServingStatus() );
         fulfillItemDTO1.setUrgingStatus( fulfillItemDTO.getUrgingStatus() );
         fulfillItemDTO1.setUrgingStartTime( fulfillItemDTO.getUrgingStartTime() );
         fulfillItemDTO1.setUrgingCount( fulfillItemDTO.getUrgingCount() );
         fulfillItemDTO1.setAttachProp( fulfillItemDTO.getAttachProp() );
         fulfillItemDTO1.setAddSpice( fulfillItemDTO.getAddSpice() );
         fulfillItemDTO1.setRemark( fulfillItemDTO.getRemark() );
         fulfillItemDTO1.setOrderRemark( fulfillItemDTO.getOrderRemark() );
         fulfillItemDTO1.setBatchNote( fulfillItemDTO.getBatchNote() );
         fulfillItemDTO1.setServingTime( fulfillItemDTO.getServingTime() );
         fulfillItemDTO1.setWarnLevel( fulfillItemDTO.getWarnLevel() );
         fulfillItemDTO1.setItemSign( fulfillItemDTO.getItemSign() );
         fulfillItemDTO1.setItemSortLevel( fulfillItemDTO.getItemSortLevel() );
         fulfillItemDTO1.setUnMakeReason( fulfillItemDTO.getUnMakeReason() );
         fulfillItemDTO1.setRefundReason( fulfillItemDTO.getRefundReason() );
         fulfillItemDTO1.setRefundTime( fulfillItemDTO.getRefundTime() );
         fulfillItemDTO1.setWeighFlag( fulfillItemDTO.getWeighFlag() );
         fulfillItemDTO1.setPackFlag( fulfillItemDTO.getPackFlag() );
         fulfillItemDTO1.setPackingBox( fulfillItemDTO.getPackingBox() );
         fulfillItemDTO1.setRefundAddSpice( fulfillItemDTO.getRefundAddSpice() );
         fulfillItemDTO1.setOrderUnitName( fulfillItemDTO.getOrderUnitName() );
         fulfillItemDTO1.setOrderUnitNum( fulfillItemDTO.getOrderUnitNum() );

         List<String> list1 = fulfillItemDTO.getTaskFlowIds();
         if ( list1 != null ) {
             fulfillItemDTO1.setTaskFlowIds( new ArrayList<String>( list1 ) );
         } else {
             fulfillItemDTO1.setTaskFlowIds(null);
         }
         fulfillItemDTO1.setPackName( fulfillItemDTO.getPackName() );
         fulfillItemDTO1.setJoinItemType( fulfillItemDTO.getJoinItemType() );
         fulfillItemDTO1.setOrderType( fulfillItemDTO.getOrderType() );
         fulfillItemDTO1.setWarnLimit( fulfillItemDTO.getWarnLimit() );
         fulfillItemDTO1.setOutTimeLimit( fulfillItemDTO.getOutTimeLimit() );
         fulfillItemDTO1.setFulfillFinishTime( fulfillItemDTO.getFulfillFinishTime() );

         // subOrderItems and joinItems get new lists, but the FulfillItemDTO elements are the
         // originals, so changing a sub item through the copy changes it in the source as well.
         List<FulfillItemDTO> list2 = fulfillItemDTO.getSubOrderItems();
         if ( list2 != null ) {
             fulfillItemDTO1.setSubOrderItems( new ArrayList<FulfillItemDTO>( list2 ) );
         } else {
             fulfillItemDTO1.setSubOrderItems(  null );
         }

         List<FulfillItemDTO> list3 = fulfillItemDTO.getJoinItems();
         if ( list3 != null ) {
             fulfillItemDTO1.setJoinItems( new ArrayList<FulfillItemDTO>( list3 ) );
         } else {
             fulfillItemDTO1.setJoinItems(  null );
         }

         fulfillItemDTO1.setDishSkuWeight( fulfillItemDTO.getDishSkuWeight() );
         // Unlike the lists, joinParentItem is deep-copied by this same method, and the recursion
         // stops at the first null parent. For an item whose parent has a parent of its own, the
         // copy creates two new parent objects.
         fulfillItemDTO1.setJoinParentItem( copy( fulfillItemDTO.getJoinParentItem() ) );
         fulfillItemDTO1.setExpeditedState( fulfillItemDTO.getExpeditedState() );
         fulfillItemDTO1.setStallDishFulfillStatus( fulfillItemDTO.getStallDishFulfillStatus() );
         fulfillItemDTO1.setUnMakeType( fulfillItemDTO.getUnMakeType() );
         fulfillItemDTO1.setItemCreateTime( fulfillItemDTO.getItemCreateTime() );
         fulfillItemDTO1.setCategoryId( fulfillItemDTO.getCategoryId() );
         fulfillItemDTO1.setCategoryName( fulfillItemDTO.getCategoryName() );
         fulfillItemDTO1.setMergeStallSort( fulfillItemDTO.getMergeStallSort() );

         return fulfillItemDTO1;
     }

    /**
     * Shallow copy of a FulfillItemModel, following the same pattern: new lists for taskFlowIds,
     * kitchenOrderItemIds, subFulfillItems and joinItems over shared elements, and a deep copy
     * only along joinParentItem. unMakeNum and the divideItem flag, read through isDivideItem(),
     * are carried here, though covertFulfillItemModelToDTO does not pass them on.
     */
    @Override
     public FulfillItemModel copy(FulfillItemModel fulfillItemModel){
         if ( fulfillItemModel == null ) {
             return null;
         }

         FulfillItemModel fulfillItemModel1 = new FulfillItemModel();

         fulfillItemModel1.setFulfillItemKey( fulfillItemModel.getFulfillItemKey() );
         fulfillItemModel1.setOrderId( fulfillItemModel.getOrderId() );
         fulfillItemModel1.setStallId( fulfillItemModel.getStallId() );
         fulfillItemModel1.setStallName( fulfillItemModel.getStallName() );
         fulfillItemModel1.setStallSort( fulfillItemModel.getStallSort() );
         fulfillItemModel1.setFulfillCode( fulfillItemModel.getFulfillCode() );
         fulfillItemModel1.setOrderType( fulfillItemModel.getOrderType() );
         fulfillItemModel1.setSkuId( fulfillItemModel.getSkuId() );
         fulfillItemModel1.setSkuName( fulfillItemModel.getSkuName() );
         fulfillItemModel1.setItemNum( fulfillItemModel.getItemNum() );
         fulfillItemModel1.setTotalItemNum( fulfillItemModel.getTotalItemNum() );
         fulfillItemModel1.setUnitName( fulfillItemModel.getUnitName() );
         fulfillItemModel1.setServingStatus( fulfillItemModel.getServingStatus() );
         fulfillItemModel1.setUrgingStatus( fulfillItemModel.getUrgingStatus() );
         fulfillItemModel1.setUrgingStartTime( fulfillItemModel.getUrgingStartTime() );
         fulfillItemModel1.setUrgingCount( fulfillItemModel.getUrgingCount() );
         fulfillItemModel1.setAttachProp( fulfillItemModel.getAttachProp() );
         fulfillItemModel1.setAddSpice( fulfillItemModel.getAddSpice() );
         fulfillItemModel1.setOrderRemark( fulfillItemModel.getOrderRemark() );
         fulfillItemModel1.setRemark( fulfillItemModel.getRemark() );
         fulfillItemModel1.setServingTime( fulfillItemModel.getServingTime() );
         fulfillItemModel1.setWarnLevel( fulfillItemModel.getWarnLevel() );
         fulfillItemModel1.setItemSign( fulfillItemModel.getItemSign() );
         fulfillItemModel1.setItemSortLevel( fulfillItemModel.getItemSortLevel() );
         fulfillItemModel1.setUnMakeReason( fulfillItemModel.getUnMakeReason() );
         fulfillItemModel1.setRefundReason( fulfillItemModel.getRefundReason() );
         fulfillItemModel1.setRefundTime( fulfillItemModel.getRefundTime() );
         fulfillItemModel1.setWeighFlag( fulfillItemModel.getWeighFlag() );

         // taskFlowIds is copied into a new list, so ids can be added to the copy without touching
         // the source. A null list stays null.
         List<String> list = fulfillItemModel.getTaskFlowIds();
         if ( list != null ) {
             fulfillItemModel1.setTaskFlowIds( new ArrayList<String>( list ) );
         } else {
             fulfillItemModel1.setTaskFlowIds(null);
         }

         fulfillItemModel1.setPackFlag( fulfillItemModel.getPackFlag() );
         fulfillItemModel1.setPackingBox( fulfillItemModel.getPackingBox() );
         fulfillItemModel1.setRefundAddSpice( fulfillItemModel.getRefundAddSpice() );
         fulfillItemModel1.setOrderUnitName( fulfillItemModel.getOrderUnitName() );
         fulfillItemModel1.setOrderUnitNum( fulfillItemModel.getOrderUnitNum() );
         fulfillItemModel1.setBatchNote( fulfillItemModel.getBatchNote() );

         List<String> list1 = fulfillItemModel.getKitchenOrderItemIds();
         if ( list1 != null ) {
             fulfillItemModel1.setKitchenOrderItemIds( new ArrayList<String>( list1 ) );
         } else {
             fulfillItemModel1.setKitchenOrderItemIds(  null );
         }

         fulfillItemModel1.setItemType( fulfillItemModel.getItemType() );
         fulfillItemModel1.setPackName( fulfillItemModel.getPackName() );
         fulfillItemModel1.setJoinItemType( fulfillItemModel.getJoinItemType() );
         fulfillItemModel1.setWarnLimit( fulfillItemModel.getWarnLimit() );
         fulfillItemModel1.setOutTimeLimit( fulfillItemModel.getOutTimeLimit() );

         // subFulfillItems and joinItems keep the same FulfillItemModel elements inside new lists.
         List<FulfillItemModel> list2 = fulfillItemModel.getSubFulfillItems();
         if ( list2 != null ) {
             fulfillItemModel1.setSubFulfillItems( new ArrayList<FulfillItemModel>( list2 ) );
         } else {
             fulfillItemModel1.setSubFulfillItems(  null );
         }

         List<FulfillItemModel> list3 = fulfillItemModel.getJoinItems();
         if ( list3 != null ) {
             fulfillItemModel1.setJoinItems( new ArrayList<FulfillItemModel>( list3 ) );
         } else {
             fulfillItemModel1.setJoinItems(  null );
         }

         // Deep copy along the join parent chain, creating one new FulfillItemModel per level
         // until it reaches a null parent.
         fulfillItemModel1.setJoinParentItem( copy( fulfillItemModel.getJoinParentItem() ) );
         fulfillItemModel1.setExpeditedState( fulfillItemModel.getExpeditedState() );
         fulfillItemModel1.setUnMakeNum( fulfillItemModel.getUnMakeNum() );
         fulfillItemModel1.setStallDishFulfillStatus( fulfillItemModel.getStallDishFulfillStatus() );
         fulfillItemModel1.setUnMakeType( fulfillItemModel.getUnMakeType() );
         fulfillItemModel1.setItemCreateTime( fulfillItemModel.getItemCreateTime() );
         fulfillItemModel1.setDishSkuWeight( fulfillItemModel.getDishSkuWeight() );
         fulfillItemModel1.setDivideItem( fulfillItemModel.isDivideItem() );
         fulfillItemModel1.setCategoryId( fulfillItemModel.getCategoryId() );
         fulfillItemModel1.setCategoryName( fulfillItemModel.getCategoryName() );

         return fulfillItemModel1;
     }

    /**
     * Shallow copy of the kds FulfillOrderItemDTO, written with its full package because the
     * imported simple name FulfillOrderItemDTO is the fulfill client type. Dropping the
     * qualification would change which class this overload copies. Its six list fields get new
     * containers over shared elements, and joinParentItem is deep-copied by this overload.
     */
    @Override
     public com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO copy(com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO FulfillOrderItemDTO1){
         if ( FulfillOrderItemDTO1 == null ) {
             return null;
         }

         com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO fulfillOrderItemDTO = new com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO();

         List<String> list = FulfillOrderItemDTO1.getOrderItemIds();
         if ( list != null ) {
             fulfillOrderItemDTO.setOrderItemIds( new ArrayList<String>( list ) );
         } else {
             fulfillOrderItemDTO.setOrderItemIds(  null );
         }
         fulfillOrderItemDTO.setItemType( FulfillOrderItemDTO1.getItemType() );
         fulfillOrderItemDTO.setSkuName( FulfillOrderItemDTO1.getSkuName() );
         fulfillOrderItemDTO.setItemNum( FulfillOrderItemDTO1.getItemNum() );
         fulfillOrderItemDTO.setTotalItemNum( FulfillOrderItemDTO1.getTotalItemNum() );
         fulfillOrderItemDTO.setUnitName( FulfillOrderItemDTO1.getUnitName() );
         fulfillOrderItemDTO.setServingStatus( FulfillOrderItemDTO1.getServingStatus() );
         fulfillOrderItemDTO.setUrgingStatus( FulfillOrderItemDTO1.getUrgingStatus() );
         fulfillOrderItemDTO.setUrgingStartTime( FulfillOrderItemDTO1.getUrgingStartTime() );
         fulfillOrderItemDTO.setUrgingCount( FulfillOrderItemDTO1.getUrgingCount() );
         fulfillOrderItemDTO.setAttachProp( FulfillOrderItemDTO1.getAttachProp() );
         fulfillOrderItemDTO.setAddSpice( FulfillOrderItemDTO1.getAddSpice() );
         fulfillOrderItemDTO.setRemark( FulfillOrderItemDTO1.getRemark() );
         fulfillOrderItemDTO.setWarnLevel( FulfillOrderItemDTO1.getWarnLevel() );
         fulfillOrderItemDTO.setItemSign( FulfillOrderItemDTO1.getItemSign() );
         fulfillOrderItemDTO.setWeighFlag( FulfillOrderItemDTO1.getWeighFlag() );
         fulfillOrderItemDTO.setOperateFlag( FulfillOrderItemDTO1.getOperateFlag() );
         fulfillOrderItemDTO.setInOperateReason( FulfillOrderItemDTO1.getInOperateReason() );
         fulfillOrderItemDTO.setPackFlag( FulfillOrderItemDTO1.getPackFlag() );
         fulfillOrderItemDTO.setPackingBox( FulfillOrderItemDTO1.getPackingBox() );
         fulfillOrderItemDTO.setRefundAddSpice( FulfillOrderItemDTO1.getRefundAddSpice() );
         fulfillOrderItemDTO.setOrderUnitName( FulfillOrderItemDTO1.getOrderUnitName() );
         fulfillOrderItemDTO.setOrderUnitNum( FulfillOrderItemDTO1.getOrderUnitNum() );

         // stallTaskFlows gets a new list holding the same StallTaskDTO objects. The
         // copy(StallTaskDTO) overload is not applied to them.
         List<StallTaskDTO> list1 = FulfillOrderItemDTO1.getStallTaskFlows();
         if ( list1 != null ) {
             fulfillOrderItemDTO.setStallTaskFlows( new ArrayList<StallTaskDTO>( list1 ) );
         } else {
             fulfillOrderItemDTO.setStallTaskFlows(  null );
         }

         List<String> list2 = FulfillOrderItemDTO1.getKitchenOrderItemIds();
         if ( list2 != null ) {
             fulfillOrderItemDTO.setKitchenOrderItemIds( new ArrayList<String>( list2 ) );
         } else {
             fulfillOrderItemDTO.setKitchenOrderItemIds(  null );
         }

         fulfillOrderItemDTO.setPackName( FulfillOrderItemDTO1.getPackName() );
         fulfillOrderItemDTO.setJoinItemType( FulfillOrderItemDTO1.getJoinItemType() );

         List<com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO> list3 = FulfillOrderItemDTO1.getSubOrderItems();
         if ( list3 != null ) {
             fulfillOrderItemDTO.setSubOrderItems( new ArrayList<com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO>( list3 ) );
         } else {
             fulfillOrderItemDTO.setSubOrderItems(  null );
         }

         List<com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO> list4 = FulfillOrderItemDTO1.getJoinItems();
         if ( list4 != null ) {
             fulfillOrderItemDTO.setJoinItems( new ArrayList<com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO>( list4 ) );
         } else {
             fulfillOrderItemDTO.setJoinItems(  null );
         }

         // joinParentItem is copied by this overload again, creating one new object per parent
         // level until a null parent.
         fulfillOrderItemDTO.setJoinParentItem( copy( FulfillOrderItemDTO1.getJoinParentItem() ) );
         fulfillOrderItemDTO.setFulfillStatus( FulfillOrderItemDTO1.getFulfillStatus() );
         fulfillOrderItemDTO.setExpeditedState( FulfillOrderItemDTO1.getExpeditedState() );
         fulfillOrderItemDTO.setCategoryId( FulfillOrderItemDTO1.getCategoryId() );
         fulfillOrderItemDTO.setCategoryName( FulfillOrderItemDTO1.getCategoryName() );
         fulfillOrderItemDTO.setStrokeTime( FulfillOrderItemDTO1.getStrokeTime() );
         fulfillOrderItemDTO.setRecordId( FulfillOrderItemDTO1.getRecordId() );

         // taskFlowDetailIds, like the other id lists, gets a new container. A null list stays
         // null.
         List<String> list5 = FulfillOrderItemDTO1.getTaskFlowDetailIds();
         if ( list5 != null ) {
             fulfillOrderItemDTO.setTaskFlowDetailIds( new ArrayList<String>( list5 ) );
         } else {
             fulfillOrderItemDTO.setTaskFlowDetailIds(  null );
         }

         fulfillOrderItemDTO.setStrokeType( FulfillOrderItemDTO1.getStrokeType() );
         fulfillOrderItemDTO.setOrderItemStatus( FulfillOrderItemDTO1.getOrderItemStatus() );

         return fulfillOrderItemDTO;
     }

    /**
     * Copies a stall task: the item count, the stall name and id, and a new list holding the same
     * task flow id Strings.
     */
    @Override
     public StallTaskDTO copy(StallTaskDTO stallTaskDTO){
         if ( stallTaskDTO == null ) {
             return null;
         }

         StallTaskDTO stallTaskDTO1 = new StallTaskDTO();

         stallTaskDTO1.setItemNum( stallTaskDTO.getItemNum() );
         stallTaskDTO1.setStallName( stallTaskDTO.getStallName() );
         stallTaskDTO1.setStallId( stallTaskDTO.getStallId() );

         List<String> list = stallTaskDTO.getTaskFlowIds();
         if ( list != null ) {
             stallTaskDTO1.setTaskFlowIds( new ArrayList<String>( list ) );
         } else {
             stallTaskDTO1.setTaskFlowIds(  null );
         }

         return stallTaskDTO1;
     }

    /**
     * Shallow copy of a TaskOrderItemModel, covering order-level values such as open time, order
     * type, order remark, pack flag, diner count and item counters as well as the item fields. Its
     * five list fields and itemExtInfo get new containers over shared elements, and joinParentItem
     * is deep-copied by this method.
     */
    @Override
     public TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel taskOrderItemModel){
         if ( taskOrderItemModel == null ) {
             return null;
         }

         TaskOrderItemModel taskOrderItemModel1 = new TaskOrderItemModel();

         taskOrderItemModel1.setOrderId( taskOrderItemModel.getOrderId() );
         taskOrderItemModel1.setOrderItemId( taskOrderItemModel.getOrderItemId() );
         taskOrderItemModel1.setOrderNo( taskOrderItemModel.getOrderNo() );
         taskOrderItemModel1.setOpenTime( taskOrderItemModel.getOpenTime() );
         taskOrderItemModel1.setParentId( taskOrderItemModel.getParentId() );
         taskOrderItemModel1.setSpuName( taskOrderItemModel.getSpuName() );
         taskOrderItemModel1.setSkuName( taskOrderItemModel.getSkuName() );
         taskOrderItemModel1.setItemNum( taskOrderItemModel.getItemNum() );
         taskOrderItemModel1.setSingleItemNum( taskOrderItemModel.getSingleItemNum() );
         taskOrderItemModel1.setUnitName( taskOrderItemModel.getUnitName() );
         taskOrderItemModel1.setItemType( taskOrderItemModel.getItemType() );
         taskOrderItemModel1.setWeighDishFlag( taskOrderItemModel.getWeighDishFlag() );
         taskOrderItemModel1.setRemark( taskOrderItemModel.getRemark() );
         taskOrderItemModel1.setServingStatus( taskOrderItemModel.getServingStatus() );
         taskOrderItemModel1.setServingTime( taskOrderItemModel.getServingTime() );
         taskOrderItemModel1.setUrgingDishFlag( taskOrderItemModel.getUrgingDishFlag() );
         taskOrderItemModel1.setUrgingStartTime( taskOrderItemModel.getUrgingStartTime() );
         taskOrderItemModel1.setUrgingCount( taskOrderItemModel.getUrgingCount() );
         taskOrderItemModel1.setAttachProp( taskOrderItemModel.getAttachProp() );
         taskOrderItemModel1.setAddSpice( taskOrderItemModel.getAddSpice() );
         taskOrderItemModel1.setFulfillStatus( taskOrderItemModel.getFulfillStatus() );
         taskOrderItemModel1.setMakePriority( taskOrderItemModel.getMakePriority() );
         taskOrderItemModel1.setWorkPriority( taskOrderItemModel.getWorkPriority() );
         taskOrderItemModel1.setWarnLimit( taskOrderItemModel.getWarnLimit() );
         taskOrderItemModel1.setOutTimeLimit( taskOrderItemModel.getOutTimeLimit() );
         taskOrderItemModel1.setMergeKey( taskOrderItemModel.getMergeKey() );
         taskOrderItemModel1.setRefundAddSpice( taskOrderItemModel.getRefundAddSpice() );
         taskOrderItemModel1.setRefundAddSpiceReason( taskOrderItemModel.getRefundAddSpiceReason() );
         taskOrderItemModel1.setPackingBox( taskOrderItemModel.getPackingBox() );
         taskOrderItemModel1.setPackFlag( taskOrderItemModel.getPackFlag() );
         taskOrderItemModel1.setBatchNote( taskOrderItemModel.getBatchNote() );
         taskOrderItemModel1.setJoinItemType( taskOrderItemModel.getJoinItemType() );
         taskOrderItemModel1.setExpeditedState( taskOrderItemModel.getExpeditedState() );
         taskOrderItemModel1.setDishSkuWeight( taskOrderItemModel.getDishSkuWeight() );
         taskOrderItemModel1.setCategoryId( taskOrderItemModel.getCategoryId() );
         taskOrderItemModel1.setCategoryName( taskOrderItemModel.getCategoryName() );
         taskOrderItemModel1.setKitchenOrderId( taskOrderItemModel.getKitchenOrderId() );

         List<String> list = taskOrderItemModel.getKitchenOrderItemIds();
         if ( list != null ) {
             taskOrderItemModel1.setKitchenOrderItemIds( new ArrayList<String>( list ) );
         } else {
             taskOrderItemModel1.setKitchenOrderItemIds( null );
         }

         // covertTaskOrderItemModel does not fill order-level fields such as orderType,
         // orderRemark and fulfillCode. This copy keeps whatever values were set on the task item
         // after that conversion.
         taskOrderItemModel1.setOrderType( taskOrderItemModel.getOrderType() );
         taskOrderItemModel1.setOrderRemark( taskOrderItemModel.getOrderRemark() );
         taskOrderItemModel1.setOrderPackFlag( taskOrderItemModel.getOrderPackFlag() );
         taskOrderItemModel1.setFulfillCode( taskOrderItemModel.getFulfillCode() );
         taskOrderItemModel1.setBatchNo( taskOrderItemModel.getBatchNo() );
         taskOrderItemModel1.setBatchSeqNo( taskOrderItemModel.getBatchSeqNo() );
         // itemCreateTime keeps the creation time that covertTaskOrderItemModel took from the
         // order item's gmtCreate.
         taskOrderItemModel1.setItemCreateTime( taskOrderItemModel.getItemCreateTime() );
         taskOrderItemModel1.setOrderUnitName( taskOrderItemModel.getOrderUnitName() );
         taskOrderItemModel1.setOrderUnitNum( taskOrderItemModel.getOrderUnitNum() );

         // taskFlows gets a new list that shares its TaskFlowModel objects, so removing a flow
         // from the copy leaves the source's list whole.
         List<TaskFlowModel> list1 = taskOrderItemModel.getTaskFlows();
         if ( list1 != null ) {
             taskOrderItemModel1.setTaskFlows( new ArrayList<TaskFlowModel>( list1 ) );
         } else {
             taskOrderItemModel1.setTaskFlows( null );
         }

         taskOrderItemModel1.setDishItemNum( taskOrderItemModel.getDishItemNum() );
         taskOrderItemModel1.setPackName( taskOrderItemModel.getPackName() );

         // Sub task items and join items are new lists over the same TaskOrderItemModel objects;
         // only the join parent below is copied deeply.
         List<TaskOrderItemModel> list2 = taskOrderItemModel.getSubTaskItems();
         if ( list2 != null ) {
             taskOrderItemModel1.setSubTaskItems( new ArrayList<TaskOrderItemModel>( list2 ) );
         } else {
             taskOrderItemModel1.setSubTaskItems( null );
         }

         List<TaskOrderItemModel> list3 = taskOrderItemModel.getJoinItems();
         if ( list3 != null ) {
             taskOrderItemModel1.setJoinItems( new ArrayList<TaskOrderItemModel>( list3 ) );
         } else {
             taskOrderItemModel1.setJoinItems( null );
         }

         // joinParentItem is deep-copied by calling this method again, creating one new model per
         // level until a null parent.
         taskOrderItemModel1.setJoinParentItem( copyTaskOrderItemModel( taskOrderItemModel.getJoinParentItem() ) );
         taskOrderItemModel1.setMainOrderItemId( taskOrderItemModel.getMainOrderItemId() );
         taskOrderItemModel1.setDinersNum( taskOrderItemModel.getDinersNum() );
         taskOrderItemModel1.setOrderItemNum( taskOrderItemModel.getOrderItemNum() );
         taskOrderItemModel1.setOrderFinishItemNum( taskOrderItemModel.getOrderFinishItemNum() );
         taskOrderItemModel1.setBatchItemNum( taskOrderItemModel.getBatchItemNum() );
         taskOrderItemModel1.setBatchFinishItemNum( taskOrderItemModel.getBatchFinishItemNum() );
         taskOrderItemModel1.setStrokeTime( taskOrderItemModel.getStrokeTime() );
         taskOrderItemModel1.setRecordId( taskOrderItemModel.getRecordId() );

         List<String> list4 = taskOrderItemModel.getTaskFlowDetailIds();
         if ( list4 != null ) {
             taskOrderItemModel1.setTaskFlowDetailIds( new ArrayList<String>( list4 ) );
         } else {
             taskOrderItemModel1.setTaskFlowDetailIds( null );
         }

         taskOrderItemModel1.setStrokeType( taskOrderItemModel.getStrokeType() );
         taskOrderItemModel1.setOrderItemStatus( taskOrderItemModel.getOrderItemStatus() );

         // itemExtInfo gets a new HashMap with the same entries. A null map stays null.
         Map<String, String> map = taskOrderItemModel.getItemExtInfo();
         if ( map != null ) {

             taskOrderItemModel1.setItemExtInfo( new HashMap<String, String>( map ) );
         } else {
             taskOrderItemModel1.setItemExtInfo( null );
         }
         // divideItemType and divideParentId are among the few task fields that
         // covertOrderItemModel also writes back to the order item.
         taskOrderItemModel1.setDivideItemType( taskOrderItemModel.getDivideItemType() );
         taskOrderItemModel1.setDivideParentId( taskOrderItemModel.getDivideParentId() );

         return taskOrderItemModel1;
     }

    /**
     * Builds a refund print model from an order item, carrying the same fields as
     * copy(OrderItemModel) and covertFulfillItemTicketModel. serialNo, fulfillCode and
     * refundItemNum, which covertRefundDishPrintDoToModel fills from the print row, are not set
     * here.
     */
    @Override
    public RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel) {
        if (orderItemModel==null){
            return null;
        }
        RefundDishPrintModel refundDishPrintModel = new RefundDishPrintModel();
        refundDishPrintModel.setDataId( orderItemModel.getDataId() );
        refundDishPrintModel.setId( orderItemModel.getId() );
        refundDishPrintModel.setBrandId( orderItemModel.getBrandId() );
        refundDishPrintModel.setShopId( orderItemModel.getShopId() );
        refundDishPrintModel.setGmtCreate( orderItemModel.getGmtCreate() );
        refundDishPrintModel.setGmtModified( orderItemModel.getGmtModified() );
        refundDishPrintModel.setEnv( orderItemModel.getEnv() );
        refundDishPrintModel.setStatusFlag( orderItemModel.getStatusFlag() );
        refundDishPrintModel.setChange( orderItemModel.isChange() );
        refundDishPrintModel.setSaveType( orderItemModel.getSaveType() );
        refundDishPrintModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        refundDishPrintModel.setOrderId( orderItemModel.getOrderId() );
        refundDishPrintModel.setOrderItemId( orderItemModel.getOrderItemId() );
        refundDishPrintModel.setOrderNo( orderItemModel.getOrderNo() );
        refundDishPrintModel.setParentId( orderItemModel.getParentId() );
        refundDishPrintModel.setSpuId( orderItemModel.getSpuId() );
        refundDishPrintModel.setSpuName( orderItemModel.getSpuName() );
        refundDishPrintModel.setSkuId( orderItemModel.getSkuId() );
        refundDishPrintModel.setSkuName( orderItemModel.getSkuName() );
        refundDishPrintModel.setSecondSkuName( orderItemModel.getSecondSkuName() );
        refundDishPrintModel.setAliasName( orderItemModel.getAliasName() );
        refundDishPrintModel.setBatchNo( orderItemModel.getBatchNo() );
        refundDishPrintModel.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        refundDishPrintModel.setBatchOrderTime( orderItemModel.getBatchOrderTime() );
        refundDishPrintModel.setItemNum( orderItemModel.getItemNum() );
        refundDishPrintModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
        refundDishPrintModel.setUnitId( orderItemModel.getUnitId() );
        refundDishPrintModel.setUnitName( orderItemModel.getUnitName() );
        refundDishPrintModel.setOrderUnitId( orderItemModel.getOrderUnitId() );
        refundDishPrintModel.setOrderUnitName( orderItemModel.getOrderUnitName() );
        refundDishPrintModel.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
        refundDishPrintModel.setCategoryId( orderItemModel.getCategoryId() );
        refundDishPrintModel.setCategoryName( orderItemModel.getCategoryName() );
        refundDishPrintModel.setItemType( orderItemModel.getItemType() );
        refundDishPrintModel.setNetDishFlag( orderItemModel.getNetDishFlag() );
        refundDishPrintModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        refundDishPrintModel.setTempDishFlag( orderItemModel.getTempDishFlag() );
        refundDishPrintModel.setRemark( orderItemModel.getRemark() );
        refundDishPrintModel.setMultiDishFlag( orderItemModel.getMultiDishFlag() );
        refundDishPrintModel.setRefundDishFlag( orderItemModel.getRefundDishFlag() );
        refundDishPrintModel.setRefundDishTime( orderItemModel.getRefundDishTime() );
        refundDishPrintModel.setRefundDishReason( orderItemModel.getRefundDishReason() );
        refundDishPrintModel.setAddDishFlag( orderItemModel.getAddDishFlag() );
        refundDishPrintModel.setServingStatus( orderItemModel.getServingStatus() );
        refundDishPrintModel.setServingTime( orderItemModel.getServingTime() );
        refundDishPrintModel.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
        refundDishPrintModel.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
        refundDishPrintModel.setUrgingCount( orderItemModel.getUrgingCount() );
        refundDishPrintModel.setAttachProp( orderItemModel.getAttachProp() );
        refundDishPrintModel.setAddSpice( orderItemModel.getAddSpice() );
        refundDishPrintModel.setFulfillStatus( orderItemModel.getFulfillStatus() );
        refundDishPrintModel.setMakePriority( orderItemModel.getMakePriority() );
        refundDishPrintModel.setWorkPriority( orderItemModel.getWorkPriority() );
        refundDishPrintModel.setWarnLimit( orderItemModel.getWarnLimit() );
        refundDishPrintModel.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
        refundDishPrintModel.setMergeKey( orderItemModel.getMergeKey() );
        refundDishPrintModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        refundDishPrintModel.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        refundDishPrintModel.setPackingBox( orderItemModel.getPackingBox() );
        refundDishPrintModel.setSkuNameCode( orderItemModel.getSkuNameCode() );
        refundDishPrintModel.setPackFlag( orderItemModel.getPackFlag() );
        refundDishPrintModel.setPushFlag( orderItemModel.getPushFlag() );
        refundDishPrintModel.setFulfillStartTime( orderItemModel.getFulfillStartTime() );
        refundDishPrintModel.setFulfillEndTime( orderItemModel.getFulfillEndTime() );
        refundDishPrintModel.setFulfillNum( orderItemModel.getFulfillNum() );
        refundDishPrintModel.setBatchNote( orderItemModel.getBatchNote() );
        refundDishPrintModel.setPackName( orderItemModel.getPackName() );
        refundDishPrintModel.setPackNo( orderItemModel.getPackNo() );
        refundDishPrintModel.setItemSortIndex( orderItemModel.getItemSortIndex() );
        refundDishPrintModel.setJoinItemType( orderItemModel.getJoinItemType() );
        refundDishPrintModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );

        // joinItems keeps the shared OrderItemModel elements in a new list, so list edits on the
        // print model do not reach the order item.
        List<OrderItemModel> list = orderItemModel.getJoinItems();
        if ( list != null ) {
            refundDishPrintModel.setJoinItems( new ArrayList<OrderItemModel>( list ) );
        } else {
            refundDishPrintModel.setJoinItems(  null );
        }

        // extInfo and, further down, taskFlowModels are copied the same way: new containers with
        // shared contents, and null kept as null.
        Map<String, String> map = orderItemModel.getExtInfo();
        if ( map != null ) {
            refundDishPrintModel.setExtInfo( new HashMap<String, String>( map ) );
        } else {
            refundDishPrintModel.setExtInfo(  null );
        }

        refundDishPrintModel.setDishSkuWeight( orderItemModel.getDishSkuWeight() );
        refundDishPrintModel.setExpeditedState( orderItemModel.getExpeditedState() );
        refundDishPrintModel.setDivideItemType( orderItemModel.getDivideItemType() );
        refundDishPrintModel.setDivideParentId( orderItemModel.getDivideParentId() );
        refundDishPrintModel.setOrderUserId( orderItemModel.getOrderUserId() );
        refundDishPrintModel.setOrderUserName( orderItemModel.getOrderUserName() );

        List<TaskFlowModel> list1 = orderItemModel.getTaskFlowModels();
        if ( list1 != null ) {
            refundDishPrintModel.setTaskFlowModels( new ArrayList<TaskFlowModel>( list1 ) );
        } else {
            refundDishPrintModel.setTaskFlowModels(  null );
        }

        return refundDishPrintModel;
    }

    /**
     * Maps each stall item to a FulfillItemModel in list order. A null list gives null and an
     * empty list gives a new empty list. A null element becomes a null entry, because the element
     * method returns null for null. The result is presized to the source's size and has exactly
     * one entry per source element.
     */
    protected List<FulfillItemModel> taskStallItemModelListToFulfillItemModelList(List<TaskStallItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<FulfillItemModel> list1 = new ArrayList<FulfillItemModel>( list.size() );
        for ( TaskStallItemModel taskStallItemModel : list ) {
            list1.add( covertTaskFulfillItemToFulfillItemModel( taskStallItemModel ) );
        }

        return list1;
    }

    /**
     * Same list pattern for covertFulfillItemModelToDTO. It is used for the join items of a
     * FulfillItemModel, for the fulfill and join items of a BBQ group, and for the order items of
     * a noodle item.
     */
    protected List<FulfillItemDTO> fulfillItemModelListToFulfillItemDTOList(List<FulfillItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<FulfillItemDTO> list1 = new ArrayList<FulfillItemDTO>( list.size() );
        for ( FulfillItemModel fulfillItemModel : list ) {
            list1.add( covertFulfillItemModelToDTO( fulfillItemModel ) );
        }

        return list1;
    }

    /**
     * Keeps only categoryId and categoryName. It is reached through
     * categoryModelListToCategoryDTOList from the BBQ stall mapping.
     */
    protected CategoryDTO categoryModelToCategoryDTO(CategoryModel categoryModel) {
        if ( categoryModel == null ) {
            return null;
        }

        CategoryDTO categoryDTO = new CategoryDTO();

        categoryDTO.setCategoryId( categoryModel.getCategoryId() );
        categoryDTO.setCategoryName( categoryModel.getCategoryName() );

        return categoryDTO;
    }

    /**
     * Converts categories in order. A null list gives null and a null element gives a null entry.
     */
    protected List<CategoryDTO> categoryModelListToCategoryDTOList(List<CategoryModel> list) {
        if ( list == null ) {
            return null;
        }

        List<CategoryDTO> list1 = new ArrayList<CategoryDTO>( list.size() );
        for ( CategoryModel categoryModel : list ) {
            list1.add( categoryModelToCategoryDTO( categoryModel ) );
        }

        return list1;
    }

    /**
     * Copies the twelve counters one to one, with no sum or check between them. A null statistics
     * model gives a null DTO, which the BBQ group, BBQ item and noodle item mappings each pass on
     * unchanged.
     */
    protected StatisticsCountDTO statisticsCountModelToStatisticsCountDTO(StatisticsCountModel statisticsCountModel) {
        if ( statisticsCountModel == null ) {
            return null;
        }

        StatisticsCountDTO statisticsCountDTO = new StatisticsCountDTO();

        statisticsCountDTO.setForHereNum( statisticsCountModel.getForHereNum() );
        statisticsCountDTO.setTakeOutNum( statisticsCountModel.getTakeOutNum() );
        statisticsCountDTO.setPackNum( statisticsCountModel.getPackNum() );
        statisticsCountDTO.setUrgentNum( statisticsCountModel.getUrgentNum() );
        statisticsCountDTO.setWarnNum( statisticsCountModel.getWarnNum() );
        statisticsCountDTO.setUrgingNum( statisticsCountModel.getUrgingNum() );
        statisticsCountDTO.setFinishNum( statisticsCountModel.getFinishNum() );
        statisticsCountDTO.setFulfillingNum( statisticsCountModel.getFulfillingNum() );
        statisticsCountDTO.setExpeditedNum( statisticsCountModel.getExpeditedNum() );
        statisticsCountDTO.setWaitCallNum( statisticsCountModel.getWaitCallNum() );
        statisticsCountDTO.setForProcessNum( statisticsCountModel.getForProcessNum() );
        statisticsCountDTO.setWaitForWeightNum( statisticsCountModel.getWaitForWeightNum() );

        return statisticsCountDTO;
    }

    /**
     * Maps one BBQ group: its key, remark, spice and attached property fields, its statistics, its
     * fulfill items and join items through fulfillItemModelListToFulfillItemDTOList, and its join
     * parent through covertFulfillItemModelToDTO. The normal, warn and urgent counts pass through
     * without the intValue() step the noodle mapping uses.
     */
    protected BBQGroupFulfillItemDTO bBQGroupFulfillItemModelToBBQGroupFulfillItemDTO(BBQGroupFulfillItemModel bBQGroupFulfillItemModel) {
        if ( bBQGroupFulfillItemModel == null ) {
            return null;
        }

        BBQGroupFulfillItemDTO bBQGroupFulfillItemDTO = new BBQGroupFulfillItemDTO();

        bBQGroupFulfillItemDTO.setGroupKey( bBQGroupFulfillItemModel.getGroupKey() );
        bBQGroupFulfillItemDTO.setRemark( bBQGroupFulfillItemModel.getRemark() );
        bBQGroupFulfillItemDTO.setRefundAddSpice( bBQGroupFulfillItemModel.getRefundAddSpice() );
        bBQGroupFulfillItemDTO.setAttachProp( bBQGroupFulfillItemModel.getAttachProp() );
        bBQGroupFulfillItemDTO.setAddSpice( bBQGroupFulfillItemModel.getAddSpice() );
        bBQGroupFulfillItemDTO.setStatisticsCount( statisticsCountModelToStatisticsCountDTO( bBQGroupFulfillItemModel.getStatisticsCount() ) );
        // fulfillItems and joinItems both become FulfillItemDTO lists, and each element is rebuilt
        // together with its own join tree.
        bBQGroupFulfillItemDTO.setFulfillItems( fulfillItemModelListToFulfillItemDTOList( bBQGroupFulfillItemModel.getFulfillItems() ) );
        bBQGroupFulfillItemDTO.setJoinItemType( bBQGroupFulfillItemModel.getJoinItemType() );
        bBQGroupFulfillItemDTO.setJoinItems( fulfillItemModelListToFulfillItemDTOList( bBQGroupFulfillItemModel.getJoinItems() ) );
        bBQGroupFulfillItemDTO.setJoinParentItem( covertFulfillItemModelToDTO( bBQGroupFulfillItemModel.getJoinParentItem() ) );
        bBQGroupFulfillItemDTO.setNormalCount( bBQGroupFulfillItemModel.getNormalCount() );
        bBQGroupFulfillItemDTO.setWarnCount( bBQGroupFulfillItemModel.getWarnCount() );
        bBQGroupFulfillItemDTO.setUrgentCount( bBQGroupFulfillItemModel.getUrgentCount() );

        return bBQGroupFulfillItemDTO;
    }

    /**
     * Converts groups in order. A null list gives null and a null element gives a null entry.
     */
    protected List<BBQGroupFulfillItemDTO> bBQGroupFulfillItemModelListToBBQGroupFulfillItemDTOList(List<BBQGroupFulfillItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<BBQGroupFulfillItemDTO> list1 = new ArrayList<BBQGroupFulfillItemDTO>( list.size() );
        for ( BBQGroupFulfillItemModel bBQGroupFulfillItemModel : list ) {
            list1.add( bBQGroupFulfillItemModelToBBQGroupFulfillItemDTO( bBQGroupFulfillItemModel ) );
        }

        return list1;
    }

    /**
     * Maps one BBQ item: its stall data, sku group, name and unit, its warn level as a name, its
     * groups and its statistics.
     */
    protected BBQFulfillItemDTO bBQFulfillItemModelToBBQFulfillItemDTO(BBQFulfillItemModel bBQFulfillItemModel) {
        if ( bBQFulfillItemModel == null ) {
            return null;
        }

        BBQFulfillItemDTO bBQFulfillItemDTO = new BBQFulfillItemDTO();

        bBQFulfillItemDTO.setStallId( bBQFulfillItemModel.getStallId() );
        bBQFulfillItemDTO.setStallName( bBQFulfillItemModel.getStallName() );
        bBQFulfillItemDTO.setStallSort( bBQFulfillItemModel.getStallSort() );
        bBQFulfillItemDTO.setSkuGroupId( bBQFulfillItemModel.getSkuGroupId() );
        bBQFulfillItemDTO.setSkuName( bBQFulfillItemModel.getSkuName() );
        bBQFulfillItemDTO.setItemNum( bBQFulfillItemModel.getItemNum() );
        bBQFulfillItemDTO.setUnitName( bBQFulfillItemModel.getUnitName() );
        bBQFulfillItemDTO.setWeighFlag( bBQFulfillItemModel.getWeighFlag() );
        bBQFulfillItemDTO.setPackName( bBQFulfillItemModel.getPackName() );
        bBQFulfillItemDTO.setStallDishFulfillStatus( bBQFulfillItemModel.getStallDishFulfillStatus() );
        bBQFulfillItemDTO.setCategoryId( bBQFulfillItemModel.getCategoryId() );
        // The model's warnLevel is an enum and the DTO stores text. name() gives the declared
        // constant name, and a null level leaves the DTO field unset.
        if ( bBQFulfillItemModel.getWarnLevel() != null ) {
            bBQFulfillItemDTO.setWarnLevel( bBQFulfillItemModel.getWarnLevel().name() );
        }
        bBQFulfillItemDTO.setItemSign( bBQFulfillItemModel.getItemSign() );
        // Groups are converted one by one through the BBQ group helper, so the fulfill items
        // nested in each group become FulfillItemDTOs.
        bBQFulfillItemDTO.setGroupFulfillItems( bBQGroupFulfillItemModelListToBBQGroupFulfillItemDTOList( bBQFulfillItemModel.getGroupFulfillItems() ) );
        bBQFulfillItemDTO.setStatisticsCount( statisticsCountModelToStatisticsCountDTO( bBQFulfillItemModel.getStatisticsCount() ) );
        bBQFulfillItemDTO.setMergeStallSort( bBQFulfillItemModel.getMergeStallSort() );

        return bBQFulfillItemDTO;
    }

    /**
     * Converts BBQ items in order. A null list gives null and a null element gives a null entry.
     */
    protected List<BBQFulfillItemDTO> bBQFulfillItemModelListToBBQFulfillItemDTOList(List<BBQFulfillItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<BBQFulfillItemDTO> list1 = new ArrayList<BBQFulfillItemDTO>( list.size() );
        for ( BBQFulfillItemModel bBQFulfillItemModel : list ) {
            list1.add( bBQFulfillItemModelToBBQFulfillItemDTO( bBQFulfillItemModel ) );
        }

        return list1;
    }

    /**
     * Maps one noodle item: its stall data, attachGroupKey and attachProp, its counts narrowed to
     * int, its warn level as a name, its statistics, and the order items under it.
     */
    protected NoodleFulfillItemDTO noodleFulfillItemModelToNoodleFulfillItemDTO(NoodleFulfillItemModel noodleFulfillItemModel) {
        if ( noodleFulfillItemModel == null ) {
            return null;
        }

        NoodleFulfillItemDTO noodleFulfillItemDTO = new NoodleFulfillItemDTO();

        noodleFulfillItemDTO.setStallId( noodleFulfillItemModel.getStallId() );
        noodleFulfillItemDTO.setStallName( noodleFulfillItemModel.getStallName() );
        noodleFulfillItemDTO.setStallSort( noodleFulfillItemModel.getStallSort() );
        noodleFulfillItemDTO.setMergeStallSort( noodleFulfillItemModel.getMergeStallSort() );
        noodleFulfillItemDTO.setAttachGroupKey( noodleFulfillItemModel.getAttachGroupKey() );
        noodleFulfillItemDTO.setAttachProp( noodleFulfillItemModel.getAttachProp() );
        // itemNum, urgingCount and the normal, warn and urgent counts are each null-checked and
        // then narrowed with intValue(). A null source leaves the DTO field unset instead of
        // failing on unboxing, and intValue() keeps only what the int range and the source type's
        // rules allow.
        if ( noodleFulfillItemModel.getItemNum() != null ) {
            noodleFulfillItemDTO.setItemNum( noodleFulfillItemModel.getItemNum().intValue() );
        }
        // As in the BBQ item mapping, the enum warn level becomes its constant name, and null
        // leaves the field unset.
        if ( noodleFulfillItemModel.getWarnLevel() != null ) {
            noodleFulfillItemDTO.setWarnLevel( noodleFulfillItemModel.getWarnLevel().name() );
        }
        if ( noodleFulfillItemModel.getUrgingCount() != null ) {
            noodleFulfillItemDTO.setUrgingCount( noodleFulfillItemModel.getUrgingCount().intValue() );
        }
        if ( noodleFulfillItemModel.getNormalCount() != null ) {
            noodleFulfillItemDTO.setNormalCount( noodleFulfillItemModel.getNormalCount().intValue() );
        }
        if ( noodleFulfillItemModel.getWarnCount() != null ) {
            noodleFulfillItemDTO.setWarnCount( noodleFulfillItemModel.getWarnCount().intValue() );
        }
        if ( noodleFulfillItemModel.getUrgentCount() != null ) {
            noodleFulfillItemDTO.setUrgentCount( noodleFulfillItemModel.getUrgentCount().intValue() );
        }
        noodleFulfillItemDTO.setStallDishFulfillStatus( noodleFulfillItemModel.getStallDishFulfillStatus() );
        noodleFulfillItemDTO.setItemSign( noodleFulfillItemModel.getItemSign() );
        noodleFulfillItemDTO.setStatisticsCount( statisticsCountModelToStatisticsCountDTO( noodleFulfillItemModel.getStatisticsCount() ) );
        // The order items under this noodle item become FulfillItemDTOs through
        // fulfillItemModelListToFulfillItemDTOList, each with its own join tree.
        noodleFulfillItemDTO.setOrderItems( fulfillItemModelListToFulfillItemDTOList( noodleFulfillItemModel.getOrderItems() ) );

        return noodleFulfillItemDTO;
    }

    /**
     * Converts noodle items in order. A null list gives null and a null element gives a null
     * entry.
     */
    protected List<NoodleFulfillItemDTO> noodleFulfillItemModelListToNoodleFulfillItemDTOList(List<NoodleFulfillItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<NoodleFulfillItemDTO> list1 = new ArrayList<NoodleFulfillItemDTO>( list.size() );
        for ( NoodleFulfillItemModel noodleFulfillItemModel : list ) {
            list1.add( noodleFulfillItemModelToNoodleFulfillItemDTO( noodleFulfillItemModel ) );
        }

        return list1;
    }

    /**
     * Carries the recursion in covertTaskOrderItemModel: each join item is converted by that
     * method, which in turn converts its own join items. Null gives null, and order and size are
     * kept.
     */
    protected List<TaskOrderItemModel> orderItemModelListToTaskOrderItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskOrderItemModel> list1 = new ArrayList<TaskOrderItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertTaskOrderItemModel( orderItemModel ) );
        }

        return list1;
    }

    /**
     * Carries the recursion in covertOrderItemModel, converting each task join item back to an
     * order item in order. Null gives null.
     */
    protected List<OrderItemModel> taskOrderItemModelListToOrderItemModelList(List<TaskOrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<OrderItemModel> list1 = new ArrayList<OrderItemModel>( list.size() );
        for ( TaskOrderItemModel taskOrderItemModel : list ) {
            list1.add( covertOrderItemModel( taskOrderItemModel ) );
        }

        return list1;
    }

    /**
     * Carries the recursion in covertTaskStallItemModel: each element's own join items are
     * converted further down the same call chain. Null gives null.
     */
    protected List<TaskStallItemModel> orderItemModelListToTaskStallItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskStallItemModel> list1 = new ArrayList<TaskStallItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertTaskStallItemModel( orderItemModel ) );
        }

        return list1;
    }
}
