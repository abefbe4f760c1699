/*
 * Converts kitchen fulfilment records between their stored form, their in-memory model and the
 * form sent to the fulfilment client, by copying fields one by one into a fresh object. Task flow
 * details go both ways between stored and model form. They can also be copied model to model, or
 * turned into the outbound DTO. Stroke record items are built either from a stored stroke item or
 * from an order item model, and the order item path recurses through joined items and a joined
 * parent. Every method returns null for a null input and shares no state, so calls can run in any
 * order.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless mapper: every method builds a new target object, so one instance can be reused across
 * calls and threads.
 */
public class TaskFlowDetailCovertImpl implements TaskFlowDetailCovert {

    /**
     * Copies only the columns the stored record and the model share; dataId, change and saveType
     * are model-only and stay at their defaults on the result.
     */
    @Override
    public TaskFlowDetailModel covertFlowDetailDoToModel(TaskFlowDetailDO taskFlowDetailDO) {
        // A null record maps to null rather than to an empty model, so callers must check the
        // result before using it.
        if ( taskFlowDetailDO == null ) {
            return null;
        }

        TaskFlowDetailModel taskFlowDetailModel = new TaskFlowDetailModel();

        taskFlowDetailModel.setId( taskFlowDetailDO.getId() );
        taskFlowDetailModel.setBrandId( taskFlowDetailDO.getBrandId() );
        taskFlowDetailModel.setShopId( taskFlowDetailDO.getShopId() );
        taskFlowDetailModel.setGmtCreate( taskFlowDetailDO.getGmtCreate() );
        taskFlowDetailModel.setGmtModified( taskFlowDetailDO.getGmtModified() );
        taskFlowDetailModel.setEnv( taskFlowDetailDO.getEnv() );
        taskFlowDetailModel.setStatusFlag( taskFlowDetailDO.getStatusFlag() );
        taskFlowDetailModel.setTaskFlowId( taskFlowDetailDO.getTaskFlowId() );
        taskFlowDetailModel.setKitchenOrderItemId( taskFlowDetailDO.getKitchenOrderItemId() );
        taskFlowDetailModel.setStrokeTime( taskFlowDetailDO.getStrokeTime() );
        taskFlowDetailModel.setStrokeNum( taskFlowDetailDO.getStrokeNum() );
        taskFlowDetailModel.setOperateSource( taskFlowDetailDO.getOperateSource() );
        taskFlowDetailModel.setOperateType( taskFlowDetailDO.getOperateType() );
        taskFlowDetailModel.setOperatorId( taskFlowDetailDO.getOperatorId() );
        taskFlowDetailModel.setOperatorName( taskFlowDetailDO.getOperatorName() );
        taskFlowDetailModel.setDeviceId( taskFlowDetailDO.getDeviceId() );
        taskFlowDetailModel.setRecordId( taskFlowDetailDO.getRecordId() );

        return taskFlowDetailModel;
    }

    /**
     * Reverse of the stored-to-model mapping, over the same field set; the model's dataId, change
     * and saveType are not carried into the record.
     */
    @Override
    public TaskFlowDetailDO covertFlowDetailModelToDo(TaskFlowDetailModel taskFlowDetailModel) {
        if ( taskFlowDetailModel == null ) {
            return null;
        }

        TaskFlowDetailDO taskFlowDetailDO = new TaskFlowDetailDO();

        taskFlowDetailDO.setId( taskFlowDetailModel.getId() );
        taskFlowDetailDO.setBrandId( taskFlowDetailModel.getBrandId() );
        taskFlowDetailDO.setShopId( taskFlowDetailModel.getShopId() );
        taskFlowDetailDO.setGmtCreate( taskFlowDetailModel.getGmtCreate() );
        taskFlowDetailDO.setGmtModified( taskFlowDetailModel.getGmtModified() );
        taskFlowDetailDO.setEnv( taskFlowDetailModel.getEnv() );
        taskFlowDetailDO.setStatusFlag( taskFlowDetailModel.getStatusFlag() );
        taskFlowDetailDO.setTaskFlowId( taskFlowDetailModel.getTaskFlowId() );
        taskFlowDetailDO.setKitchenOrderItemId( taskFlowDetailModel.getKitchenOrderItemId() );
        taskFlowDetailDO.setStrokeTime( taskFlowDetailModel.getStrokeTime() );
        taskFlowDetailDO.setStrokeNum( taskFlowDetailModel.getStrokeNum() );
        taskFlowDetailDO.setOperateSource( taskFlowDetailModel.getOperateSource() );
        taskFlowDetailDO.setOperateType( taskFlowDetailModel.getOperateType() );
        taskFlowDetailDO.setOperatorId( taskFlowDetailModel.getOperatorId() );
        taskFlowDetailDO.setOperatorName( taskFlowDetailModel.getOperatorName() );
        taskFlowDetailDO.setDeviceId( taskFlowDetailModel.getDeviceId() );
        taskFlowDetailDO.setRecordId( taskFlowDetailModel.getRecordId() );

        return taskFlowDetailDO;
    }

