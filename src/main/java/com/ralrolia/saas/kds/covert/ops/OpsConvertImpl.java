/*
 * Converts kitchen order, order item, task flow, task flow detail and three cache models (stall
 * allocation strategy, station capacity, worker capacity) into their matching DTOs by copying each
 * field through its getter and setter. Every public converter returns null for a null argument and
 * otherwise builds a fresh DTO. Map and set fields are copied into new HashMap or HashSet
 * containers, so the DTO and the model do not share containers, but they still share the elements
 * inside them. Order items convert their join items through the protected list helper, which calls
 * back into the item converter for each element. The class has no fields, so calls share no state
 * and can be made in any order.
 */
package com.ralrolia.saas.kds.covert.ops;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;
import com.ralrolia.saas.kds.model.cache.StationFulfillCapacityModel;
import com.ralrolia.saas.kds.model.cache.WorkerFulfillCapacityModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.StationFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.cache.WorkerFulfillCapacityDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderItemDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsTaskFlowDetailDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpsConvertImpl implements OpsConvert {
    @Override
    public OpsOrderDTO convertOpsOrderDTO(OrderModel orderModel) {
        // A null order yields a null DTO rather than an empty one, so callers must handle null
        // themselves.
        if ( orderModel == null ) {
            return null;
        }

        OpsOrderDTO opsOrderDTO = new OpsOrderDTO();

        // Each value is assigned exactly as the getter returns it, with no defaulting or
        // conversion, so a null field on the model stays null on the DTO and any mutable object is
        // shared by both.
        opsOrderDTO.setOrderId( orderModel.getOrderId() );
        opsOrderDTO.setOrderNo( orderModel.getOrderNo() );
        opsOrderDTO.setMealCode( orderModel.getMealCode() );
        opsOrderDTO.setFulfillCode( orderModel.getFulfillCode() );
        opsOrderDTO.setSerialNo( orderModel.getSerialNo() );
        opsOrderDTO.setThirdSerialNo( orderModel.getThirdSerialNo() );
        opsOrderDTO.setOrderSource( orderModel.getOrderSource() );
        opsOrderDTO.setOrderType( orderModel.getOrderType() );
        opsOrderDTO.setOrderStatus( orderModel.getOrderStatus() );
        opsOrderDTO.setRemark( orderModel.getRemark() );
        opsOrderDTO.setAreaId( orderModel.getAreaId() );
        opsOrderDTO.setAreaName( orderModel.getAreaName() );
        opsOrderDTO.setTableId( orderModel.getTableId() );
        opsOrderDTO.setTableName( orderModel.getTableName() );
        opsOrderDTO.setFulfillStatus( orderModel.getFulfillStatus() );
        opsOrderDTO.setOpenTime( orderModel.getOpenTime() );
        opsOrderDTO.setUploadFlag( orderModel.getUploadFlag() );
        opsOrderDTO.setOrderVersion( orderModel.getOrderVersion() );
        opsOrderDTO.setReason( orderModel.getReason() );
        opsOrderDTO.setNoCard( orderModel.getNoCard() );
        opsOrderDTO.setPackFlag( orderModel.getPackFlag() );
        opsOrderDTO.setFulfillStartTime( orderModel.getFulfillStartTime() );
        opsOrderDTO.setFulfillEndTime( orderModel.getFulfillEndTime() );
        opsOrderDTO.setItemCount( orderModel.getItemCount() );
        opsOrderDTO.setFulfillCount( orderModel.getFulfillCount() );
        opsOrderDTO.setBusinessFormat( orderModel.getBusinessFormat() );
        opsOrderDTO.setJoinTableFlag( orderModel.getJoinTableFlag() );
        opsOrderDTO.setMainOrderId( orderModel.getMainOrderId() );

        // The ext info map is copied into a new HashMap, so later puts or removes on either side
        // do not reach the other. The copy does not keep the source map's iteration order. A null
        // map stays null and is never replaced by an empty one.
        Map<String, String> map = orderModel.getExtInfo();
        if ( map != null ) {
            opsOrderDTO.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            opsOrderDTO.setExtInfo( null );
        }

        return opsOrderDTO;
    }

    @Override
    public OpsOrderItemDTO convertOpsOrderItemDTO(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        OpsOrderItemDTO opsOrderItemDTO = new OpsOrderItemDTO();

        // Audit columns such as id, brand, shop, creation and modification times, env and status
        // flag are copied along with the business fields, so the DTO keeps the model's identity.
        opsOrderItemDTO.setId( orderItemModel.getId() );
        opsOrderItemDTO.setBrandId( orderItemModel.getBrandId() );
        opsOrderItemDTO.setShopId( orderItemModel.getShopId() );
        opsOrderItemDTO.setGmtCreate( orderItemModel.getGmtCreate() );
        opsOrderItemDTO.setGmtModified( orderItemModel.getGmtModified() );
        opsOrderItemDTO.setEnv( orderItemModel.getEnv() );
        opsOrderItemDTO.setStatusFlag( orderItemModel.getStatusFlag() );
        opsOrderItemDTO.setKitchenOrderId( orderItemModel.getKitchenOrderId() );
        opsOrderItemDTO.setOrderId( orderItemModel.getOrderId() );
        opsOrderItemDTO.setOrderItemId( orderItemModel.getOrderItemId() );
        opsOrderItemDTO.setOrderNo( orderItemModel.getOrderNo() );
        opsOrderItemDTO.setParentId( orderItemModel.getParentId() );
        opsOrderItemDTO.setSpuId( orderItemModel.getSpuId() );
        opsOrderItemDTO.setSpuName( orderItemModel.getSpuName() );
        opsOrderItemDTO.setSkuId( orderItemModel.getSkuId() );
        opsOrderItemDTO.setSkuName( orderItemModel.getSkuName() );
        opsOrderItemDTO.setSecondSkuName( orderItemModel.getSecondSkuName() );
        opsOrderItemDTO.setAliasName( orderItemModel.getAliasName() );
        opsOrderItemDTO.setBatchNo( orderItemModel.getBatchNo() );
        opsOrderItemDTO.setBatchSeqNo( orderItemModel.getBatchSeqNo() );
        opsOrderItemDTO.setBatchOrderTime( orderItemModel.getBatchOrderTime() );
        opsOrderItemDTO.setItemNum( orderItemModel.getItemNum() );
        opsOrderItemDTO.setSingleItemNum( orderItemModel.getSingleItemNum() );
        opsOrderItemDTO.setUnitId( orderItemModel.getUnitId() );
        opsOrderItemDTO.setUnitName( orderItemModel.getUnitName() );
        opsOrderItemDTO.setOrderUnitId( orderItemModel.getOrderUnitId() );
        opsOrderItemDTO.setOrderUnitName( orderItemModel.getOrderUnitName() );
        opsOrderItemDTO.setOrderUnitNum( orderItemModel.getOrderUnitNum() );
        opsOrderItemDTO.setCategoryId( orderItemModel.getCategoryId() );
        opsOrderItemDTO.setCategoryName( orderItemModel.getCategoryName() );
        opsOrderItemDTO.setItemType( orderItemModel.getItemType() );
        opsOrderItemDTO.setNetDishFlag( orderItemModel.getNetDishFlag() );
        opsOrderItemDTO.setWeighDishFlag( orderItemModel.getWeighDishFlag() );
        opsOrderItemDTO.setTempDishFlag( orderItemModel.getTempDishFlag() );
        opsOrderItemDTO.setRemark( orderItemModel.getRemark() );
        opsOrderItemDTO.setMultiDishFlag( orderItemModel.getMultiDishFlag() );
        opsOrderItemDTO.setRefundDishFlag( orderItemModel.getRefundDishFlag() );
        opsOrderItemDTO.setRefundDishTime( orderItemModel.getRefundDishTime() );
        opsOrderItemDTO.setRefundDishReason( orderItemModel.getRefundDishReason() );
        opsOrderItemDTO.setAddDishFlag( orderItemModel.getAddDishFlag() );
        opsOrderItemDTO.setServingStatus( orderItemModel.getServingStatus() );
        opsOrderItemDTO.setServingTime( orderItemModel.getServingTime() );
        opsOrderItemDTO.setUrgingDishFlag( orderItemModel.getUrgingDishFlag() );
        opsOrderItemDTO.setUrgingStartTime( orderItemModel.getUrgingStartTime() );
        opsOrderItemDTO.setUrgingCount( orderItemModel.getUrgingCount() );
        opsOrderItemDTO.setAttachProp( orderItemModel.getAttachProp() );
        opsOrderItemDTO.setAddSpice( orderItemModel.getAddSpice() );
        opsOrderItemDTO.setFulfillStatus( orderItemModel.getFulfillStatus() );
        opsOrderItemDTO.setMakePriority( orderItemModel.getMakePriority() );
        opsOrderItemDTO.setWorkPriority( orderItemModel.getWorkPriority() );
        opsOrderItemDTO.setWarnLimit( orderItemModel.getWarnLimit() );
        opsOrderItemDTO.setOutTimeLimit( orderItemModel.getOutTimeLimit() );
        opsOrderItemDTO.setMergeKey( orderItemModel.getMergeKey() );
        opsOrderItemDTO.setRefundAddSpice( orderItemModel.getRefundAddSpice() );
        opsOrderItemDTO.setRefundAddSpiceReason( orderItemModel.getRefundAddSpiceReason() );
        opsOrderItemDTO.setPackingBox( orderItemModel.getPackingBox() );
        opsOrderItemDTO.setSkuNameCode( orderItemModel.getSkuNameCode() );
        opsOrderItemDTO.setPackFlag( orderItemModel.getPackFlag() );
        opsOrderItemDTO.setPushFlag( orderItemModel.getPushFlag() );
        opsOrderItemDTO.setFulfillStartTime( orderItemModel.getFulfillStartTime() );
        opsOrderItemDTO.setFulfillEndTime( orderItemModel.getFulfillEndTime() );
        opsOrderItemDTO.setFulfillNum( orderItemModel.getFulfillNum() );
        opsOrderItemDTO.setBatchNote( orderItemModel.getBatchNote() );
        opsOrderItemDTO.setPackName( orderItemModel.getPackName() );
        opsOrderItemDTO.setPackNo( orderItemModel.getPackNo() );
        opsOrderItemDTO.setItemSortIndex( orderItemModel.getItemSortIndex() );
        opsOrderItemDTO.setJoinItemType( orderItemModel.getJoinItemType() );
        opsOrderItemDTO.setMainOrderItemId( orderItemModel.getMainOrderItemId() );
        // Join items go through the list helper, which runs this same method on each element, so
        // nested join items are converted to whatever depth the model nests them. A null join item
        // list stays null, and an empty list becomes an empty list.
        opsOrderItemDTO.setJoinItems( orderItemModelListToOpsOrderItemDTOList( orderItemModel.getJoinItems() ) );

        // The ext info is copied the same way as on the order: a new HashMap of String values that
        // is independent of the model's map, with null kept as null.
        Map<String, String> map = orderItemModel.getExtInfo();
        if ( map != null ) {
            opsOrderItemDTO.setExtInfo( new HashMap<String, String>( map ) );
        }
        else {
            opsOrderItemDTO.setExtInfo( null );
        }

        return opsOrderItemDTO;
    }

    @Override
    public OpsTaskFlowDTO convertOpsTaskFlowDTO(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        OpsTaskFlowDTO opsTaskFlowDTO = new OpsTaskFlowDTO();

        // The neighbouring flows are carried only as the pre and next ids; the linked task flows
        // themselves are not loaded or converted here.
        opsTaskFlowDTO.setId( taskFlowModel.getId() );
        opsTaskFlowDTO.setBrandId( taskFlowModel.getBrandId() );
        opsTaskFlowDTO.setShopId( taskFlowModel.getShopId() );
        opsTaskFlowDTO.setGmtCreate( taskFlowModel.getGmtCreate() );
        opsTaskFlowDTO.setGmtModified( taskFlowModel.getGmtModified() );
        opsTaskFlowDTO.setEnv( taskFlowModel.getEnv() );
        opsTaskFlowDTO.setStatusFlag( taskFlowModel.getStatusFlag() );
        opsTaskFlowDTO.setTaskDetailId( taskFlowModel.getTaskDetailId() );
        opsTaskFlowDTO.setStationId( taskFlowModel.getStationId() );
        opsTaskFlowDTO.setStallId( taskFlowModel.getStallId() );
        opsTaskFlowDTO.setStallName( taskFlowModel.getStallName() );
        opsTaskFlowDTO.setKitchenOrderId( taskFlowModel.getKitchenOrderId() );
        opsTaskFlowDTO.setOrderNo( taskFlowModel.getOrderNo() );
        opsTaskFlowDTO.setKitchenOrderItemId( taskFlowModel.getKitchenOrderItemId() );
        opsTaskFlowDTO.setSkuId( taskFlowModel.getSkuId() );
        opsTaskFlowDTO.setItemNum( taskFlowModel.getItemNum() );
        opsTaskFlowDTO.setValidItemNum( taskFlowModel.getValidItemNum() );
        opsTaskFlowDTO.setRefundItemNum( taskFlowModel.getRefundItemNum() );
        opsTaskFlowDTO.setFinishItemNum( taskFlowModel.getFinishItemNum() );
        opsTaskFlowDTO.setPreTaskFlowId( taskFlowModel.getPreTaskFlowId() );
        opsTaskFlowDTO.setNextTaskFlowId( taskFlowModel.getNextTaskFlowId() );
        opsTaskFlowDTO.setStartTime( taskFlowModel.getStartTime() );
        opsTaskFlowDTO.setEndTime( taskFlowModel.getEndTime() );
        opsTaskFlowDTO.setRefundReadFlag( taskFlowModel.getRefundReadFlag() );
        opsTaskFlowDTO.setSort( taskFlowModel.getSort() );
        opsTaskFlowDTO.setFulfillStatus( taskFlowModel.getFulfillStatus() );

        return opsTaskFlowDTO;
    }

    @Override
    public OpsTaskFlowDetailDTO convertOpsTaskFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel) {
        if ( taskFlowDetailModel == null ) {
            return null;
        }

        OpsTaskFlowDetailDTO opsTaskFlowDetailDTO = new OpsTaskFlowDetailDTO();

        // Flat copy with no nested collections, so the DTO shares no container with the detail
        // model.
        opsTaskFlowDetailDTO.setId( taskFlowDetailModel.getId() );
        opsTaskFlowDetailDTO.setBrandId( taskFlowDetailModel.getBrandId() );
        opsTaskFlowDetailDTO.setShopId( taskFlowDetailModel.getShopId() );
        opsTaskFlowDetailDTO.setGmtCreate( taskFlowDetailModel.getGmtCreate() );
        opsTaskFlowDetailDTO.setGmtModified( taskFlowDetailModel.getGmtModified() );
        opsTaskFlowDetailDTO.setEnv( taskFlowDetailModel.getEnv() );
        opsTaskFlowDetailDTO.setStatusFlag( taskFlowDetailModel.getStatusFlag() );
        opsTaskFlowDetailDTO.setTaskFlowId( taskFlowDetailModel.getTaskFlowId() );
        opsTaskFlowDetailDTO.setKitchenOrderItemId( taskFlowDetailModel.getKitchenOrderItemId() );
        opsTaskFlowDetailDTO.setStrokeTime( taskFlowDetailModel.getStrokeTime() );
        opsTaskFlowDetailDTO.setStrokeNum( taskFlowDetailModel.getStrokeNum() );
        opsTaskFlowDetailDTO.setOperateSource( taskFlowDetailModel.getOperateSource() );
        opsTaskFlowDetailDTO.setOperateType( taskFlowDetailModel.getOperateType() );
        opsTaskFlowDetailDTO.setOperatorId( taskFlowDetailModel.getOperatorId() );
        opsTaskFlowDetailDTO.setOperatorName( taskFlowDetailModel.getOperatorName() );
        opsTaskFlowDetailDTO.setDeviceId( taskFlowDetailModel.getDeviceId() );

        return opsTaskFlowDetailDTO;
    }

    @Override
    public StallAllocationStrategyDTO covertStallAllocationStrategyDTO(StallAllocationStrategyModel stallAllocationStrategyModel) {
        if ( stallAllocationStrategyModel == null ) {
            return null;
        }

        StallAllocationStrategyDTO stallAllocationStrategyDTO = new StallAllocationStrategyDTO();

        // Stall id and name are copied as they are. The strategy below is the only field whose
        // type changes on the way to the DTO.
        stallAllocationStrategyDTO.setStallId( stallAllocationStrategyModel.getStallId() );
        stallAllocationStrategyDTO.setStallName( stallAllocationStrategyModel.getStallName() );
        // The strategy is an enum on the model and a String on the DTO, stored as its constant
        // name; a constant named X becomes "X". Renaming a constant therefore changes the stored
        // text. When the strategy is null the setter is skipped, so the DTO keeps its own default
        // value for that field.
        if ( stallAllocationStrategyModel.getStrategy() != null ) {
            stallAllocationStrategyDTO.setStrategy( stallAllocationStrategyModel.getStrategy().name() );
        }
        // The merge dish flag is read through an is-getter and copied as it is.
        stallAllocationStrategyDTO.setMergeDishFlag( stallAllocationStrategyModel.isMergeDishFlag() );

        return stallAllocationStrategyDTO;
    }

    @Override
    public StationFulfillCapacityDTO covertStationFulfillCapacityDTO(StationFulfillCapacityModel stationFulfillCapacityModel) {
        if ( stationFulfillCapacityModel == null ) {
            return null;
        }

        StationFulfillCapacityDTO stationFulfillCapacityDTO = new StationFulfillCapacityDTO();

        // Id, name, capacity and the current fulfil count are copied as they are, so the DTO holds
        // the same capacity numbers as the cache model at the moment of conversion.
        stationFulfillCapacityDTO.setStationId( stationFulfillCapacityModel.getStationId() );
        stationFulfillCapacityDTO.setStationName( stationFulfillCapacityModel.getStationName() );
        stationFulfillCapacityDTO.setFulfillCapacity( stationFulfillCapacityModel.getFulfillCapacity() );
        stationFulfillCapacityDTO.setFulfillCount( stationFulfillCapacityModel.getFulfillCount() );

        // Only the outer map is copied. Each Set<String> value is the model's own set object, so
        // adding a dish to a set taken from the DTO's map also changes the model. Replacing a
        // whole entry affects only one side.
        Map<String, Set<String>> map = stationFulfillCapacityModel.getMapFulfillingDish();
        if ( map != null ) {
            stationFulfillCapacityDTO.setMapFulfillingDish( new HashMap<String, Set<String>>( map ) );
        }
        else {
            stationFulfillCapacityDTO.setMapFulfillingDish( null );
        }
        // Device ids are copied into a new HashSet. Because the elements are immutable Strings,
        // the DTO's set is fully independent of the model's.
        Set<String> set = stationFulfillCapacityModel.getDeviceIds();
        if ( set != null ) {
            stationFulfillCapacityDTO.setDeviceIds( new HashSet<String>( set ) );
        }
        else {
            stationFulfillCapacityDTO.setDeviceIds( null );
        }
        // Dish times are copied into a new HashMap. Keys are Strings and values are immutable
        // Longs, so this copy is also fully independent; null stays null.
        Map<String, Long> map1 = stationFulfillCapacityModel.getMapFulfillDishTime();
        if ( map1 != null ) {
            stationFulfillCapacityDTO.setMapFulfillDishTime( new HashMap<String, Long>( map1 ) );
        }
        else {
            stationFulfillCapacityDTO.setMapFulfillDishTime( null );
        }

        return stationFulfillCapacityDTO;
    }

    @Override
    public WorkerFulfillCapacityDTO covertWorkerFulfillCapacityDTOS(WorkerFulfillCapacityModel workerFulfillCapacityModel) {
        if ( workerFulfillCapacityModel == null ) {
            return null;
        }

        WorkerFulfillCapacityDTO workerFulfillCapacityDTO = new WorkerFulfillCapacityDTO();

        // User id, name, sort and fulfil count are copied as they are; only the work status below
        // changes form.
        workerFulfillCapacityDTO.setUserId( workerFulfillCapacityModel.getUserId() );
        workerFulfillCapacityDTO.setUserName( workerFulfillCapacityModel.getUserName() );
        workerFulfillCapacityDTO.setSort( workerFulfillCapacityModel.getSort() );
        workerFulfillCapacityDTO.setFulfillCount( workerFulfillCapacityModel.getFulfillCount() );
        // Unlike the strategy in the stall converter, the work status is dereferenced without a
        // null check. A model with no work status makes this call throw NullPointerException
        // instead of returning a DTO. The DTO receives the status's code, not the status object.
        workerFulfillCapacityDTO.setWorkStatus( workerFulfillCapacityModel.getWorkStatus().getCode() );

        return workerFulfillCapacityDTO;
    }

    /**
     * Converts each element with convertOpsOrderItemDTO and keeps the list order. A null list
     * returns null, and an empty list returns an empty ArrayList. A null element becomes a null
     * entry rather than being skipped, so the output always has the same size as the input. For
     * example, [a, null, b] becomes [A, null, B]. Because the method is protected, a subclass can
     * change how join item lists are built.
     */
    protected List<OpsOrderItemDTO> orderItemModelListToOpsOrderItemDTOList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        // The result list is sized to the input length up front, since it always ends up with
        // exactly one entry per input element.
        List<OpsOrderItemDTO> list1 = new ArrayList<OpsOrderItemDTO>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( convertOpsOrderItemDTO( orderItemModel ) );
        }

        return list1;
    }
}
