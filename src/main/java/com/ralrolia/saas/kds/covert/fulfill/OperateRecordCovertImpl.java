/*
 * Converts kitchen operate and stroke records between persistence objects, domain models and
 * response DTOs by copying fields by hand. Each method returns null for a null input and otherwise
 * builds a new target object. The stroke item conversion calls itself for joined children and for
 * the joined parent, and asks OperateRecordCovertUtils for the revoke flag and reason. The list
 * conversions hand each element to a single-object method. The class keeps no state between calls,
 * so its methods can be called in any order.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillBatchDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallOrderDTO;
import com.ralrolia.saas.kds.dto.fulfill.WeightRecordDTO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.WeightRecordModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OperateRecordCovert and declares no fields, so every instance behaves the same.
 */
public class OperateRecordCovertImpl implements OperateRecordCovert{

    /**
     * Copies the scalar fields one to one and turns the stored type and status strings into enum
     * constants.
     */
    @Override
    public OperateRecordModel covertOperateRecordDoToModel(OperateRecordDO operateRecordDO) {
        if ( operateRecordDO == null ) {
            return null;
        }

        OperateRecordModel operateRecordModel = new OperateRecordModel();

        operateRecordModel.setId( operateRecordDO.getId() );
        operateRecordModel.setBrandId( operateRecordDO.getBrandId() );
        operateRecordModel.setShopId( operateRecordDO.getShopId() );
        operateRecordModel.setGmtCreate( operateRecordDO.getGmtCreate() );
        operateRecordModel.setGmtModified( operateRecordDO.getGmtModified() );
        operateRecordModel.setEnv( operateRecordDO.getEnv() );
        operateRecordModel.setStatusFlag( operateRecordDO.getStatusFlag() );
        operateRecordModel.setStationId( operateRecordDO.getStationId() );
        operateRecordModel.setContent( operateRecordDO.getContent() );
        // Enum.valueOf needs the stored string to match a constant name exactly, case included,
        // and throws IllegalArgumentException otherwise. A null type is skipped, so the model's
        // type stays null.
        if ( operateRecordDO.getType() != null ) {
            operateRecordModel.setType( Enum.valueOf( OperateTypeEnum.class, operateRecordDO.getType() ) );
        }
        operateRecordModel.setData( operateRecordDO.getData() );
        if ( operateRecordDO.getStatus() != null ) {
            operateRecordModel.setStatus( Enum.valueOf( OperateStatusEnum.class, operateRecordDO.getStatus() ) );
        }
        operateRecordModel.setOperatorId( operateRecordDO.getOperatorId() );
        operateRecordModel.setOperatorName( operateRecordDO.getOperatorName() );

        return operateRecordModel;
    }

    /**
     * Inverse of covertOperateRecordDoToModel: the enums are written back with name(), so a record
     * that is read and saved again keeps the same type and status strings.
     */
    @Override
    public OperateRecordDO covertOperateRecordModelToDo(OperateRecordModel operateRecordModel) {
        if ( operateRecordModel == null ) {
            return null;
        }

        OperateRecordDO operateRecordDO = new OperateRecordDO();

        operateRecordDO.setId( operateRecordModel.getId() );
        operateRecordDO.setBrandId( operateRecordModel.getBrandId() );
        operateRecordDO.setShopId( operateRecordModel.getShopId() );
        operateRecordDO.setGmtCreate( operateRecordModel.getGmtCreate() );
        operateRecordDO.setGmtModified( operateRecordModel.getGmtModified() );
        operateRecordDO.setEnv( operateRecordModel.getEnv() );
        operateRecordDO.setStatusFlag( operateRecordModel.getStatusFlag() );
        operateRecordDO.setStationId( operateRecordModel.getStationId() );
        operateRecordDO.setContent( operateRecordModel.getContent() );
        if ( operateRecordModel.getType() != null ) {
            operateRecordDO.setType( operateRecordModel.getType().name() );
        }
        operateRecordDO.setData( operateRecordModel.getData() );
        if ( operateRecordModel.getStatus() != null ) {
            operateRecordDO.setStatus( operateRecordModel.getStatus().name() );
        }
        operateRecordDO.setOperatorId( operateRecordModel.getOperatorId() );
        operateRecordDO.setOperatorName( operateRecordModel.getOperatorName() );

        return operateRecordDO;
    }