    /**
     * Unlike the two stored-form conversions, this copies the model-only fields too (dataId,
     * change, saveType). So a copy keeps the save and change markers of its source, and later
     * edits to the copy's own fields do not touch the source.
     */
    @Override
    public TaskFlowDetailModel copy(TaskFlowDetailModel taskFlowDetailModel) {
        if ( taskFlowDetailModel == null ) {
            return null;
        }

        TaskFlowDetailModel taskFlowDetailModel1 = new TaskFlowDetailModel();

        taskFlowDetailModel1.setDataId( taskFlowDetailModel.getDataId() );
        taskFlowDetailModel1.setId( taskFlowDetailModel.getId() );
        taskFlowDetailModel1.setBrandId( taskFlowDetailModel.getBrandId() );
        taskFlowDetailModel1.setShopId( taskFlowDetailModel.getShopId() );
        taskFlowDetailModel1.setGmtCreate( taskFlowDetailModel.getGmtCreate() );
        taskFlowDetailModel1.setGmtModified( taskFlowDetailModel.getGmtModified() );
        taskFlowDetailModel1.setEnv( taskFlowDetailModel.getEnv() );
        taskFlowDetailModel1.setStatusFlag( taskFlowDetailModel.getStatusFlag() );
        // The change flag is read through a boolean-style getter, so it is copied as a plain true
        // or false value.
        taskFlowDetailModel1.setChange( taskFlowDetailModel.isChange() );
        taskFlowDetailModel1.setSaveType( taskFlowDetailModel.getSaveType() );
        taskFlowDetailModel1.setTaskFlowId( taskFlowDetailModel.getTaskFlowId() );
        taskFlowDetailModel1.setKitchenOrderItemId( taskFlowDetailModel.getKitchenOrderItemId() );
        taskFlowDetailModel1.setStrokeTime( taskFlowDetailModel.getStrokeTime() );
        taskFlowDetailModel1.setStrokeNum( taskFlowDetailModel.getStrokeNum() );
        taskFlowDetailModel1.setOperateSource( taskFlowDetailModel.getOperateSource() );
        taskFlowDetailModel1.setOperateType( taskFlowDetailModel.getOperateType() );
        taskFlowDetailModel1.setOperatorId( taskFlowDetailModel.getOperatorId() );
        taskFlowDetailModel1.setOperatorName( taskFlowDetailModel.getOperatorName() );
        taskFlowDetailModel1.setDeviceId( taskFlowDetailModel.getDeviceId() );
        taskFlowDetailModel1.setRecordId( taskFlowDetailModel.getRecordId() );

        return taskFlowDetailModel1;
    }

