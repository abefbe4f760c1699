/*
 * Converts kitchen-display order data field by field between the stored entity, the in-memory
 * model and two outgoing DTOs. Every method returns null when given null. The entity keeps counts
 * as text and extension data as a JSON string, while the model holds BigDecimal counts and a
 * String-to-String map. The two entity conversions reverse each other on these fields. The fulfill
 * DTO narrows counts to ints and turns times into text, and copy gives a model duplicate with its
 * own extension map.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.KdsFulfillOrderDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.fulfill.KdsFulfillOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class OrderCovertImpl implements OrderCovert {
    /**
     * Builds a model from a stored row. The model-only fields dataId, change and saveType are
     * never set here, so they keep their defaults.
     */
    @Override
    public OrderModel covertOrderDoToModel(OrderDO orderDO) {
        if (orderDO==null){
            return null;
        }
        final OrderModel orderModel=new OrderModel();
        orderModel.setId(orderDO.getId());
        orderModel.setBrandId(orderDO.getBrandId());
        orderModel.setShopId(orderDO.getShopId());
        orderModel.setGmtCreate(orderDO.getGmtCreate());
        orderModel.setGmtModified(orderDO.getGmtModified());
        orderModel.setEnv(orderDO.getEnv());
        orderModel.setStatusFlag(orderDO.getStatusFlag());
        orderModel.setOrderId(orderDO.getOrderId());
        orderModel.setOrderNo(orderDO.getOrderNo());
        orderModel.setMealCode(orderDO.getMealCode());
        orderModel.setFulfillCode(orderDO.getFulfillCode());
        orderModel.setSerialNo(orderDO.getSerialNo());
        orderModel.setThirdSerialNo(orderDO.getThirdSerialNo());
        orderModel.setOrderSource(orderDO.getOrderSource());
        orderModel.setOrderType(orderDO.getOrderType());
        orderModel.setOrderStatus(orderDO.getOrderStatus());
        orderModel.setRemark(orderDO.getRemark());
        orderModel.setAreaId(orderDO.getAreaId());
        orderModel.setAreaName(orderDO.getAreaName());
        orderModel.setTableId(orderDO.getTableId());
        orderModel.setTableName(orderDO.getTableName());
        orderModel.setFulfillStatus(orderDO.getFulfillStatus());
        orderModel.setOpenTime(orderDO.getOpenTime());
        orderModel.setUploadFlag(orderDO.getUploadFlag());
        orderModel.setOrderVersion(orderDO.getOrderVersion());
        orderModel.setReason(orderDO.getReason());
        orderModel.setNoCard(orderDO.getNoCard());
        orderModel.setPackFlag(orderDO.getPackFlag());
        orderModel.setFulfillStartTime(orderDO.getFulfillStartTime());
        orderModel.setFulfillEndTime(orderDO.getFulfillEndTime());
        // The count is parsed exactly, keeping its scale, so "2.50" becomes 2.50. Text that is not
        // a number throws NumberFormatException rather than giving null, and a null count leaves
        // the model field unset.
        if (orderDO.getItemCount()!=null){
            orderModel.setItemCount(new BigDecimal(orderDO.getItemCount()));
        }
        if (orderDO.getFulfillCount()!=null){
            orderModel.setFulfillCount(new BigDecimal(orderDO.getFulfillCount()));
        }
        orderModel.setBusinessFormat(orderDO.getBusinessFormat());
        orderModel.setJoinTableFlag(orderDO.getJoinTableFlag());
        orderModel.setMainOrderId(orderDO.getMainOrderId());
        orderModel.setDinersNum(orderDO.getDinersNum());
        orderModel.setTogetherTableNum(orderDO.getTogetherTableNum());
        orderModel.setKdsOrderVersion(orderDO.getKdsOrderVersion());
        // The anonymous TypeReference subclass keeps the generic Map<String, String> type at
        // runtime, so the JSON text is read as a map of string values.
        orderModel.setExtInfo(JsonUtil.parse4Map(orderDO.getExtInfo(), new TypeReference<Map<String, String>>() {
        }.getType()));
        return orderModel;
    }

    /**
     * Reverse of covertOrderDoToModel for the same fields, so a model read from an entity and
     * written back keeps them. dataId, change and saveType are not written to the entity.
     */
    @Override
    public OrderDO covertOrderModelToDo(OrderModel orderModel) {
        if (orderModel==null){
            return null;
        }
        final OrderDO orderDO=new OrderDO();
        orderDO.setId(orderModel.getId());
        orderDO.setBrandId(orderModel.getBrandId());
        orderDO.setShopId(orderModel.getShopId());
        orderDO.setGmtCreate(orderModel.getGmtCreate());
        orderDO.setGmtModified(orderModel.getGmtModified());
        orderDO.setEnv(orderModel.getEnv());
        orderDO.setStatusFlag(orderModel.getStatusFlag());
        orderDO.setOrderId(orderModel.getOrderId());
        orderDO.setOrderNo(orderModel.getOrderNo());
        orderDO.setMealCode(orderModel.getMealCode());
        orderDO.setNoCard(orderModel.getNoCard());
        orderDO.setFulfillCode(orderModel.getFulfillCode());
        orderDO.setSerialNo(orderModel.getSerialNo());
        orderDO.setThirdSerialNo(orderModel.getThirdSerialNo());
        orderDO.setOrderSource(orderModel.getOrderSource());
        orderDO.setOrderType(orderModel.getOrderType());
        orderDO.setOrderStatus(orderModel.getOrderStatus());
        orderDO.setReason(orderModel.getReason());
        orderDO.setRemark(orderModel.getRemark());
        orderDO.setAreaId(orderModel.getAreaId());
        orderDO.setAreaName(orderModel.getAreaName());
        orderDO.setTableId(orderModel.getTableId());
        orderDO.setTableName(orderModel.getTableName());
        orderDO.setFulfillStatus(orderModel.getFulfillStatus());
        orderDO.setOpenTime(orderModel.getOpenTime());
        orderDO.setUploadFlag(orderModel.getUploadFlag());
        orderDO.setPackFlag(orderModel.getPackFlag());
        orderDO.setFulfillStartTime(orderModel.getFulfillStartTime());
        orderDO.setFulfillEndTime(orderModel.getFulfillEndTime());
        // For plain decimals BigDecimal.toString gives back the text the count was parsed from,
        // e.g. 3 becomes "3" and 2.50 becomes "2.50", which keeps the round trip with
        // covertOrderDoToModel stable. A null count leaves the entity field unset.
        if (orderModel.getFulfillCount()!=null){
            orderDO.setFulfillCount(orderModel.getFulfillCount().toString());
        }
        if (orderModel.getItemCount()!=null){
            orderDO.setItemCount(orderModel.getItemCount().toString());
        }
        orderDO.setBusinessFormat(orderModel.getBusinessFormat());
        orderDO.setJoinTableFlag(orderModel.getJoinTableFlag());
        orderDO.setMainOrderId(orderModel.getMainOrderId());
        orderDO.setOrderVersion(orderModel.getOrderVersion());
        orderDO.setDinersNum(orderModel.getDinersNum());
        orderDO.setTogetherTableNum(orderModel.getTogetherTableNum());
        orderDO.setKdsOrderVersion(orderModel.getKdsOrderVersion());
        // Serialises the map into the JSON string the entity stores, the same form parse4Map reads
        // in covertOrderDoToModel.
        orderDO.setExtInfo(JsonUtil.toJSONString(orderModel.getExtInfo()));
        return orderDO;
    }

    /**
     * Builds the DTO for the fulfill client from a subset of model fields. Meal code, table, area,
     * remark and similar fields are not passed on.
     */
    @Override
    public FulfillOrderDTO covertFulfillOrderDTO(OrderModel orderModel) {
        if (orderModel==null){
            return null;
        }
        final FulfillOrderDTO fulfillOrderDTO=new FulfillOrderDTO();
        fulfillOrderDTO.setShopId(orderModel.getShopId());
        fulfillOrderDTO.setBrandId(orderModel.getBrandId());
        fulfillOrderDTO.setOrderId(orderModel.getOrderId());
        fulfillOrderDTO.setOrderNo(orderModel.getOrderNo());
        fulfillOrderDTO.setBusinessFormat(orderModel.getBusinessFormat());
        fulfillOrderDTO.setOrderStatus(orderModel.getOrderStatus());
        fulfillOrderDTO.setOrderSource(orderModel.getOrderSource());
        fulfillOrderDTO.setOrderType(orderModel.getOrderType());
        // new SimpleDateFormat() uses the default locale's short date-time pattern, so openTime
        // text depends on the JVM locale. The fulfill start and end times below use a fixed
        // pattern instead.
        if (orderModel.getOpenTime()!=null){
            fulfillOrderDTO.setOpenTime(new SimpleDateFormat().format(orderModel.getOpenTime()));
        }
        fulfillOrderDTO.setFulfillStatus(orderModel.getFulfillStatus());
        fulfillOrderDTO.setEnv(orderModel.getEnv());
        Map<String, String> extInfo = orderModel.getExtInfo();
        // A new HashMap means later edits to the DTO's map do not change the model's map, though
        // the key and value strings themselves are shared.
        if (extInfo!=null){
            fulfillOrderDTO.setExtInfo(new HashMap<>(extInfo));
        }else{
            fulfillOrderDTO.setExtInfo(null);
        }
        // intValue drops any fraction, so a count of 2.5 is sent as 2. A null count leaves the DTO
        // field unset.
        if (orderModel.getFulfillCount()!=null){
            fulfillOrderDTO.setFulfillCount(orderModel.getFulfillCount().intValue());
        }
        if (orderModel.getItemCount()!=null){
            fulfillOrderDTO.setItemCount(orderModel.getItemCount().intValue());
        }
        fulfillOrderDTO.setJoinTableFlag(orderModel.getJoinTableFlag());
        fulfillOrderDTO.setGmtCreate(orderModel.getGmtCreate());
        fulfillOrderDTO.setGmtModified(orderModel.getGmtModified());
        // The fixed pattern uses a 24-hour clock, so 2:05:09 PM is written as 14:05:09 after the
        // date.
        fulfillOrderDTO.setFulfillStartTime(DateUtil.format(orderModel.getFulfillStartTime(),"yyyy-MM-dd HH:mm:ss"));
        fulfillOrderDTO.setFulfillEndTime(DateUtil.format(orderModel.getFulfillEndTime(),"yyyy-MM-dd HH:mm:ss"));
        return fulfillOrderDTO;
    }

    /**
     * Makes a field-by-field duplicate that also keeps dataId, change and saveType, which the
     * entity round trip loses. Only extInfo gets a new container; every other field in the copy
     * refers to the same value object as in the source.
     */
    @Override
    public OrderModel copy(OrderModel orderModel) {
        if (orderModel==null){
            return null;
        }
        OrderModel orderModel1 = new OrderModel();
        orderModel1.setDataId(orderModel.getDataId());
        orderModel1.setId(orderModel.getId());
        orderModel1.setBrandId(orderModel.getBrandId());
        orderModel1.setShopId(orderModel.getShopId());
        orderModel1.setGmtCreate(orderModel.getGmtCreate());
        orderModel1.setGmtModified(orderModel.getGmtModified());
        orderModel1.setEnv(orderModel.getEnv());
        orderModel1.setStatusFlag(orderModel.getStatusFlag());
        orderModel1.setChange(orderModel.isChange());
        orderModel1.setSaveType(orderModel.getSaveType());
        orderModel1.setOrderId(orderModel.getOrderId());
        orderModel1.setOrderNo(orderModel.getOrderNo());
        orderModel1.setMealCode(orderModel.getMealCode());
        orderModel1.setFulfillCode(orderModel.getFulfillCode());
        orderModel1.setSerialNo(orderModel.getSerialNo());
        orderModel1.setThirdSerialNo(orderModel.getThirdSerialNo());
        orderModel1.setOrderSource(orderModel.getOrderSource());
        orderModel1.setOrderType(orderModel.getOrderType());
        orderModel1.setOrderStatus(orderModel.getOrderStatus());
        orderModel1.setRemark(orderModel.getRemark());
        orderModel1.setAreaId(orderModel.getAreaId());
        orderModel1.setAreaName(orderModel.getAreaName());
        orderModel1.setTableId(orderModel.getTableId());
        orderModel1.setTableName(orderModel.getTableName());
        orderModel1.setFulfillStatus(orderModel.getFulfillStatus());
        orderModel1.setOpenTime(orderModel.getOpenTime());
        orderModel1.setUploadFlag(orderModel.getUploadFlag());
        orderModel1.setOrderVersion(orderModel.getOrderVersion());
        orderModel1.setReason(orderModel.getReason());
        orderModel1.setNoCard(orderModel.getNoCard());
        orderModel1.setPackFlag(orderModel.getPackFlag());
        orderModel1.setFulfillStartTime(orderModel.getFulfillStartTime());
        orderModel1.setFulfillEndTime(orderModel.getFulfillEndTime());
        orderModel1.setItemCount(orderModel.getItemCount());
        orderModel1.setFulfillCount(orderModel.getFulfillCount());
        orderModel1.setBusinessFormat(orderModel.getBusinessFormat());
        orderModel1.setJoinTableFlag(orderModel.getJoinTableFlag());
        orderModel1.setMainOrderId(orderModel.getMainOrderId());
        orderModel1.setDinersNum(orderModel.getDinersNum());
        orderModel1.setTogetherTableNum(orderModel.getTogetherTableNum());
        // A fresh map keeps edits to the copy's extension data from reaching the source's map,
        // since the rest of the copy is shallow.
        Map<String, String> extInfo = orderModel.getExtInfo();
        if (extInfo!=null){
            orderModel1.setExtInfo(new HashMap<>(extInfo));
        }else{
            orderModel1.setExtInfo(null);
        }
        orderModel1.setKdsOrderVersion(orderModel.getKdsOrderVersion());
        return orderModel1;
    }

    /**
     * Only orderId, fulfillCode and dinnerNum are set on the KDS DTO, so any other field it has
     * stays at its default.
     */
    @Override
    public KdsFulfillOrderDTO covertKdsFulfillOrderDTO(KdsFulfillOrderModel fulfillOrderModel) {
        if (fulfillOrderModel==null){
            return null;
        }
        KdsFulfillOrderDTO kdsFulfillOrderDTO=new KdsFulfillOrderDTO();
        kdsFulfillOrderDTO.setOrderId(fulfillOrderModel.getOrderId());
        kdsFulfillOrderDTO.setFulfillCode(fulfillOrderModel.getFulfillCode());
        kdsFulfillOrderDTO.setDinnerNum(fulfillOrderModel.getDinnerNum());
        return kdsFulfillOrderDTO;
    }
}