    /**
     * Builds the lighter item DTO from an item record. skuName is filled from spuName and
     * weighFlag from weighDishFlag. strokeTime is passed on unchanged, whereas
     * covertStrokeRecordItemsToDTO converts it with getTime().
     */
    @Override
    public StrokeFulfillItemDTO covertStrokeItemRecordsToDTO(StrokeItemRecordModel strokeItemRecordModel) {
        if ( strokeItemRecordModel == null ) {
            return null;
        }

        StrokeFulfillItemDTO strokeFulfillItemDTO = new StrokeFulfillItemDTO();

        strokeFulfillItemDTO.setSkuName( strokeItemRecordModel.getSpuName() );
        strokeFulfillItemDTO.setItemNum( strokeItemRecordModel.getStrokeNum() );
        strokeFulfillItemDTO.setWeighFlag( strokeItemRecordModel.getWeighDishFlag() );
        strokeFulfillItemDTO.setFulfillCode( strokeItemRecordModel.getFulfillCode() );
        strokeFulfillItemDTO.setUnitName( strokeItemRecordModel.getUnitName() );
        strokeFulfillItemDTO.setAttachProp( strokeItemRecordModel.getAttachProp() );
        strokeFulfillItemDTO.setAddSpice( strokeItemRecordModel.getAddSpice() );
        strokeFulfillItemDTO.setRemark( strokeItemRecordModel.getRemark() );
        strokeFulfillItemDTO.setStrokeTime( strokeItemRecordModel.getStrokeTime() );

        return strokeFulfillItemDTO;
    }

    /**
     * Builds the full item DTO, with order and stall links, packing details, joined items and the
     * revoke state.
     */
    @Override
    public StrokeFulfillItemDTO covertStrokeRecordItemsToDTO(StrokeRecordItemModel strokeRecordItemModel) {
        if ( strokeRecordItemModel == null ) {
            return null;
        }

        StrokeFulfillItemDTO strokeFulfillItemDTO = new StrokeFulfillItemDTO();

        strokeFulfillItemDTO.setSkuName( strokeRecordItemModel.getSpuName() );
        strokeFulfillItemDTO.setItemNum( strokeRecordItemModel.getStrokeNum() );
        strokeFulfillItemDTO.setTaskFlowDetailId( strokeRecordItemModel.getTaskFlowDetailId() );
        strokeFulfillItemDTO.setWeighFlag( strokeRecordItemModel.getWeighDishFlag() );
        strokeFulfillItemDTO.setRecordId( strokeRecordItemModel.getRecordId() );
        strokeFulfillItemDTO.setOrderId( strokeRecordItemModel.getOrderId() );
        strokeFulfillItemDTO.setOrderItemId( strokeRecordItemModel.getOrderItemId() );
        strokeFulfillItemDTO.setFulfillCode( strokeRecordItemModel.getFulfillCode() );
        strokeFulfillItemDTO.setUnitName( strokeRecordItemModel.getUnitName() );
        strokeFulfillItemDTO.setAttachProp( strokeRecordItemModel.getAttachProp() );
        strokeFulfillItemDTO.setAddSpice( strokeRecordItemModel.getAddSpice() );
        strokeFulfillItemDTO.setRefundAddSpice( strokeRecordItemModel.getRefundAddSpice() );
        strokeFulfillItemDTO.setRemark( strokeRecordItemModel.getRemark() );
        strokeFulfillItemDTO.setItemType(strokeRecordItemModel.getItemType());
        strokeFulfillItemDTO.setPackName(strokeRecordItemModel.getPackName());
        strokeFulfillItemDTO.setJoinItemType(strokeRecordItemModel.getJoinItemType());
        strokeFulfillItemDTO.setStallId(strokeRecordItemModel.getStallId());
        strokeFulfillItemDTO.setStallName(strokeRecordItemModel.getStallName());
        strokeFulfillItemDTO.setPackFlag(strokeRecordItemModel.getPackFlag());
        strokeFulfillItemDTO.setPackingBox(strokeRecordItemModel.getPackingBox());
        // Each joined child goes through this same method by way of the list helper, so its own
        // children and parent are converted as well. A null list stays null.
        strokeFulfillItemDTO.setJoinItems( strokeRecordItemModelListToStrokeFulfillItemDTOList( strokeRecordItemModel.getJoinItems() ) );
        // The parent item is converted by the same recursion. A null parent gives null through the
        // guard at the top of the method.
        strokeFulfillItemDTO.setJoinParentItem( covertStrokeRecordItemsToDTO( strokeRecordItemModel.getJoinParentItem() ) );
        // The flag and the unrevoke reason below come from one classification in
        // OperateRecordCovertUtils, so the two always agree for a given item.
        strokeFulfillItemDTO.setOperateFlag(OperateRecordCovertUtils.getItemRevokeFlag(strokeRecordItemModel));

        // A missing stroke time maps to null, so getTime() is never called on a null value.
        strokeFulfillItemDTO.setStrokeTime(ObjectUtil.isNotNull(strokeRecordItemModel.getStrokeTime())?strokeRecordItemModel.getStrokeTime().getTime():null);
        strokeFulfillItemDTO.setUnRevokeReason(OperateRecordCovertUtils.getItemUnRevokeReason(strokeRecordItemModel));

        return strokeFulfillItemDTO;
    }