    /**
     * Builds the outbound detail from a model; only the fields set here reach the DTO, and brand,
     * shop, device, record and operate source are not sent.
     */
    @Override
    public FulfillFlowDetailDTO covertFulfillFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel) {
        if ( taskFlowDetailModel == null ) {
            return null;
        }

        FulfillFlowDetailDTO fulfillFlowDetailDTO = new FulfillFlowDetailDTO();

        // The detail's own id becomes the flow detail id, while the quantity moves from strokeNum
        // to fulfillNum.
        fulfillFlowDetailDTO.setFlowDetailId( taskFlowDetailModel.getId() );
        fulfillFlowDetailDTO.setFulfillNum( taskFlowDetailModel.getStrokeNum() );
        // The task flow id fills both the business id and the flow id, so the two DTO fields
        // always hold the same value.
        fulfillFlowDetailDTO.setBusinessId( taskFlowDetailModel.getTaskFlowId() );
        fulfillFlowDetailDTO.setFlowId( taskFlowDetailModel.getTaskFlowId() );
        fulfillFlowDetailDTO.setOperateType( taskFlowDetailModel.getOperateType() );
        fulfillFlowDetailDTO.setOperatorId( taskFlowDetailModel.getOperatorId() );
        fulfillFlowDetailDTO.setOperatorName( taskFlowDetailModel.getOperatorName() );
        fulfillFlowDetailDTO.setGmtCreate( taskFlowDetailModel.getGmtCreate() );
        fulfillFlowDetailDTO.setGmtModified( taskFlowDetailModel.getGmtModified() );
        // A detail records a single strokeTime, so the end and start times are the same instant
        // formatted with the same pattern and come out as identical strings.
        fulfillFlowDetailDTO.setFulfillEndTime( DateUtil.format( taskFlowDetailModel.getStrokeTime(), "yyyy-MM-dd HH:mm:ss" ) );
        fulfillFlowDetailDTO.setFulfillStartTime( DateUtil.format( taskFlowDetailModel.getStrokeTime(), "yyyy-MM-dd HH:mm:ss" ) );

        return fulfillFlowDetailDTO;
    }

    /**
     * Maps a stored stroke item to the record model field by field. This overload is the only one
     * that fills taskFlowDetailId, fulfillCode, strokeTime, the stall and user fields, sort,
     * orderRemark, dinersNum and orderType.
     */
    @Override
    public StrokeRecordItemModel covertStrokeRecordItemDoToModel(StrokeItemDO strokeItemDO) {
        // Null in, null out; the recursive order item overload relies on the same rule for a
        // missing parent.
        if ( strokeItemDO == null ) {
            return null;
        }

        StrokeRecordItemModel strokeRecordItemModel = new StrokeRecordItemModel();

        strokeRecordItemModel.setKitchenOrderId( strokeItemDO.getKitchenOrderId() );
        strokeRecordItemModel.setOrderId( strokeItemDO.getOrderId() );
        strokeRecordItemModel.setOrderItemId( strokeItemDO.getOrderItemId() );
        strokeRecordItemModel.setTaskFlowDetailId( strokeItemDO.getTaskFlowDetailId() );
        strokeRecordItemModel.setFulfillCode( strokeItemDO.getFulfillCode() );
        strokeRecordItemModel.setSpuName( strokeItemDO.getSpuName() );
        strokeRecordItemModel.setUnitName( strokeItemDO.getUnitName() );
        strokeRecordItemModel.setStrokeNum( strokeItemDO.getStrokeNum() );
        strokeRecordItemModel.setWeighDishFlag( strokeItemDO.getWeighDishFlag() );
        strokeRecordItemModel.setAttachProp( strokeItemDO.getAttachProp() );
        strokeRecordItemModel.setAddSpice( strokeItemDO.getAddSpice() );
        strokeRecordItemModel.setRefundAddSpice( strokeItemDO.getRefundAddSpice() );
        strokeRecordItemModel.setRemark( strokeItemDO.getRemark() );
        strokeRecordItemModel.setStrokeTime( strokeItemDO.getStrokeTime() );
        strokeRecordItemModel.setBatchNote( strokeItemDO.getBatchNote() );
        strokeRecordItemModel.setItemType( strokeItemDO.getItemType() );
        strokeRecordItemModel.setSingleItemNum( strokeItemDO.getSingleItemNum() );
        strokeRecordItemModel.setPackName( strokeItemDO.getPackName() );
        strokeRecordItemModel.setJoinItemType( strokeItemDO.getJoinItemType() );
        strokeRecordItemModel.setStallId( strokeItemDO.getStallId() );
        strokeRecordItemModel.setStallName( strokeItemDO.getStallName() );
        strokeRecordItemModel.setUserId( strokeItemDO.getUserId() );
        strokeRecordItemModel.setUserName( strokeItemDO.getUserName() );
        strokeRecordItemModel.setUserSort( strokeItemDO.getUserSort() );
        strokeRecordItemModel.setSort( strokeItemDO.getSort() );
        strokeRecordItemModel.setPackingBox( strokeItemDO.getPackingBox() );
        strokeRecordItemModel.setPackFlag( strokeItemDO.getPackFlag() );
        strokeRecordItemModel.setParentId( strokeItemDO.getParentId() );
        strokeRecordItemModel.setMainOrderItemId( strokeItemDO.getMainOrderItemId() );
        strokeRecordItemModel.setItemNum( strokeItemDO.getItemNum() );
        strokeRecordItemModel.setOrderRemark( strokeItemDO.getOrderRemark() );
        strokeRecordItemModel.setDinersNum( strokeItemDO.getDinersNum() );
        strokeRecordItemModel.setBatchNo( strokeItemDO.getBatchNo() );
        strokeRecordItemModel.setBatchSeqNo( strokeItemDO.getBatchSeqNo() );
        strokeRecordItemModel.setItemCreateTime( strokeItemDO.getItemCreateTime() );
        strokeRecordItemModel.setOrderType( strokeItemDO.getOrderType() );

        return strokeRecordItemModel;
    }

    /**
     * Same name as the stored-item overload, but the parameter type decides which runs. This one
     * builds a record model from a live order item, and fields with no source here, such as stall,
     * user, sort, strokeTime and taskFlowDetailId, stay at their defaults.
     */
    @Override
    public StrokeRecordItemModel covertStrokeRecordItemDoToModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        StrokeRecordItemModel strokeRecordItemModel = new StrokeRecordItemModel();

        // The order item's creation time becomes the record's item creation time.
        strokeRecordItemModel.setItemCreateTime( orderItemModel.getGmtCreate() );
        // The full item quantity is used as the stroke quantity, and the next-but-many line copies
        // it into itemNum as well. For an item of 3, both strokeNum and itemNum become 3.
        strokeRecordItemModel.setStrokeNum( orderItemModel.getItemNum() );
        strokeRecordItemModel.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        strokeRecordItemModel.setOrderId( orderItemModel.getOrderId() );
        strokeRecordItemModel.setOrderItemId( orderItemModel.getOrderItemId() );
        strokeRecordItemModel.setSpuName( orderItemModel.getSpuName() );
        strokeRecordItemModel.setUnitName( orderItemModel.getUnitName() );
        strokeRecordItemModel.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        strokeRecordItemModel.setAttachProp( orderItemModel.getAttachProp() );
        strokeRecordItemModel.setAddSpice( orderItemModel.getAddSpice() );
        strokeRecordItemModel.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        strokeRecordItemModel.setRemark( orderItemModel.getRemark() );
        strokeRecordItemModel.setBatchNote( orderItemModel.getBatchNote() );
        strokeRecordItemModel.setItemType( orderItemModel.getItemType() );
        strokeRecordItemModel.setSingleItemNum( orderItemModel.getSingleItemNum() );
        strokeRecordItemModel.setPackName( orderItemModel.getPackName() );
        strokeRecordItemModel.setJoinItemType( orderItemModel.getJoinItemType() );
        strokeRecordItemModel.setPackingBox( orderItemModel.getPackingBox() );
        strokeRecordItemModel.setPackFlag( orderItemModel.getPackFlag() );
        strokeRecordItemModel.setParentId( orderItemModel.getParentId() );
        strokeRecordItemModel.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
        strokeRecordItemModel.setItemNum( orderItemModel.getItemNum() );
        strokeRecordItemModel.setBatchNo( orderItemModel.getBatchNo() );
        strokeRecordItemModel.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        // Joined items are converted through the helper below, which calls back into this method,
        // so nested joins are converted depth-first. The item graph must not loop back to an item
        // already being converted, or the recursion never ends.
        strokeRecordItemModel.setJoinItems( orderItemModelListToStrokeRecordItemModelList( orderItemModel.getJoinItems() ) );
        // The joined parent goes through the overload that matches its type, and a null parent
        // yields a null joinParentItem.
        strokeRecordItemModel.setJoinParentItem( covertStrokeRecordItemDoToModel( orderItemModel.getJoinParentItem() ) );

        return strokeRecordItemModel;
    }

    /**
     * Converts a list of order items element by element, keeping order and size: a null list gives
     * null, an empty list gives an empty list, and a null element becomes a null entry because the
     * converter returns null for it.
     */
    protected List<StrokeRecordItemModel> orderItemModelListToStrokeRecordItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input up front, since the result always holds exactly one entry per input
        // element.
        List<StrokeRecordItemModel> list1 = new ArrayList<StrokeRecordItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            // Each element goes through the full order item conversion, including its own joined
            // items and parent.
            list1.add( covertStrokeRecordItemDoToModel( orderItemModel ) );
        }

        return list1;
    }
}