    /**
     * Builds a new model whose joinItemIds is a fresh ArrayList. Adding or removing ids on the
     * copy therefore leaves the source's list untouched. Fields not set below keep whatever the
     * new object's constructor gives them.
     */
    @Override
    public StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItemRecordModel) {
        if ( strokeItemRecordModel == null ) {
            return null;
        }

        StrokeItemRecordModel strokeItemRecordModel1 = new StrokeItemRecordModel();

        strokeItemRecordModel1.setKitchenOrderId( strokeItemRecordModel.getKitchenOrderId() );
        strokeItemRecordModel1.setFulfillCode( strokeItemRecordModel.getFulfillCode() );
        strokeItemRecordModel1.setSpuName( strokeItemRecordModel.getSpuName() );
        strokeItemRecordModel1.setUnitName( strokeItemRecordModel.getUnitName() );
        strokeItemRecordModel1.setStrokeNum( strokeItemRecordModel.getStrokeNum() );
        strokeItemRecordModel1.setWeighDishFlag( strokeItemRecordModel.getWeighDishFlag() );
        strokeItemRecordModel1.setAttachProp( strokeItemRecordModel.getAttachProp() );
        strokeItemRecordModel1.setAddSpice( strokeItemRecordModel.getAddSpice() );
        strokeItemRecordModel1.setRemark( strokeItemRecordModel.getRemark() );
        strokeItemRecordModel1.setStrokeTime( strokeItemRecordModel.getStrokeTime() );
        strokeItemRecordModel1.setOrderRemark( strokeItemRecordModel.getOrderRemark() );
        strokeItemRecordModel1.setBatchNote( strokeItemRecordModel.getBatchNote() );
        // A null source list stays null rather than becoming an empty list.
        List<String> list = strokeItemRecordModel.getJoinItemIds();
        if ( list != null ) {
            strokeItemRecordModel1.setJoinItemIds( new ArrayList<String>( list ) );
        }
        else {
            strokeItemRecordModel1.setJoinItemIds( null );
        }

        return strokeItemRecordModel1;
    }

    /**
     * Builds a lane header. In worker mode the stall fields stay null; otherwise the lane doubles
     * as the stall. Example: laneId "12", laneName "Grill" and isWorkerModel false give stallId
     * 12L and stallName "Grill". With isWorkerModel true both stall fields are null, while laneId,
     * laneName and sort are still set.
     */
    @Override
    public StrokeRecordStallOrderDTO covertStrokeItemRecordsToStallOrderDTO(LaneModel laneModel,boolean isWorkerModel) {
        if ( laneModel == null ) {
            return null;
        }

        StrokeRecordStallOrderDTO strokeRecordStallOrderDTO = new StrokeRecordStallOrderDTO();
        if ( laneModel != null ) {
            strokeRecordStallOrderDTO.setLaneId( laneModel.getLaneId() );
            strokeRecordStallOrderDTO.setLaneName( laneModel.getLaneName() );
            strokeRecordStallOrderDTO.setSort( laneModel.getSort() );
        }
        // Long.parseLong runs only outside worker mode. It throws NumberFormatException when the
        // lane id is null or is not a decimal long.
        strokeRecordStallOrderDTO.setStallId(isWorkerModel?null:Long.parseLong(laneModel.getLaneId()));
        strokeRecordStallOrderDTO.setStallName(isWorkerModel?null:laneModel.getLaneName());
        return strokeRecordStallOrderDTO;
    }

    /**
     * Extracts order-level fields from a single item record. The stroke time becomes its getTime()
     * value, or null when ObjectUtil.isNotNull reports it absent.
     */
    @Override
    public StrokeFulfillOrderDTO covertStrokeItemRecordsToOrderDTO(StrokeRecordItemModel recordItemModel) {
        if ( recordItemModel == null ) {
            return null;
        }

        StrokeFulfillOrderDTO strokeFulfillOrderDTO = new StrokeFulfillOrderDTO();

        strokeFulfillOrderDTO.setKitchenOrderId( recordItemModel.getKitchenOrderId() );
        strokeFulfillOrderDTO.setOrderId( recordItemModel.getOrderId() );
        strokeFulfillOrderDTO.setFulfillCode( recordItemModel.getFulfillCode() );
        strokeFulfillOrderDTO.setOrderRemark( recordItemModel.getOrderRemark() );
        strokeFulfillOrderDTO.setDinersNum( recordItemModel.getDinersNum() );
        strokeFulfillOrderDTO.setStrokeTime(ObjectUtil.isNotNull(recordItemModel.getStrokeTime())?recordItemModel.getStrokeTime().getTime():null);
        return strokeFulfillOrderDTO;
    }

    /**
     * Batch header taken from one item record. batchOrderTime comes from the item's creation time,
     * not its stroke time, and is null when that time is missing.
     */
    @Override
    public StrokeFulfillBatchDTO covertStrokeItemRecordsToBatchDTO(StrokeRecordItemModel recordItemModel) {
        if ( recordItemModel == null ) {
            return null;
        }

        StrokeFulfillBatchDTO strokeFulfillBatchDTO = new StrokeFulfillBatchDTO();

        strokeFulfillBatchDTO.setBatchNo( recordItemModel.getBatchNo() );
        strokeFulfillBatchDTO.setBatchSeqNo( recordItemModel.getBatchSeqNo() );
        strokeFulfillBatchDTO.setBatchNote( recordItemModel.getBatchNote() );
        strokeFulfillBatchDTO.setBatchOrderTime(ObjectUtil.isNotNull(recordItemModel.getItemCreateTime())?recordItemModel.getItemCreateTime().getTime():null);
        return strokeFulfillBatchDTO;
    }

    /**
     * Returns a new list with the same size and order as the input. A null element maps to a null
     * entry, because the element converter returns null for it. A null input list returns null
     * rather than an empty list.
     */
    @Override
    public List<WeightRecordDTO> covertWeightRecordDTOList(List<WeightRecordModel> weightRecordModels) {
        if ( weightRecordModels == null ) {
            return null;
        }

        List<WeightRecordDTO> list = new ArrayList<WeightRecordDTO>( weightRecordModels.size() );
        for ( WeightRecordModel weightRecordModel : weightRecordModels ) {
            list.add( weightRecordModelToWeightRecordDTO( weightRecordModel ) );
        }

        return list;
    }

    /**
     * Converts joinItems element by element through covertStrokeRecordItemsToDTO, keeping the
     * order and mapping null elements to null.
     */
    protected List<StrokeFulfillItemDTO> strokeRecordItemModelListToStrokeFulfillItemDTOList(List<StrokeRecordItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<StrokeFulfillItemDTO> list1 = new ArrayList<StrokeFulfillItemDTO>( list.size() );
        for ( StrokeRecordItemModel strokeRecordItemModel : list ) {
            list1.add( covertStrokeRecordItemsToDTO( strokeRecordItemModel ) );
        }

        return list1;
    }

    /**
     * Copies the weight-record fields one to one, including the old and new numbers and both the
     * item and order unit fields.
     */
    protected WeightRecordDTO weightRecordModelToWeightRecordDTO(WeightRecordModel weightRecordModel) {
        if ( weightRecordModel == null ) {
            return null;
        }

        WeightRecordDTO weightRecordDTO = new WeightRecordDTO();

        weightRecordDTO.setOrderId( weightRecordModel.getOrderId() );
        weightRecordDTO.setKitchenOrderId( weightRecordModel.getKitchenOrderId() );
        weightRecordDTO.setKitchenOrderItemId( weightRecordModel.getKitchenOrderItemId() );
        weightRecordDTO.setFulfillCode( weightRecordModel.getFulfillCode() );
        weightRecordDTO.setSkuId( weightRecordModel.getSkuId() );
        weightRecordDTO.setSkuName( weightRecordModel.getSkuName() );
        weightRecordDTO.setItemNum( weightRecordModel.getItemNum() );
        weightRecordDTO.setUnitName( weightRecordModel.getUnitName() );
        weightRecordDTO.setDishSkuWeight( weightRecordModel.getDishSkuWeight() );
        weightRecordDTO.setGmtCreate( weightRecordModel.getGmtCreate() );
        weightRecordDTO.setOldNum( weightRecordModel.getOldNum() );
        weightRecordDTO.setNewNum( weightRecordModel.getNewNum() );
        weightRecordDTO.setUnitId( weightRecordModel.getUnitId() );
        weightRecordDTO.setOrderUnitId( weightRecordModel.getOrderUnitId() );
        weightRecordDTO.setOrderUnitName( weightRecordModel.getOrderUnitName() );
        weightRecordDTO.setOrderUnitNum( weightRecordModel.getOrderUnitNum() );

        return weightRecordDTO;
    }
}
