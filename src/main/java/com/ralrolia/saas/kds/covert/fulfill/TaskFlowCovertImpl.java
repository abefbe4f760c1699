/*
 * Converts kitchen task and order records between their stored DO forms, in-memory models, search
 * tips, speech models and a fulfill-flow DTO, and makes copies of several models. Each method is a
 * field-by-field mapping that returns null for a null source and otherwise builds a new target
 * object. No state is shared between calls. A few steps change a value's type: numeric text is
 * parsed to Long or Integer, Longs are turned back into text, JSON text becomes a String map and
 * back, counts are wrapped into BigDecimal, and times are formatted as text. Copy methods give
 * collections new containers that hold the same elements, except task flows and join-parent links,
 * which are copied through this class's own copy methods.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDTO;
import com.ralrolia.saas.fulfill.common.enums.BusinessSubTypeEnum;
import com.ralrolia.saas.fulfill.common.enums.BusinessTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.SearchTipDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskOrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStallItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskStatisticsDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskUnFulfillItemDO;
import com.ralrolia.saas.kds.entity.speech.TaskOutTimeSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskRefundSpeechDO;
import com.ralrolia.saas.kds.entity.speech.TaskUrgingSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so calls do not affect each other and one instance can be shared by every caller.
 */
public class TaskFlowCovertImpl implements TaskFlowCovert {
    /**
     * Builds a TaskFlowModel from a stored TaskFlowDO and is the reverse of
     * covertTaskFlowModelToDo. Only stationId and extInfo change type; every other value is handed
     * over by reference. The model-only fields dataId, change, saveType and flowDetailModelList
     * are not set here, so they keep whatever the TaskFlowModel constructor gives them.
     */
    @Override
    public TaskFlowModel covertTaskFlowDoToModel(TaskFlowDO taskFlowDO) {
        // A null record maps to null rather than to an empty model, so callers must check the
        // result before using it.
        if ( taskFlowDO == null ) {
            return null;
        }

        TaskFlowModel taskFlowModel = new TaskFlowModel();

        taskFlowModel.setId( taskFlowDO.getId() );
        taskFlowModel.setBrandId( taskFlowDO.getBrandId() );
        taskFlowModel.setShopId( taskFlowDO.getShopId() );
        taskFlowModel.setGmtCreate( taskFlowDO.getGmtCreate() );
        taskFlowModel.setGmtModified( taskFlowDO.getGmtModified() );
        taskFlowModel.setEnv( taskFlowDO.getEnv() );
        taskFlowModel.setStatusFlag( taskFlowDO.getStatusFlag() );
        taskFlowModel.setTaskDetailId( taskFlowDO.getTaskDetailId() );
        // The record keeps the station as text and the model holds a Long. The guard skips parsing
        // when the text is null, which leaves the model's stationId unset. Text such as "A1" makes
        // Long.parseLong throw NumberFormatException. Example: "1024" becomes 1024L.
        if ( taskFlowDO.getStationId() != null ) {
            taskFlowModel.setStationId( Long.parseLong( taskFlowDO.getStationId() ) );
        }
        taskFlowModel.setStallId( taskFlowDO.getStallId() );
        taskFlowModel.setStallName( taskFlowDO.getStallName() );
        taskFlowModel.setKitchenOrderId( taskFlowDO.getKitchenOrderId() );
        taskFlowModel.setOrderNo( taskFlowDO.getOrderNo() );
        taskFlowModel.setKitchenOrderItemId( taskFlowDO.getKitchenOrderItemId() );
        taskFlowModel.setSkuId( taskFlowDO.getSkuId() );
        taskFlowModel.setItemNum( taskFlowDO.getItemNum() );
        taskFlowModel.setValidItemNum( taskFlowDO.getValidItemNum() );
        taskFlowModel.setRefundItemNum( taskFlowDO.getRefundItemNum() );
        taskFlowModel.setFinishItemNum( taskFlowDO.getFinishItemNum() );
        taskFlowModel.setPreTaskFlowId( taskFlowDO.getPreTaskFlowId() );
        taskFlowModel.setNextTaskFlowId( taskFlowDO.getNextTaskFlowId() );
        taskFlowModel.setStartTime( taskFlowDO.getStartTime() );
        taskFlowModel.setEndTime( taskFlowDO.getEndTime() );
        taskFlowModel.setRefundReadFlag( taskFlowDO.getRefundReadFlag() );
        taskFlowModel.setSort( taskFlowDO.getSort() );
        taskFlowModel.setFulfillStatus( taskFlowDO.getFulfillStatus() );
        taskFlowModel.setUserId( taskFlowDO.getUserId() );
        taskFlowModel.setUserName( taskFlowDO.getUserName() );
        taskFlowModel.setUserSort( taskFlowDO.getUserSort() );
        taskFlowModel.setOutTimeSpeechStatus( taskFlowDO.getOutTimeSpeechStatus() );
        // extInfo is stored as JSON text and exposed as a String-to-String map. The anonymous
        // TypeReference subclass carries the generic type Map<String, String> at runtime so
        // JsonUtil can build the map with that type. What null or empty text yields is decided by
        // JsonUtil.parse4Map.
        taskFlowModel.setExtInfo( JsonUtil.parse4Map(taskFlowDO.getExtInfo(), new TypeReference<Map<String, String>>() {}.getType()) );

        return taskFlowModel;
    }

    /**
     * Inverse of covertTaskFlowDoToModel, used to get a record ready for storage. It maps the same
     * set of fields, turns stationId back into text and serializes extInfo to JSON. The model-only
     * fields dataId, change, saveType and flowDetailModelList have no counterpart on the DO, so
     * their values are lost in this direction.
     */
    @Override
    public TaskFlowDO covertTaskFlowModelToDo(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        TaskFlowDO taskFlowDO = new TaskFlowDO();

        taskFlowDO.setId( taskFlowModel.getId() );
        taskFlowDO.setBrandId( taskFlowModel.getBrandId() );
        taskFlowDO.setShopId( taskFlowModel.getShopId() );
        taskFlowDO.setGmtCreate( taskFlowModel.getGmtCreate() );
        taskFlowDO.setGmtModified( taskFlowModel.getGmtModified() );
        taskFlowDO.setEnv( taskFlowModel.getEnv() );
        taskFlowDO.setStatusFlag( taskFlowModel.getStatusFlag() );
        taskFlowDO.setTaskDetailId( taskFlowModel.getTaskDetailId() );
        // String.valueOf gives the plain decimal form, so 1024L becomes "1024". A round trip
        // through both converters therefore turns text such as "01024" into "1024".
        if ( taskFlowModel.getStationId() != null ) {
            taskFlowDO.setStationId( String.valueOf( taskFlowModel.getStationId() ) );
        }
        taskFlowDO.setStallId( taskFlowModel.getStallId() );
        taskFlowDO.setStallName( taskFlowModel.getStallName() );
        taskFlowDO.setKitchenOrderId( taskFlowModel.getKitchenOrderId() );
        taskFlowDO.setOrderNo( taskFlowModel.getOrderNo() );
        taskFlowDO.setKitchenOrderItemId( taskFlowModel.getKitchenOrderItemId() );
        taskFlowDO.setSkuId( taskFlowModel.getSkuId() );
        taskFlowDO.setItemNum( taskFlowModel.getItemNum() );
        taskFlowDO.setValidItemNum( taskFlowModel.getValidItemNum() );
        taskFlowDO.setFinishItemNum( taskFlowModel.getFinishItemNum() );
        taskFlowDO.setRefundItemNum( taskFlowModel.getRefundItemNum() );
        taskFlowDO.setPreTaskFlowId( taskFlowModel.getPreTaskFlowId() );
        taskFlowDO.setNextTaskFlowId( taskFlowModel.getNextTaskFlowId() );
        taskFlowDO.setStartTime( taskFlowModel.getStartTime() );
        taskFlowDO.setEndTime( taskFlowModel.getEndTime() );
        taskFlowDO.setSort( taskFlowModel.getSort() );
        taskFlowDO.setRefundReadFlag( taskFlowModel.getRefundReadFlag() );
        taskFlowDO.setFulfillStatus( taskFlowModel.getFulfillStatus() );
        taskFlowDO.setUserId( taskFlowModel.getUserId() );
        taskFlowDO.setUserName( taskFlowModel.getUserName() );
        taskFlowDO.setUserSort( taskFlowModel.getUserSort() );
        taskFlowDO.setOutTimeSpeechStatus( taskFlowModel.getOutTimeSpeechStatus() );
        // Writes the map back to the JSON text that covertTaskFlowDoToModel parses. Keys and
        // values are strings on both sides, so the entries come back with the same types.
        taskFlowDO.setExtInfo( JsonUtil.toJSONString(taskFlowModel.getExtInfo()) );

        return taskFlowDO;
    }

    /**
     * Makes a field-by-field copy of a TaskFlowModel, including dataId, change and saveType, which
     * the DO conversions skip. Collections get new containers with shared contents:
     * flowDetailModelList holds the same TaskFlowDetailModel objects, and extInfo is a new HashMap
     * holding the same string entries. Adding to or removing from the copy's list or map leaves
     * the source alone, but a change to a detail object is seen through both models.
     */
    @Override
    public TaskFlowModel copyTaskFlowModel(TaskFlowModel taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        TaskFlowModel taskFlowModel1 = new TaskFlowModel();

        taskFlowModel1.setDataId( taskFlowModel.getDataId() );
        taskFlowModel1.setId( taskFlowModel.getId() );
        taskFlowModel1.setBrandId( taskFlowModel.getBrandId() );
        taskFlowModel1.setShopId( taskFlowModel.getShopId() );
        taskFlowModel1.setGmtCreate( taskFlowModel.getGmtCreate() );
        taskFlowModel1.setGmtModified( taskFlowModel.getGmtModified() );
        taskFlowModel1.setEnv( taskFlowModel.getEnv() );
        taskFlowModel1.setStatusFlag( taskFlowModel.getStatusFlag() );
        taskFlowModel1.setChange( taskFlowModel.isChange() );
        taskFlowModel1.setSaveType( taskFlowModel.getSaveType() );
        taskFlowModel1.setTaskDetailId( taskFlowModel.getTaskDetailId() );
        taskFlowModel1.setStationId( taskFlowModel.getStationId() );
        taskFlowModel1.setStallId( taskFlowModel.getStallId() );
        taskFlowModel1.setStallName( taskFlowModel.getStallName() );
        taskFlowModel1.setKitchenOrderId( taskFlowModel.getKitchenOrderId() );
        taskFlowModel1.setOrderNo( taskFlowModel.getOrderNo() );
        taskFlowModel1.setKitchenOrderItemId( taskFlowModel.getKitchenOrderItemId() );
        taskFlowModel1.setSkuId( taskFlowModel.getSkuId() );
        taskFlowModel1.setItemNum( taskFlowModel.getItemNum() );
        taskFlowModel1.setValidItemNum( taskFlowModel.getValidItemNum() );
        taskFlowModel1.setRefundItemNum( taskFlowModel.getRefundItemNum() );
        taskFlowModel1.setFinishItemNum( taskFlowModel.getFinishItemNum() );
        taskFlowModel1.setPreTaskFlowId( taskFlowModel.getPreTaskFlowId() );
        taskFlowModel1.setNextTaskFlowId( taskFlowModel.getNextTaskFlowId() );
        taskFlowModel1.setStartTime( taskFlowModel.getStartTime() );
        taskFlowModel1.setEndTime( taskFlowModel.getEndTime() );
        taskFlowModel1.setRefundReadFlag( taskFlowModel.getRefundReadFlag() );
        taskFlowModel1.setSort( taskFlowModel.getSort() );
        taskFlowModel1.setFulfillStatus( taskFlowModel.getFulfillStatus() );
        taskFlowModel1.setUserId( taskFlowModel.getUserId() );
        taskFlowModel1.setUserName( taskFlowModel.getUserName() );
        taskFlowModel1.setUserSort( taskFlowModel.getUserSort() );
        taskFlowModel1.setOutTimeSpeechStatus( taskFlowModel.getOutTimeSpeechStatus() );
        // A null list stays null instead of becoming an empty list, so a source with no list
        // yields a copy with no list.
        List<TaskFlowDetailModel> flowDetailModelList = taskFlowModel.getFlowDetailModelList();
        if ( flowDetailModelList != null ) {
            taskFlowModel1.setFlowDetailModelList( new ArrayList<TaskFlowDetailModel>( flowDetailModelList ) );
        }
        else {
            taskFlowModel1.setFlowDetailModelList( null );
        }
        // new HashMap takes the entries as they are at this moment. Later puts or removes on the
        // source map do not reach the copy, and changes to the copy do not reach the source.
        Map<String, String> extInfo = taskFlowModel.getExtInfo();
        if ( extInfo != null ) {
            taskFlowModel1.setExtInfo( new HashMap<String, String>( extInfo ) );
        }
        else {
            taskFlowModel1.setExtInfo( null );
        }

        return taskFlowModel1;
    }

    /**
     * Copies a list of flows one element at a time through copyTaskFlowModel, keeping order and
     * size. A null list gives null. A null element becomes a null entry, because copyTaskFlowModel
     * maps null to null. copyTaskOrderItemModel uses this method so each copied order item owns
     * its own flow objects.
     */
    @Override
    public List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> taskFlowModel) {
        if ( taskFlowModel == null ) {
            return null;
        }

        // Sized to the source list up front, so the ArrayList does not have to grow while it is
        // being filled.
        List<TaskFlowModel> list = new ArrayList<TaskFlowModel>( taskFlowModel.size() );
        for ( TaskFlowModel taskFlowModel1 : taskFlowModel ) {
            list.add( copyTaskFlowModel( taskFlowModel1 ) );
        }

        return list;
    }

    /**
     * Builds a partial TaskFlowModel from a joined order-item row: the row's taskFlowId becomes
     * the model's id, and only stall, order, count, sort and status values are filled. brandId,
     * shopId, stationId, skuId, start and end times, user fields and extInfo stay unset, so the
     * result is not a full flow and cannot stand in for one loaded through
     * covertTaskFlowDoToModel.
     */
    @Override
    public TaskFlowModel covertTaskOrderItemDOToTaskFlowModel(TaskOrderItemDO taskOrderItemDO) {
        if ( taskOrderItemDO == null ) {
            return null;
        }

        TaskFlowModel taskFlowModel = new TaskFlowModel();

        taskFlowModel.setId( taskOrderItemDO.getTaskFlowId() );
        taskFlowModel.setStallId( taskOrderItemDO.getStallId() );
        taskFlowModel.setStallName( taskOrderItemDO.getStallName() );
        taskFlowModel.setKitchenOrderId( taskOrderItemDO.getKitchenOrderId() );
        taskFlowModel.setOrderNo( taskOrderItemDO.getOrderNo() );
        taskFlowModel.setKitchenOrderItemId( taskOrderItemDO.getKitchenOrderItemId() );
        taskFlowModel.setItemNum( taskOrderItemDO.getItemNum() );
        taskFlowModel.setValidItemNum( taskOrderItemDO.getValidItemNum() );
        taskFlowModel.setFinishItemNum( taskOrderItemDO.getFinishItemNum() );
        // The row carries sort as text. Integer.parseInt turns "3" into 3. Text such as "3a", or a
        // number above 2147483647, throws NumberFormatException. A null sort leaves the model's
        // sort unset.
        if ( taskOrderItemDO.getSort() != null ) {
            taskFlowModel.setSort( Integer.parseInt( taskOrderItemDO.getSort() ) );
        }
        taskFlowModel.setFulfillStatus( taskOrderItemDO.getFulfillStatus() );

        return taskFlowModel;
    }

    /**
     * Maps a joined order-item row to a TaskOrderItemModel. Besides plain copies, it parses
     * itemExtInfo from JSON, puts the row's single kitchenOrderItemId into a list, and passes the
     * category name and id through TaskFlowCovertUtils. taskFlows, subTaskItems, joinItems and
     * joinParentItem are not filled here, so callers that need them must attach them afterwards.
     */
    @Override
    public TaskOrderItemModel covertTaskOrderItemDOToModel(TaskOrderItemDO taskOrderItemDO) {
        if ( taskOrderItemDO == null ) {
            return null;
        }

        TaskOrderItemModel taskOrderItemModel = new TaskOrderItemModel();

        taskOrderItemModel.setOrderId( taskOrderItemDO.getOrderId() );
        taskOrderItemModel.setOrderItemId( taskOrderItemDO.getOrderItemId() );
        taskOrderItemModel.setOrderNo( taskOrderItemDO.getOrderNo() );
        taskOrderItemModel.setOpenTime( taskOrderItemDO.getOpenTime() );
        taskOrderItemModel.setParentId( taskOrderItemDO.getParentId() );
        taskOrderItemModel.setSpuName( taskOrderItemDO.getSpuName() );
        taskOrderItemModel.setItemNum( taskOrderItemDO.getItemNum() );
        taskOrderItemModel.setSingleItemNum( taskOrderItemDO.getSingleItemNum() );
        taskOrderItemModel.setUnitName( taskOrderItemDO.getUnitName() );
        taskOrderItemModel.setItemType( taskOrderItemDO.getItemType() );
        taskOrderItemModel.setWeighDishFlag( taskOrderItemDO.getWeighDishFlag() );
        taskOrderItemModel.setRemark( taskOrderItemDO.getRemark() );
        taskOrderItemModel.setServingStatus( taskOrderItemDO.getServingStatus() );
        taskOrderItemModel.setServingTime( taskOrderItemDO.getServingTime() );
        taskOrderItemModel.setUrgingDishFlag( taskOrderItemDO.getUrgingDishFlag() );
        taskOrderItemModel.setUrgingStartTime( taskOrderItemDO.getUrgingStartTime() );
        // urgingCount is set only when present. A null count leaves the model at whatever value
        // its constructor gives it, instead of passing null to the setter.
        if ( taskOrderItemDO.getUrgingCount() != null ) {
            taskOrderItemModel.setUrgingCount( taskOrderItemDO.getUrgingCount() );
        }
        taskOrderItemModel.setAttachProp( taskOrderItemDO.getAttachProp() );
        taskOrderItemModel.setAddSpice( taskOrderItemDO.getAddSpice() );
        taskOrderItemModel.setFulfillStatus( taskOrderItemDO.getFulfillStatus() );
        taskOrderItemModel.setMakePriority( taskOrderItemDO.getMakePriority() );
        taskOrderItemModel.setWarnLimit( taskOrderItemDO.getWarnLimit() );
        taskOrderItemModel.setOutTimeLimit( taskOrderItemDO.getOutTimeLimit() );
        taskOrderItemModel.setMergeKey( taskOrderItemDO.getMergeKey() );
        taskOrderItemModel.setRefundAddSpice( taskOrderItemDO.getRefundAddSpice() );
        taskOrderItemModel.setPackingBox( taskOrderItemDO.getPackingBox() );
        taskOrderItemModel.setPackFlag( taskOrderItemDO.getPackFlag() );
        taskOrderItemModel.setBatchNote( taskOrderItemDO.getBatchNote() );
        taskOrderItemModel.setJoinItemType( taskOrderItemDO.getJoinItemType() );
        taskOrderItemModel.setExpeditedState( taskOrderItemDO.getExpeditedState() );
        taskOrderItemModel.setKitchenOrderId( taskOrderItemDO.getKitchenOrderId() );
        taskOrderItemModel.setOrderType( taskOrderItemDO.getOrderType() );
        taskOrderItemModel.setOrderRemark( taskOrderItemDO.getOrderRemark() );
        taskOrderItemModel.setOrderPackFlag( taskOrderItemDO.getOrderPackFlag() );
        taskOrderItemModel.setFulfillCode( taskOrderItemDO.getFulfillCode() );
        taskOrderItemModel.setBatchNo( taskOrderItemDO.getBatchNo() );
        taskOrderItemModel.setBatchSeqNo( taskOrderItemDO.getBatchSeqNo() );
        taskOrderItemModel.setItemCreateTime( taskOrderItemDO.getItemCreateTime() );
        taskOrderItemModel.setOrderUnitName( taskOrderItemDO.getOrderUnitName() );
        taskOrderItemModel.setOrderUnitNum( taskOrderItemDO.getOrderUnitNum() );
        taskOrderItemModel.setDishItemNum( taskOrderItemDO.getDishItemNum() );
        taskOrderItemModel.setPackName( taskOrderItemDO.getPackName() );
        taskOrderItemModel.setMainOrderItemId( taskOrderItemDO.getMainOrderItemId() );
        taskOrderItemModel.setDinersNum( taskOrderItemDO.getDinersNum() );
        taskOrderItemModel.setDivideItemType( taskOrderItemDO.getDivideItemType() );
        taskOrderItemModel.setDivideParentId( taskOrderItemDO.getDivideParentId() );
        // This is the same JSON-to-map step as in covertTaskFlowDoToModel, applied to the item's
        // own extension text.
        taskOrderItemModel.setItemExtInfo( JsonUtil.parse4Map(taskOrderItemDO.getItemExtInfo(), new TypeReference<Map<String, String>>() {}.getType()) );
        // The model holds a list of kitchen order item ids, and here the list is built from a
        // one-element array with just this row's id. Example: a row with id "k1" gives a list
        // built from the array {"k1"}.
        taskOrderItemModel.setKitchenOrderItemIds( ListUtil.toList(new String[]{taskOrderItemDO.getKitchenOrderItemId()}) );
        // Category name and id go through TaskFlowCovertUtils helpers instead of being copied
        // directly, and their results are stored unchanged. The converters here that read category
        // from a DO or an OrderItemModel all use these helpers, while the copy methods copy
        // category values as they are.
        taskOrderItemModel.setCategoryName( TaskFlowCovertUtils.getDefaultCategoryName(taskOrderItemDO.getCategoryName()) );
        taskOrderItemModel.setCategoryId( TaskFlowCovertUtils.getDefaultCategoryId(taskOrderItemDO.getCategoryId()) );

        return taskOrderItemModel;
    }

    /**
     * This overload of covertTaskOrderItemDOToModel takes the monitor table row. Java chooses the
     * overload by the argument's static type, so a TaskOrderItemDO reaches the other method.
     * Besides the order-item fields, it adds task-flow, stall, finish-time, area and table fields.
     * Unlike the other overload, it does not parse ext info, build a kitchen item id list or
     * resolve categories.
     */
    @Override
    public TaskTableItemModel covertTaskOrderItemDOToModel(TaskTableItemDO taskTableItemDO) {
        if ( taskTableItemDO == null ) {
            return null;
        }

        TaskTableItemModel taskTableItemModel = new TaskTableItemModel();

        taskTableItemModel.setOrderId( taskTableItemDO.getOrderId() );
        taskTableItemModel.setOrderItemId( taskTableItemDO.getOrderItemId() );
        taskTableItemModel.setOrderNo( taskTableItemDO.getOrderNo() );
        taskTableItemModel.setOpenTime( taskTableItemDO.getOpenTime() );
        taskTableItemModel.setParentId( taskTableItemDO.getParentId() );
        taskTableItemModel.setSpuName( taskTableItemDO.getSpuName() );
        taskTableItemModel.setItemNum( taskTableItemDO.getItemNum() );
        taskTableItemModel.setSingleItemNum( taskTableItemDO.getSingleItemNum() );
        taskTableItemModel.setUnitName( taskTableItemDO.getUnitName() );
        taskTableItemModel.setItemType( taskTableItemDO.getItemType() );
        taskTableItemModel.setWeighDishFlag( taskTableItemDO.getWeighDishFlag() );
        taskTableItemModel.setRemark( taskTableItemDO.getRemark() );
        taskTableItemModel.setServingStatus( taskTableItemDO.getServingStatus() );
        taskTableItemModel.setServingTime( taskTableItemDO.getServingTime() );
        taskTableItemModel.setUrgingDishFlag( taskTableItemDO.getUrgingDishFlag() );
        taskTableItemModel.setUrgingStartTime( taskTableItemDO.getUrgingStartTime() );
        // The same null guard as in the other overload: a missing urgingCount leaves the model's
        // default untouched.
        if ( taskTableItemDO.getUrgingCount() != null ) {
            taskTableItemModel.setUrgingCount( taskTableItemDO.getUrgingCount() );
        }
        taskTableItemModel.setAttachProp( taskTableItemDO.getAttachProp() );
        taskTableItemModel.setAddSpice( taskTableItemDO.getAddSpice() );
        taskTableItemModel.setFulfillStatus( taskTableItemDO.getFulfillStatus() );
        taskTableItemModel.setMakePriority( taskTableItemDO.getMakePriority() );
        taskTableItemModel.setWarnLimit( taskTableItemDO.getWarnLimit() );
        taskTableItemModel.setOutTimeLimit( taskTableItemDO.getOutTimeLimit() );
        taskTableItemModel.setMergeKey( taskTableItemDO.getMergeKey() );
        taskTableItemModel.setRefundAddSpice( taskTableItemDO.getRefundAddSpice() );
        taskTableItemModel.setPackingBox( taskTableItemDO.getPackingBox() );
        taskTableItemModel.setPackFlag( taskTableItemDO.getPackFlag() );
        taskTableItemModel.setBatchNote( taskTableItemDO.getBatchNote() );
        taskTableItemModel.setJoinItemType( taskTableItemDO.getJoinItemType() );
        taskTableItemModel.setExpeditedState( taskTableItemDO.getExpeditedState() );
        taskTableItemModel.setKitchenOrderId( taskTableItemDO.getKitchenOrderId() );
        taskTableItemModel.setBatchNo( taskTableItemDO.getBatchNo() );
        // Here kitchenOrderItemId is copied as a single value, not put into a list as in the
        // TaskOrderItemDO overload.
        taskTableItemModel.setKitchenOrderItemId( taskTableItemDO.getKitchenOrderItemId() );
        taskTableItemModel.setOrderType( taskTableItemDO.getOrderType() );
        taskTableItemModel.setFulfillCode( taskTableItemDO.getFulfillCode() );
        taskTableItemModel.setTaskFlowId( taskTableItemDO.getTaskFlowId() );
        taskTableItemModel.setStallId( taskTableItemDO.getStallId() );
        taskTableItemModel.setStallName( taskTableItemDO.getStallName() );
        taskTableItemModel.setValidItemNum( taskTableItemDO.getValidItemNum() );
        taskTableItemModel.setFulfillFinishTime( taskTableItemDO.getFulfillFinishTime() );
        taskTableItemModel.setFinishItemNum( taskTableItemDO.getFinishItemNum() );
        taskTableItemModel.setOrderUnitName( taskTableItemDO.getOrderUnitName() );
        taskTableItemModel.setOrderUnitNum( taskTableItemDO.getOrderUnitNum() );
        taskTableItemModel.setOrderRemark( taskTableItemDO.getOrderRemark() );
        taskTableItemModel.setPackName( taskTableItemDO.getPackName() );
        taskTableItemModel.setMainOrderItemId( taskTableItemDO.getMainOrderItemId() );
        taskTableItemModel.setItemCreateTime( taskTableItemDO.getItemCreateTime() );
        // Area and table ids and names come only from this overload's source type; the
        // TaskOrderItemDO path never fills them.
        taskTableItemModel.setAreaId( taskTableItemDO.getAreaId() );
        taskTableItemModel.setAreaName( taskTableItemDO.getAreaName() );
        taskTableItemModel.setTableId( taskTableItemDO.getTableId() );
        taskTableItemModel.setTableName( taskTableItemDO.getTableName() );

        return taskTableItemModel;
    }

    /**
     * Copies a row for an item that is not yet fulfilled into its model. The only type change is
     * dishSkuWeight, which is wrapped into a BigDecimal when present. Order number, batch fields
     * and categories are not read from this row.
     */
    @Override
    public TaskUnFulfillItemModel covertTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO taskUnFulfillItemDO) {
        if ( taskUnFulfillItemDO == null ) {
            return null;
        }

        TaskUnFulfillItemModel taskUnFulfillItemModel = new TaskUnFulfillItemModel();

        taskUnFulfillItemModel.setKitchenOrderId( taskUnFulfillItemDO.getKitchenOrderId() );
        taskUnFulfillItemModel.setFulfillCode( taskUnFulfillItemDO.getFulfillCode() );
        taskUnFulfillItemModel.setKitchenOrderItemId( taskUnFulfillItemDO.getKitchenOrderItemId() );
        taskUnFulfillItemModel.setSpuName( taskUnFulfillItemDO.getSpuName() );
        taskUnFulfillItemModel.setUnitName( taskUnFulfillItemDO.getUnitName() );
        taskUnFulfillItemModel.setItemNum( taskUnFulfillItemDO.getItemNum() );
        taskUnFulfillItemModel.setServingTime( taskUnFulfillItemDO.getServingTime() );
        taskUnFulfillItemModel.setItemCreateTime( taskUnFulfillItemDO.getItemCreateTime() );
        taskUnFulfillItemModel.setUrgingDishFlag( taskUnFulfillItemDO.getUrgingDishFlag() );
        taskUnFulfillItemModel.setUrgingStartTime( taskUnFulfillItemDO.getUrgingStartTime() );
        // Unlike the order-item converters above, urgingCount is passed to the setter with no null
        // check here.
        taskUnFulfillItemModel.setUrgingCount( taskUnFulfillItemDO.getUrgingCount() );
        taskUnFulfillItemModel.setServingStatus( taskUnFulfillItemDO.getServingStatus() );
        taskUnFulfillItemModel.setAttachProp( taskUnFulfillItemDO.getAttachProp() );
        taskUnFulfillItemModel.setAddSpice( taskUnFulfillItemDO.getAddSpice() );
        taskUnFulfillItemModel.setRemark( taskUnFulfillItemDO.getRemark() );
        taskUnFulfillItemModel.setWeighDishFlag( taskUnFulfillItemDO.getWeighDishFlag() );
        taskUnFulfillItemModel.setWarnLimit( taskUnFulfillItemDO.getWarnLimit() );
        taskUnFulfillItemModel.setOutTimeLimit( taskUnFulfillItemDO.getOutTimeLimit() );
        taskUnFulfillItemModel.setMergeKey( taskUnFulfillItemDO.getMergeKey() );
        taskUnFulfillItemModel.setFulfillStatus( taskUnFulfillItemDO.getFulfillStatus() );
        taskUnFulfillItemModel.setValidItemNum( taskUnFulfillItemDO.getValidItemNum() );
        taskUnFulfillItemModel.setFinishItemNum( taskUnFulfillItemDO.getFinishItemNum() );
        taskUnFulfillItemModel.setPackFlag( taskUnFulfillItemDO.getPackFlag() );
        taskUnFulfillItemModel.setOrderUnitName( taskUnFulfillItemDO.getOrderUnitName() );
        taskUnFulfillItemModel.setOrderUnitNum( taskUnFulfillItemDO.getOrderUnitNum() );
        taskUnFulfillItemModel.setRefundAddSpiceReason( taskUnFulfillItemDO.getRefundAddSpiceReason() );
        taskUnFulfillItemModel.setPackingBox( taskUnFulfillItemDO.getPackingBox() );
        taskUnFulfillItemModel.setPackName( taskUnFulfillItemDO.getPackName() );
        taskUnFulfillItemModel.setMainOrderItemId( taskUnFulfillItemDO.getMainOrderItemId() );
        taskUnFulfillItemModel.setJoinItemType( taskUnFulfillItemDO.getJoinItemType() );
        // A null weight leaves the model's weight unset. A value that is present is wrapped into a
        // new BigDecimal before it is stored.
        if ( taskUnFulfillItemDO.getDishSkuWeight() != null ) {
            taskUnFulfillItemModel.setDishSkuWeight( new BigDecimal( taskUnFulfillItemDO.getDishSkuWeight() ) );
        }
        taskUnFulfillItemModel.setExpeditedState( taskUnFulfillItemDO.getExpeditedState() );
        taskUnFulfillItemModel.setSkuId( taskUnFulfillItemDO.getSkuId() );

        return taskUnFulfillItemModel;
    }

    /**
     * Maps a per-item statistics row, with its total, single, unfulfilled and in-progress counts,
     * into its model. stationId is parsed from text to Long as in covertTaskFlowDoToModel, so
     * non-numeric text throws NumberFormatException and null leaves it unset.
     */
    @Override
    public TaskStatisticsModel covertTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO) {
        if ( taskStatisticsDO == null ) {
            return null;
        }

        TaskStatisticsModel taskStatisticsModel = new TaskStatisticsModel();

        if ( taskStatisticsDO.getStationId() != null ) {
            taskStatisticsModel.setStationId( Long.parseLong( taskStatisticsDO.getStationId() ) );
        }
        taskStatisticsModel.setKitchenOrderId( taskStatisticsDO.getKitchenOrderId() );
        taskStatisticsModel.setKitchenOrderItemId( taskStatisticsDO.getKitchenOrderItemId() );
        taskStatisticsModel.setBatchNo( taskStatisticsDO.getBatchNo() );
        taskStatisticsModel.setItemNum( taskStatisticsDO.getItemNum() );
        taskStatisticsModel.setSingleItemNum( taskStatisticsDO.getSingleItemNum() );
        taskStatisticsModel.setUnFulfillNum( taskStatisticsDO.getUnFulfillNum() );
        taskStatisticsModel.setFulfillingNum( taskStatisticsDO.getFulfillingNum() );
        taskStatisticsModel.setFulfillStatus( taskStatisticsDO.getFulfillStatus() );

        return taskStatisticsModel;
    }

    /**
     * Builds the stall-side item model from a joined row that carries the item, its task flow, the
     * stall and the assigned user. Two values are converted: dishSkuWeight is wrapped into
     * BigDecimal, and category name and id go through TaskFlowCovertUtils. orderId, orderNo,
     * openTime, skuName, makePriority and fulfillFinishTime are not read from the row, so they
     * stay at their defaults.
     */
    @Override
    public TaskStallItemModel covertTaskStallItemDOToModel(TaskStallItemDO taskStallItemDO) {
        if ( taskStallItemDO == null ) {
            return null;
        }

        TaskStallItemModel taskStallItemModel = new TaskStallItemModel();

        taskStallItemModel.setOrderItemId( taskStallItemDO.getOrderItemId() );
        taskStallItemModel.setParentId( taskStallItemDO.getParentId() );
        taskStallItemModel.setSpuName( taskStallItemDO.getSpuName() );
        taskStallItemModel.setItemNum( taskStallItemDO.getItemNum() );
        taskStallItemModel.setSingleItemNum( taskStallItemDO.getSingleItemNum() );
        taskStallItemModel.setUnitName( taskStallItemDO.getUnitName() );
        taskStallItemModel.setItemType( taskStallItemDO.getItemType() );
        taskStallItemModel.setWeighDishFlag( taskStallItemDO.getWeighDishFlag() );
        taskStallItemModel.setRemark( taskStallItemDO.getRemark() );
        taskStallItemModel.setServingStatus( taskStallItemDO.getServingStatus() );
        taskStallItemModel.setServingTime( taskStallItemDO.getServingTime() );
        taskStallItemModel.setUrgingDishFlag( taskStallItemDO.getUrgingDishFlag() );
        taskStallItemModel.setUrgingStartTime( taskStallItemDO.getUrgingStartTime() );
        // The null guard keeps a missing urgingCount from reaching the setter, as in the
        // order-item converters.
        if ( taskStallItemDO.getUrgingCount() != null ) {
            taskStallItemModel.setUrgingCount( taskStallItemDO.getUrgingCount() );
        }
        taskStallItemModel.setAttachProp( taskStallItemDO.getAttachProp() );
        taskStallItemModel.setAddSpice( taskStallItemDO.getAddSpice() );
        taskStallItemModel.setFulfillStatus( taskStallItemDO.getFulfillStatus() );
        taskStallItemModel.setWarnLimit( taskStallItemDO.getWarnLimit() );
        taskStallItemModel.setOutTimeLimit( taskStallItemDO.getOutTimeLimit() );
        taskStallItemModel.setMergeKey( taskStallItemDO.getMergeKey() );
        taskStallItemModel.setRefundAddSpice( taskStallItemDO.getRefundAddSpice() );
        taskStallItemModel.setPackingBox( taskStallItemDO.getPackingBox() );
        taskStallItemModel.setPackFlag( taskStallItemDO.getPackFlag() );
        taskStallItemModel.setBatchNote( taskStallItemDO.getBatchNote() );
        taskStallItemModel.setJoinItemType( taskStallItemDO.getJoinItemType() );
        taskStallItemModel.setExpeditedState( taskStallItemDO.getExpeditedState() );
        // Like covertTaskUnfulfillItemDOToModel, the weight is wrapped into BigDecimal only when
        // present.
        if ( taskStallItemDO.getDishSkuWeight() != null ) {
            taskStallItemModel.setDishSkuWeight( new BigDecimal( taskStallItemDO.getDishSkuWeight() ) );
        }
        taskStallItemModel.setKitchenOrderId( taskStallItemDO.getKitchenOrderId() );
        taskStallItemModel.setBatchNo( taskStallItemDO.getBatchNo() );
        taskStallItemModel.setKitchenOrderItemId( taskStallItemDO.getKitchenOrderItemId() );
        taskStallItemModel.setOrderType( taskStallItemDO.getOrderType() );
        taskStallItemModel.setFulfillCode( taskStallItemDO.getFulfillCode() );
        // taskFlowId, stall, sort and user values link the item to its flow step. Of the row
        // converters, only this stall path and the table-row overload fill taskFlowId.
        taskStallItemModel.setTaskFlowId( taskStallItemDO.getTaskFlowId() );
        taskStallItemModel.setStallId( taskStallItemDO.getStallId() );
        taskStallItemModel.setStallName( taskStallItemDO.getStallName() );
        taskStallItemModel.setSort( taskStallItemDO.getSort() );
        taskStallItemModel.setUserId( taskStallItemDO.getUserId() );
        taskStallItemModel.setUserName( taskStallItemDO.getUserName() );
        taskStallItemModel.setUserSort( taskStallItemDO.getUserSort() );
        taskStallItemModel.setValidItemNum( taskStallItemDO.getValidItemNum() );
        taskStallItemModel.setFinishItemNum( taskStallItemDO.getFinishItemNum() );
        taskStallItemModel.setOrderUnitName( taskStallItemDO.getOrderUnitName() );
        taskStallItemModel.setOrderUnitNum( taskStallItemDO.getOrderUnitNum() );
        taskStallItemModel.setOrderRemark( taskStallItemDO.getOrderRemark() );
        taskStallItemModel.setSpuId( taskStallItemDO.getSpuId() );
        taskStallItemModel.setSkuId( taskStallItemDO.getSkuId() );
        taskStallItemModel.setNetDishFlag( taskStallItemDO.getNetDishFlag() );
        taskStallItemModel.setPackName( taskStallItemDO.getPackName() );
        taskStallItemModel.setMainOrderItemId( taskStallItemDO.getMainOrderItemId() );
        taskStallItemModel.setItemCreateTime( taskStallItemDO.getItemCreateTime() );
        taskStallItemModel.setCategoryName( TaskFlowCovertUtils.getDefaultCategoryName(taskStallItemDO.getCategoryName()) );
        taskStallItemModel.setCategoryId( TaskFlowCovertUtils.getDefaultCategoryId(taskStallItemDO.getCategoryId()) );

        return taskStallItemModel;
    }

    /**
     * Converts each row through covertTaskStallItemDOToModel, keeping order and size. A null list
     * gives null, and a null row gives a null entry.
     */
    @Override
    public List<TaskStallItemModel> covertTaskStallItemDOToModelList(List<TaskStallItemDO> taskStallItemDOs) {
        if ( taskStallItemDOs == null ) {
            return null;
        }

        List<TaskStallItemModel> list = new ArrayList<TaskStallItemModel>( taskStallItemDOs.size() );
        for ( TaskStallItemDO taskStallItemDO : taskStallItemDOs ) {
            list.add( covertTaskStallItemDOToModel( taskStallItemDO ) );
        }

        return list;
    }

    /**
     * Turns a stall item into a search tip. Both itemNum and validItemNum take the row's
     * validItemNum, so the tip shows only the valid quantity and never the raw itemNum.
     * itemNameIndex comes from skuNameCode. Example: a row with itemNum 5 and validItemNum 3 gives
     * a tip with itemNum 3 and validItemNum 3.
     */
    @Override
    public SearchItemTipModel covertTaskStallItemDoToSearchModel(TaskStallItemDO taskStallItemDO) {
        if ( taskStallItemDO == null ) {
            return null;
        }

        SearchItemTipModel searchItemTipModel = new SearchItemTipModel();

        searchItemTipModel.setItemNum( taskStallItemDO.getValidItemNum() );
        searchItemTipModel.setItemName( taskStallItemDO.getSpuName() );
        searchItemTipModel.setItemNameIndex( taskStallItemDO.getSkuNameCode() );
        searchItemTipModel.setValidItemNum( taskStallItemDO.getValidItemNum() );

        return searchItemTipModel;
    }

    /**
     * Builds a search tip from an order item model. Here itemNum is the item's raw itemNum, and
     * validItemNum is left unset, unlike covertTaskStallItemDoToSearchModel.
     */
    @Override
    public SearchItemTipModel covertOrderItemModelToSearchModel(OrderItemModel orderItemModel) {
        if ( orderItemModel == null ) {
            return null;
        }

        SearchItemTipModel searchItemTipModel = new SearchItemTipModel();

        searchItemTipModel.setItemNameIndex( orderItemModel.getSkuNameCode() );
        searchItemTipModel.setItemName( orderItemModel.getSpuName() );
        searchItemTipModel.setItemNum( orderItemModel.getItemNum() );

        return searchItemTipModel;
    }

    /**
     * SearchTipDO fields already match the tip by name, so the values pass through unchanged.
     * validItemNum is left unset.
     */
    @Override
    public SearchItemTipModel covertSearchTipDOToSearchModel(SearchTipDO searchTipDO) {
        if ( searchTipDO == null ) {
            return null;
        }

        SearchItemTipModel searchItemTipModel = new SearchItemTipModel();

        searchItemTipModel.setItemName( searchTipDO.getItemName() );
        searchItemTipModel.setItemNum( searchTipDO.getItemNum() );
        searchItemTipModel.setItemNameIndex( searchTipDO.getItemNameIndex() );

        return searchItemTipModel;
    }

    /**
     * Builds a call-dish speech model from the same TaskUrgingSpeechDO type that
     * covertTaskUrgingSpeechDOToModel reads, and copies the same fields. Only the target type
     * differs between the two methods.
     */
    @Override
    public TaskCallDishSpeechModel covertTaskCallDishSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO) {
        if ( taskUrgingSpeechDO == null ) {
            return null;
        }

        TaskCallDishSpeechModel taskCallDishSpeechModel = new TaskCallDishSpeechModel();

        taskCallDishSpeechModel.setKitchenOrderId( taskUrgingSpeechDO.getKitchenOrderId() );
        taskCallDishSpeechModel.setFulfillCode( taskUrgingSpeechDO.getFulfillCode() );
        taskCallDishSpeechModel.setKitchenOrderItemId( taskUrgingSpeechDO.getKitchenOrderItemId() );
        taskCallDishSpeechModel.setSkuName( taskUrgingSpeechDO.getSkuName() );
        taskCallDishSpeechModel.setMergeKey( taskUrgingSpeechDO.getMergeKey() );
        taskCallDishSpeechModel.setTaskFlowId( taskUrgingSpeechDO.getTaskFlowId() );
        taskCallDishSpeechModel.setStationId( taskUrgingSpeechDO.getStationId() );
        // The record holds stallId as text and the speech model holds a Long. Long.parseLong turns
        // "88" into 88L and throws NumberFormatException on non-numeric text. A null stall id
        // leaves the model's stallId unset.
        if ( taskUrgingSpeechDO.getStallId() != null ) {
            taskCallDishSpeechModel.setStallId( Long.parseLong( taskUrgingSpeechDO.getStallId() ) );
        }

        return taskCallDishSpeechModel;
    }

    /**
     * Speech model for an urging reminder. Its field mapping matches
     * covertTaskCallDishSpeechDOToModel, including the guarded stallId parse.
     */
    @Override
    public TaskUrgingSpeechModel covertTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO) {
        if ( taskUrgingSpeechDO == null ) {
            return null;
        }

        TaskUrgingSpeechModel taskUrgingSpeechModel = new TaskUrgingSpeechModel();

        taskUrgingSpeechModel.setKitchenOrderId( taskUrgingSpeechDO.getKitchenOrderId() );
        taskUrgingSpeechModel.setFulfillCode( taskUrgingSpeechDO.getFulfillCode() );
        taskUrgingSpeechModel.setKitchenOrderItemId( taskUrgingSpeechDO.getKitchenOrderItemId() );
        taskUrgingSpeechModel.setSkuName( taskUrgingSpeechDO.getSkuName() );
        taskUrgingSpeechModel.setMergeKey( taskUrgingSpeechDO.getMergeKey() );
        taskUrgingSpeechModel.setTaskFlowId( taskUrgingSpeechDO.getTaskFlowId() );
        taskUrgingSpeechModel.setStationId( taskUrgingSpeechDO.getStationId() );
        if ( taskUrgingSpeechDO.getStallId() != null ) {
            taskUrgingSpeechModel.setStallId( Long.parseLong( taskUrgingSpeechDO.getStallId() ) );
        }

        return taskUrgingSpeechModel;
    }

    /**
     * Speech model for a refund, which also carries the unit name and the valid and finished
     * counts. Unlike the other speech converters, stallId is handed over with no parsing.
     */
    @Override
    public TaskRefundSpeechModel covertTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO) {
        if ( taskRefundSpeechDO == null ) {
            return null;
        }

        TaskRefundSpeechModel taskRefundSpeechModel = new TaskRefundSpeechModel();

        taskRefundSpeechModel.setKitchenOrderId( taskRefundSpeechDO.getKitchenOrderId() );
        taskRefundSpeechModel.setFulfillCode( taskRefundSpeechDO.getFulfillCode() );
        taskRefundSpeechModel.setKitchenOrderItemId( taskRefundSpeechDO.getKitchenOrderItemId() );
        taskRefundSpeechModel.setSkuName( taskRefundSpeechDO.getSkuName() );
        taskRefundSpeechModel.setUnitName( taskRefundSpeechDO.getUnitName() );
        taskRefundSpeechModel.setMergeKey( taskRefundSpeechDO.getMergeKey() );
        taskRefundSpeechModel.setTaskFlowId( taskRefundSpeechDO.getTaskFlowId() );
        taskRefundSpeechModel.setStationId( taskRefundSpeechDO.getStationId() );
        taskRefundSpeechModel.setStallId( taskRefundSpeechDO.getStallId() );
        taskRefundSpeechModel.setValidItemNum( taskRefundSpeechDO.getValidItemNum() );
        taskRefundSpeechModel.setFinishItemNum( taskRefundSpeechDO.getFinishItemNum() );

        return taskRefundSpeechModel;
    }

    /**
     * Speech model for an item that has run past its time limit. itemNum is wrapped into a
     * BigDecimal and stallId is parsed from text to Long; each step is skipped when its source is
     * null.
     */
    @Override
    public TaskOutTimeSpeechModel covertTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO task) {
        if ( task == null ) {
            return null;
        }

        TaskOutTimeSpeechModel taskOutTimeSpeechModel = new TaskOutTimeSpeechModel();

        taskOutTimeSpeechModel.setKitchenOrderId( task.getKitchenOrderId() );
        taskOutTimeSpeechModel.setOrderId( task.getOrderId() );
        taskOutTimeSpeechModel.setFulfillCode( task.getFulfillCode() );
        taskOutTimeSpeechModel.setKitchenOrderItemId( task.getKitchenOrderItemId() );
        taskOutTimeSpeechModel.setSkuName( task.getSkuName() );
        if ( task.getItemNum() != null ) {
            taskOutTimeSpeechModel.setItemNum( new BigDecimal( task.getItemNum() ) );
        }
        taskOutTimeSpeechModel.setUnitName( task.getUnitName() );
        taskOutTimeSpeechModel.setWeighDishFlag( task.getWeighDishFlag() );
        taskOutTimeSpeechModel.setMergeKey( task.getMergeKey() );
        taskOutTimeSpeechModel.setTaskFlowId( task.getTaskFlowId() );
        taskOutTimeSpeechModel.setStationId( task.getStationId() );
        if ( task.getStallId() != null ) {
            taskOutTimeSpeechModel.setStallId( Long.parseLong( task.getStallId() ) );
        }

        return taskOutTimeSpeechModel;
    }

    /**
     * Builds the DTO for the fulfill side from a task flow model. The flow's id fills both
     * businessId and flowId, finishItemNum becomes fulfillNum, and preTaskFlowId and
     * nextTaskFlowId become preBusinessId and nextProcessId. Start and end times are written as
     * text. businessType and businessSubType are always set to the fixed KDS and KDS_FLOW codes,
     * whatever the flow holds.
     */
    @Override
    public FulfillFlowDTO covertFulfillFlowDTO(TaskFlowModel flowModel) {
        if ( flowModel == null ) {
            return null;
        }

        FulfillFlowDTO fulfillFlowDTO = new FulfillFlowDTO();

        fulfillFlowDTO.setPreBusinessId( flowModel.getPreTaskFlowId() );
        fulfillFlowDTO.setFulfillNum( flowModel.getFinishItemNum() );
        fulfillFlowDTO.setBusinessId( flowModel.getId() );
        fulfillFlowDTO.setNextProcessId( flowModel.getNextTaskFlowId() );
        fulfillFlowDTO.setFlowId( flowModel.getId() );
        // The DTO keeps stallId as text. String.valueOf(88L) gives "88", and a null stall id
        // leaves the DTO field unset.
        if ( flowModel.getStallId() != null ) {
            fulfillFlowDTO.setStallId( String.valueOf( flowModel.getStallId() ) );
        }
        fulfillFlowDTO.setStallName( flowModel.getStallName() );
        fulfillFlowDTO.setItemNum( flowModel.getItemNum() );
        fulfillFlowDTO.setFulfillStatus( flowModel.getFulfillStatus() );
        fulfillFlowDTO.setSort( flowModel.getSort() );
        // A new HashMap, so later changes to the model's extInfo do not reach the DTO, and changes
        // to the DTO's map do not reach the model.
        Map<String, String> extInfo = flowModel.getExtInfo();
        if ( extInfo != null ) {
            fulfillFlowDTO.setExtInfo( new HashMap<String, String>( extInfo ) );
        }
        else {
            fulfillFlowDTO.setExtInfo( null );
        }
        fulfillFlowDTO.setGmtCreate( flowModel.getGmtCreate() );
        fulfillFlowDTO.setGmtModified( flowModel.getGmtModified() );
        // The pattern is a four-digit year, month and day, then hour on the 24-hour clock, minute
        // and second. What a null time gives is decided by DateUtil.format.
        fulfillFlowDTO.setFulfillEndTime( DateUtil.format(flowModel.getEndTime(),"yyyy-MM-dd HH:mm:ss") );
        fulfillFlowDTO.setFulfillStartTime( DateUtil.format(flowModel.getStartTime(),"yyyy-MM-dd HH:mm:ss") );
        // The codes come from the shared enums, so every DTO built here carries the same type
        // pair.
        fulfillFlowDTO.setBusinessSubType( BusinessSubTypeEnum.KDS_FLOW.getCode() );
        fulfillFlowDTO.setBusinessType( BusinessTypeEnum.KDS.getCode() );

        return fulfillFlowDTO;
    }

    /**
     * Copies a dish-to-stall setting. stationIds gets a new list holding the same Long values.
     * Because Long values cannot change, the copy's list is independent of the source in every way
     * that matters.
     */
    @Override
    public KdsDishStallModel copyDishStallModel(KdsDishStallModel kdsDishStallModel) {
        if ( kdsDishStallModel == null ) {
            return null;
        }

        KdsDishStallModel kdsDishStallModel1 = new KdsDishStallModel();

        kdsDishStallModel1.setSpuId( kdsDishStallModel.getSpuId() );
        kdsDishStallModel1.setStallId( kdsDishStallModel.getStallId() );
        kdsDishStallModel1.setStallName( kdsDishStallModel.getStallName() );
        kdsDishStallModel1.setStationId( kdsDishStallModel.getStationId() );
        List<Long> stationIds = kdsDishStallModel.getStationIds();
        if ( stationIds != null ) {
            kdsDishStallModel1.setStationIds( new ArrayList<Long>( stationIds ) );
        }
        else {
            kdsDishStallModel1.setStationIds( null );
        }
        kdsDishStallModel1.setSort( kdsDishStallModel.getSort() );
        kdsDishStallModel1.setMakePriority( kdsDishStallModel.getMakePriority() );
        kdsDishStallModel1.setWorkPriority( kdsDishStallModel.getWorkPriority() );
        kdsDishStallModel1.setWarnLimit( kdsDishStallModel.getWarnLimit() );
        kdsDishStallModel1.setOutTimeLimit( kdsDishStallModel.getOutTimeLimit() );

        return kdsDishStallModel1;
    }

    /**
     * Copies a stall item model, including fields the DO converter never fills, such as orderId,
     * skuName, workPriority, the unMake fields and itemSign. subTaskStallItems and joinItems get
     * new lists that hold the same element objects. joinParentItem is copied by calling this
     * method again.
     */
    @Override
    public TaskStallItemModel copyTaskStallItemModel(TaskStallItemModel taskStallItemModel) {
        if ( taskStallItemModel == null ) {
            return null;
        }

        TaskStallItemModel taskStallItemModel1 = new TaskStallItemModel();

        taskStallItemModel1.setOrderId( taskStallItemModel.getOrderId() );
        taskStallItemModel1.setOrderItemId( taskStallItemModel.getOrderItemId() );
        taskStallItemModel1.setOrderNo( taskStallItemModel.getOrderNo() );
        taskStallItemModel1.setOpenTime( taskStallItemModel.getOpenTime() );
        taskStallItemModel1.setParentId( taskStallItemModel.getParentId() );
        taskStallItemModel1.setSpuName( taskStallItemModel.getSpuName() );
        taskStallItemModel1.setSkuName( taskStallItemModel.getSkuName() );
        taskStallItemModel1.setItemNum( taskStallItemModel.getItemNum() );
        taskStallItemModel1.setSingleItemNum( taskStallItemModel.getSingleItemNum() );
        taskStallItemModel1.setUnitName( taskStallItemModel.getUnitName() );
        taskStallItemModel1.setItemType( taskStallItemModel.getItemType() );
        taskStallItemModel1.setWeighDishFlag( taskStallItemModel.getWeighDishFlag() );
        taskStallItemModel1.setRemark( taskStallItemModel.getRemark() );
        taskStallItemModel1.setServingStatus( taskStallItemModel.getServingStatus() );
        taskStallItemModel1.setServingTime( taskStallItemModel.getServingTime() );
        taskStallItemModel1.setUrgingDishFlag( taskStallItemModel.getUrgingDishFlag() );
        taskStallItemModel1.setUrgingStartTime( taskStallItemModel.getUrgingStartTime() );
        taskStallItemModel1.setUrgingCount( taskStallItemModel.getUrgingCount() );
        taskStallItemModel1.setAttachProp( taskStallItemModel.getAttachProp() );
        taskStallItemModel1.setAddSpice( taskStallItemModel.getAddSpice() );
        taskStallItemModel1.setFulfillStatus( taskStallItemModel.getFulfillStatus() );
        taskStallItemModel1.setMakePriority( taskStallItemModel.getMakePriority() );
        taskStallItemModel1.setWorkPriority( taskStallItemModel.getWorkPriority() );
        taskStallItemModel1.setWarnLimit( taskStallItemModel.getWarnLimit() );
        taskStallItemModel1.setOutTimeLimit( taskStallItemModel.getOutTimeLimit() );
        taskStallItemModel1.setMergeKey( taskStallItemModel.getMergeKey() );
        taskStallItemModel1.setRefundAddSpice( taskStallItemModel.getRefundAddSpice() );
        taskStallItemModel1.setRefundAddSpiceReason( taskStallItemModel.getRefundAddSpiceReason() );
        taskStallItemModel1.setPackingBox( taskStallItemModel.getPackingBox() );
        taskStallItemModel1.setPackFlag( taskStallItemModel.getPackFlag() );
        taskStallItemModel1.setBatchNote( taskStallItemModel.getBatchNote() );
        taskStallItemModel1.setJoinItemType( taskStallItemModel.getJoinItemType() );
        taskStallItemModel1.setExpeditedState( taskStallItemModel.getExpeditedState() );
        taskStallItemModel1.setDishSkuWeight( taskStallItemModel.getDishSkuWeight() );
        taskStallItemModel1.setCategoryId( taskStallItemModel.getCategoryId() );
        taskStallItemModel1.setCategoryName( taskStallItemModel.getCategoryName() );
        taskStallItemModel1.setKitchenOrderId( taskStallItemModel.getKitchenOrderId() );
        taskStallItemModel1.setBatchNo( taskStallItemModel.getBatchNo() );
        taskStallItemModel1.setKitchenOrderItemId( taskStallItemModel.getKitchenOrderItemId() );
        taskStallItemModel1.setOrderType( taskStallItemModel.getOrderType() );
        taskStallItemModel1.setFulfillCode( taskStallItemModel.getFulfillCode() );
        taskStallItemModel1.setTaskFlowId( taskStallItemModel.getTaskFlowId() );
        taskStallItemModel1.setStallId( taskStallItemModel.getStallId() );
        taskStallItemModel1.setStallName( taskStallItemModel.getStallName() );
        taskStallItemModel1.setSort( taskStallItemModel.getSort() );
        taskStallItemModel1.setUserId( taskStallItemModel.getUserId() );
        taskStallItemModel1.setUserName( taskStallItemModel.getUserName() );
        taskStallItemModel1.setUserSort( taskStallItemModel.getUserSort() );
        taskStallItemModel1.setValidItemNum( taskStallItemModel.getValidItemNum() );
        taskStallItemModel1.setFulfillFinishTime( taskStallItemModel.getFulfillFinishTime() );
        taskStallItemModel1.setFinishItemNum( taskStallItemModel.getFinishItemNum() );
        taskStallItemModel1.setOrderUnitName( taskStallItemModel.getOrderUnitName() );
        taskStallItemModel1.setOrderUnitNum( taskStallItemModel.getOrderUnitNum() );
        taskStallItemModel1.setOrderRemark( taskStallItemModel.getOrderRemark() );
        taskStallItemModel1.setSpuId( taskStallItemModel.getSpuId() );
        taskStallItemModel1.setSkuId( taskStallItemModel.getSkuId() );
        taskStallItemModel1.setNetDishFlag( taskStallItemModel.getNetDishFlag() );
        taskStallItemModel1.setPackName( taskStallItemModel.getPackName() );
        taskStallItemModel1.setMainOrderItemId( taskStallItemModel.getMainOrderItemId() );
        taskStallItemModel1.setUnMakeNum( taskStallItemModel.getUnMakeNum() );
        taskStallItemModel1.setStallDishFulfillStatus( taskStallItemModel.getStallDishFulfillStatus() );
        taskStallItemModel1.setUnMakeType( taskStallItemModel.getUnMakeType() );
        taskStallItemModel1.setItemCreateTime( taskStallItemModel.getItemCreateTime() );
        taskStallItemModel1.setItemSign( taskStallItemModel.getItemSign() );
        // A shallow copy: the list is new, but each sub item is the same object as in the source.
        // Changing a sub item through either model therefore shows in both.
        List<TaskStallItemModel> subTaskStallItems = taskStallItemModel.getSubTaskStallItems();
        if ( subTaskStallItems != null ) {
            taskStallItemModel1.setSubTaskStallItems( new ArrayList<TaskStallItemModel>( subTaskStallItems ) );
        }
        else {
            taskStallItemModel1.setSubTaskStallItems( null );
        }
        List<TaskStallItemModel> joinItems = taskStallItemModel.getJoinItems();
        if ( joinItems != null ) {
            taskStallItemModel1.setJoinItems( new ArrayList<TaskStallItemModel>( joinItems ) );
        }
        else {
            taskStallItemModel1.setJoinItems( null );
        }
        // The parent is copied with its own fields and its own parent, and this ends at a null
        // parent, which returns null. The copied parent's joinItems is again a new list of the
        // original items, so it does not point back to this copy.
        taskStallItemModel1.setJoinParentItem( copyTaskStallItemModel( taskStallItemModel.getJoinParentItem() ) );

        return taskStallItemModel1;
    }

    /**
     * Copies an order item model. Flows are copied element by element and the join parent is
     * copied through this method again. subTaskItems, joinItems, kitchenOrderItemIds,
     * taskFlowDetailIds and itemExtInfo get new containers that hold the original elements.
     */
    @Override
    public TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel taskOrderItemModel) {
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
        // A new list, so adding ids to the copy leaves the source's list unchanged; the strings
        // themselves cannot change.
        List<String> kitchenOrderItemIds = taskOrderItemModel.getKitchenOrderItemIds();
        if ( kitchenOrderItemIds != null ) {
            taskOrderItemModel1.setKitchenOrderItemIds( new ArrayList<String>( kitchenOrderItemIds ) );
        }
        else {
            taskOrderItemModel1.setKitchenOrderItemIds( null );
        }
        taskOrderItemModel1.setOrderType( taskOrderItemModel.getOrderType() );
        taskOrderItemModel1.setOrderRemark( taskOrderItemModel.getOrderRemark() );
        taskOrderItemModel1.setOrderPackFlag( taskOrderItemModel.getOrderPackFlag() );
        taskOrderItemModel1.setFulfillCode( taskOrderItemModel.getFulfillCode() );
        taskOrderItemModel1.setBatchNo( taskOrderItemModel.getBatchNo() );
        taskOrderItemModel1.setBatchSeqNo( taskOrderItemModel.getBatchSeqNo() );
        taskOrderItemModel1.setItemCreateTime( taskOrderItemModel.getItemCreateTime() );
        taskOrderItemModel1.setOrderUnitName( taskOrderItemModel.getOrderUnitName() );
        taskOrderItemModel1.setOrderUnitNum( taskOrderItemModel.getOrderUnitNum() );
        // Flows are copied one by one through copyTaskFlowModels, so the copy gets its own
        // TaskFlowModel objects. The sub and join item lists below keep the original elements.
        taskOrderItemModel1.setTaskFlows( copyTaskFlowModels( taskOrderItemModel.getTaskFlows() ) );
        taskOrderItemModel1.setDishItemNum( taskOrderItemModel.getDishItemNum() );
        taskOrderItemModel1.setPackName( taskOrderItemModel.getPackName() );
        // The sub items are shared objects. Only the list that holds them is new.
        List<TaskOrderItemModel> subTaskItems = taskOrderItemModel.getSubTaskItems();
        if ( subTaskItems != null ) {
            taskOrderItemModel1.setSubTaskItems( new ArrayList<TaskOrderItemModel>( subTaskItems ) );
        }
        else {
            taskOrderItemModel1.setSubTaskItems( null );
        }
        List<TaskOrderItemModel> joinItems2 = taskOrderItemModel.getJoinItems();
        if ( joinItems2 != null ) {
            taskOrderItemModel1.setJoinItems( new ArrayList<TaskOrderItemModel>( joinItems2 ) );
        }
        else {
            taskOrderItemModel1.setJoinItems( null );
        }
        // joinParentItem is copied by calling this method again, which stops at a null parent.
        // Each level copies its own flows as well.
        taskOrderItemModel1.setJoinParentItem( copyTaskOrderItemModel( taskOrderItemModel.getJoinParentItem() ) );
        taskOrderItemModel1.setMainOrderItemId( taskOrderItemModel.getMainOrderItemId() );
        taskOrderItemModel1.setDinersNum( taskOrderItemModel.getDinersNum() );
        taskOrderItemModel1.setOrderItemNum( taskOrderItemModel.getOrderItemNum() );
        taskOrderItemModel1.setOrderFinishItemNum( taskOrderItemModel.getOrderFinishItemNum() );
        taskOrderItemModel1.setBatchItemNum( taskOrderItemModel.getBatchItemNum() );
        taskOrderItemModel1.setBatchFinishItemNum( taskOrderItemModel.getBatchFinishItemNum() );
        taskOrderItemModel1.setStrokeTime( taskOrderItemModel.getStrokeTime() );
        taskOrderItemModel1.setRecordId( taskOrderItemModel.getRecordId() );
        // The detail ids are strings, so a new list makes the copy fully independent for this
        // field.
        List<String> taskFlowDetailIds = taskOrderItemModel.getTaskFlowDetailIds();
        if ( taskFlowDetailIds != null ) {
            taskOrderItemModel1.setTaskFlowDetailIds( new ArrayList<String>( taskFlowDetailIds ) );
        }
        else {
            taskOrderItemModel1.setTaskFlowDetailIds( null );
        }
        taskOrderItemModel1.setStrokeType( taskOrderItemModel.getStrokeType() );
        taskOrderItemModel1.setOrderItemStatus( taskOrderItemModel.getOrderItemStatus() );
        // A new HashMap holding the same string entries, like the extInfo copy in
        // copyTaskFlowModel.
        Map<String, String> itemExtInfo = taskOrderItemModel.getItemExtInfo();
        if ( itemExtInfo != null ) {
            taskOrderItemModel1.setItemExtInfo( new HashMap<String, String>( itemExtInfo ) );
        }
        else {
            taskOrderItemModel1.setItemExtInfo( null );
        }
        taskOrderItemModel1.setDivideItemType( taskOrderItemModel.getDivideItemType() );
        taskOrderItemModel1.setDivideParentId( taskOrderItemModel.getDivideParentId() );

        return taskOrderItemModel1;
    }

    /**
     * Copies a stall-and-SPU group. spuItems gets a new list that holds the same FulfillItemModel
     * objects, and every other field is copied by value or reference.
     */
    @Override
    public StallSpuGroupModel copyStallSpuGroupModel(StallSpuGroupModel stallSpuGroupModel) {
        if ( stallSpuGroupModel == null ) {
            return null;
        }

        StallSpuGroupModel stallSpuGroupModel1 = new StallSpuGroupModel();

        stallSpuGroupModel1.setStallId( stallSpuGroupModel.getStallId() );
        stallSpuGroupModel1.setStallName( stallSpuGroupModel.getStallName() );
        stallSpuGroupModel1.setStallSort( stallSpuGroupModel.getStallSort() );
        stallSpuGroupModel1.setLaneId( stallSpuGroupModel.getLaneId() );
        stallSpuGroupModel1.setLaneName( stallSpuGroupModel.getLaneName() );
        stallSpuGroupModel1.setSortTime( stallSpuGroupModel.getSortTime() );
        stallSpuGroupModel1.setUrgingStatus( stallSpuGroupModel.getUrgingStatus() );
        stallSpuGroupModel1.setExpeditedState( stallSpuGroupModel.getExpeditedState() );
        stallSpuGroupModel1.setServingStatus( stallSpuGroupModel.getServingStatus() );
        stallSpuGroupModel1.setWarnLevelEnum( stallSpuGroupModel.getWarnLevelEnum() );
        stallSpuGroupModel1.setFulfillCount( stallSpuGroupModel.getFulfillCount() );
        stallSpuGroupModel1.setStallDishFulfillStatus( stallSpuGroupModel.getStallDishFulfillStatus() );
        List<FulfillItemModel> spuItems = stallSpuGroupModel.getSpuItems();
        if ( spuItems != null ) {
            stallSpuGroupModel1.setSpuItems( new ArrayList<FulfillItemModel>( spuItems ) );
        }
        else {
            stallSpuGroupModel1.setSpuItems( null );
        }
        stallSpuGroupModel1.setMergeStallSpuKey( stallSpuGroupModel.getMergeStallSpuKey() );

        return stallSpuGroupModel1;
    }

    /**
     * Builds a TaskOrderItemDO row from an order item record, in the shape that
     * covertTaskOrderItemDOToModel and covertTaskOrderItemDOToTaskFlowModel read. The record's id
     * becomes kitchenOrderItemId and gmtCreate becomes itemCreateTime. extInfo text is copied into
     * itemExtInfo as is, with no parsing. Task-flow fields such as taskFlowId, stallId, stallName
     * and sort are not filled.
     */
    @Override
    public TaskOrderItemDO covertOrderItemDOToTaskFlowOrderItemDO(OrderItemDO orderItemDO) {
        if ( orderItemDO == null ) {
            return null;
        }

        TaskOrderItemDO taskOrderItemDO = new TaskOrderItemDO();

        // The same itemNum fills both dishItemNum and itemNum, each as its own BigDecimal.
        // Example: an itemNum of 2 gives two separate BigDecimal objects, each equal to 2.
        if ( orderItemDO.getItemNum() != null ) {
            taskOrderItemDO.setDishItemNum( new BigDecimal( orderItemDO.getItemNum() ) );
        }
        taskOrderItemDO.setItemExtInfo( orderItemDO.getExtInfo() );
        taskOrderItemDO.setKitchenOrderItemId( orderItemDO.getId() );
        taskOrderItemDO.setItemCreateTime( orderItemDO.getGmtCreate() );
        taskOrderItemDO.setKitchenOrderId( orderItemDO.getKitchenOrderId() );
        taskOrderItemDO.setOrderId( orderItemDO.getOrderId() );
        taskOrderItemDO.setOrderNo( orderItemDO.getOrderNo() );
        taskOrderItemDO.setOrderItemId( orderItemDO.getOrderItemId() );
        taskOrderItemDO.setSpuName( orderItemDO.getSpuName() );
        taskOrderItemDO.setUnitName( orderItemDO.getUnitName() );
        if ( orderItemDO.getItemNum() != null ) {
            taskOrderItemDO.setItemNum( new BigDecimal( orderItemDO.getItemNum() ) );
        }
        taskOrderItemDO.setSingleItemNum( orderItemDO.getSingleItemNum() );
        taskOrderItemDO.setBatchNo( orderItemDO.getBatchNo() );
        taskOrderItemDO.setBatchSeqNo( orderItemDO.getBatchSeqNo() );
        taskOrderItemDO.setServingTime( orderItemDO.getServingTime() );
        taskOrderItemDO.setServingStatus( orderItemDO.getServingStatus() );
        taskOrderItemDO.setUrgingDishFlag( orderItemDO.getUrgingDishFlag() );
        taskOrderItemDO.setUrgingStartTime( orderItemDO.getUrgingStartTime() );
        // urgingCount is text on the order item record. Integer.parseInt("4") gives 4, and
        // non-numeric text throws NumberFormatException. A null count leaves the row's urgingCount
        // unset.
        if ( orderItemDO.getUrgingCount() != null ) {
            taskOrderItemDO.setUrgingCount( Integer.parseInt( orderItemDO.getUrgingCount() ) );
        }
        taskOrderItemDO.setAttachProp( orderItemDO.getAttachProp() );
        taskOrderItemDO.setAddSpice( orderItemDO.getAddSpice() );
        taskOrderItemDO.setRemark( orderItemDO.getRemark() );
        taskOrderItemDO.setWeighDishFlag( orderItemDO.getWeighDishFlag() );
        taskOrderItemDO.setWarnLimit( orderItemDO.getWarnLimit() );
        taskOrderItemDO.setOutTimeLimit( orderItemDO.getOutTimeLimit() );
        taskOrderItemDO.setMakePriority( orderItemDO.getMakePriority() );
        taskOrderItemDO.setFulfillStatus( orderItemDO.getFulfillStatus() );
        taskOrderItemDO.setMergeKey( orderItemDO.getMergeKey() );
        taskOrderItemDO.setRefundAddSpice( orderItemDO.getRefundAddSpice() );
        taskOrderItemDO.setPackingBox( orderItemDO.getPackingBox() );
        taskOrderItemDO.setOrderUnitName( orderItemDO.getOrderUnitName() );
        taskOrderItemDO.setOrderUnitNum( orderItemDO.getOrderUnitNum() );
        taskOrderItemDO.setPackFlag( orderItemDO.getPackFlag() );
        taskOrderItemDO.setBatchNote( orderItemDO.getBatchNote() );
        taskOrderItemDO.setItemType( orderItemDO.getItemType() );
        taskOrderItemDO.setParentId( orderItemDO.getParentId() );
        taskOrderItemDO.setJoinItemType( orderItemDO.getJoinItemType() );
        taskOrderItemDO.setPackName( orderItemDO.getPackName() );
        taskOrderItemDO.setMainOrderItemId( orderItemDO.getMainOrderItemId() );
        taskOrderItemDO.setExpeditedState( orderItemDO.getExpeditedState() );
        taskOrderItemDO.setSkuNameCode( orderItemDO.getSkuNameCode() );
        taskOrderItemDO.setDivideItemType( orderItemDO.getDivideItemType() );
        taskOrderItemDO.setDivideParentId( orderItemDO.getDivideParentId() );
        // Categories go through the same TaskFlowCovertUtils helpers as the model converters, so
        // the row and the models built from it receive the same resolved values.
        taskOrderItemDO.setCategoryName( TaskFlowCovertUtils.getDefaultCategoryName(orderItemDO.getCategoryName()) );
        taskOrderItemDO.setCategoryId( TaskFlowCovertUtils.getDefaultCategoryId(orderItemDO.getCategoryId()) );

        return taskOrderItemDO;
    }

    /**
     * Builds a TaskOrderItemModel from an order item model. The id goes into a list of kitchen
     * item ids, itemNum fills both dishItemNum and itemNum, extInfo is copied into a new map, and
     * join items and the join parent are converted recursively. Categories go through
     * TaskFlowCovertUtils. taskFlows and subTaskItems are not filled.
     */
    @Override
    public TaskOrderItemModel covertOrderItemModelToTaskFlowOrderItemModel(OrderItemModel orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        TaskOrderItemModel taskOrderItemModel = new TaskOrderItemModel();

        // dishItemNum and itemNum receive the same value here. Unlike the DO path, no BigDecimal
        // is built, so both fields hold the source's own object.
        taskOrderItemModel.setDishItemNum( orderItem.getItemNum() );
        // A new HashMap copies the ext entries, so the task model and the order item do not share
        // one map.
        Map<String, String> extInfo = orderItem.getExtInfo();
        if ( extInfo != null ) {
            taskOrderItemModel.setItemExtInfo( new HashMap<String, String>( extInfo ) );
        }
        else {
            taskOrderItemModel.setItemExtInfo( null );
        }
        taskOrderItemModel.setItemCreateTime( orderItem.getGmtCreate() );
        taskOrderItemModel.setOrderId( orderItem.getOrderId() );
        taskOrderItemModel.setOrderItemId( orderItem.getOrderItemId() );
        taskOrderItemModel.setOrderNo( orderItem.getOrderNo() );
        taskOrderItemModel.setParentId( orderItem.getParentId() );
        taskOrderItemModel.setSpuName( orderItem.getSpuName() );
        taskOrderItemModel.setSkuName( orderItem.getSkuName() );
        taskOrderItemModel.setItemNum( orderItem.getItemNum() );
        taskOrderItemModel.setSingleItemNum( orderItem.getSingleItemNum() );
        taskOrderItemModel.setUnitName( orderItem.getUnitName() );
        taskOrderItemModel.setItemType( orderItem.getItemType() );
        taskOrderItemModel.setWeighDishFlag( orderItem.getWeighDishFlag() );
        taskOrderItemModel.setRemark( orderItem.getRemark() );
        taskOrderItemModel.setServingStatus( orderItem.getServingStatus() );
        taskOrderItemModel.setServingTime( orderItem.getServingTime() );
        taskOrderItemModel.setUrgingDishFlag( orderItem.getUrgingDishFlag() );
        taskOrderItemModel.setUrgingStartTime( orderItem.getUrgingStartTime() );
        taskOrderItemModel.setUrgingCount( orderItem.getUrgingCount() );
        taskOrderItemModel.setAttachProp( orderItem.getAttachProp() );
        taskOrderItemModel.setAddSpice( orderItem.getAddSpice() );
        taskOrderItemModel.setFulfillStatus( orderItem.getFulfillStatus() );
        taskOrderItemModel.setMakePriority( orderItem.getMakePriority() );
        taskOrderItemModel.setWorkPriority( orderItem.getWorkPriority() );
        taskOrderItemModel.setWarnLimit( orderItem.getWarnLimit() );
        taskOrderItemModel.setOutTimeLimit( orderItem.getOutTimeLimit() );
        taskOrderItemModel.setMergeKey( orderItem.getMergeKey() );
        taskOrderItemModel.setRefundAddSpice( orderItem.getRefundAddSpice() );
        taskOrderItemModel.setRefundAddSpiceReason( orderItem.getRefundAddSpiceReason() );
        taskOrderItemModel.setPackingBox( orderItem.getPackingBox() );
        taskOrderItemModel.setPackFlag( orderItem.getPackFlag() );
        taskOrderItemModel.setBatchNote( orderItem.getBatchNote() );
        taskOrderItemModel.setJoinItemType( orderItem.getJoinItemType() );
        taskOrderItemModel.setExpeditedState( orderItem.getExpeditedState() );
        taskOrderItemModel.setDishSkuWeight( orderItem.getDishSkuWeight() );
        taskOrderItemModel.setKitchenOrderId( orderItem.getKitchenOrderId() );
        taskOrderItemModel.setBatchNo( orderItem.getBatchNo() );
        taskOrderItemModel.setBatchSeqNo( orderItem.getBatchSeqNo() );
        taskOrderItemModel.setOrderUnitName( orderItem.getOrderUnitName() );
        taskOrderItemModel.setOrderUnitNum( orderItem.getOrderUnitNum() );
        taskOrderItemModel.setPackName( orderItem.getPackName() );
        // Each join item is converted by orderItemModelListToTaskOrderItemModelList, which calls
        // this method, so nested join items are converted to any depth. The join parent is
        // converted by calling this method directly. Both recursions end where joinItems or
        // joinParentItem is null.
        taskOrderItemModel.setJoinItems( orderItemModelListToTaskOrderItemModelList( orderItem.getJoinItems() ) );
        taskOrderItemModel.setJoinParentItem( covertOrderItemModelToTaskFlowOrderItemModel( orderItem.getJoinParentItem() ) );
        taskOrderItemModel.setMainOrderItemId( orderItem.getMainOrderItemId() );
        taskOrderItemModel.setDivideItemType( orderItem.getDivideItemType() );
        taskOrderItemModel.setDivideParentId( orderItem.getDivideParentId() );
        // The order item's own id starts the kitchenOrderItemIds list, as in
        // covertTaskOrderItemDOToModel, where the row's kitchenOrderItemId plays that role.
        taskOrderItemModel.setKitchenOrderItemIds( ListUtil.toList(new String[]{orderItem.getId()}) );
        taskOrderItemModel.setCategoryName( TaskFlowCovertUtils.getDefaultCategoryName(orderItem.getCategoryName()) );
        taskOrderItemModel.setCategoryId( TaskFlowCovertUtils.getDefaultCategoryId(orderItem.getCategoryId()) );

        return taskOrderItemModel;
    }

    /**
     * Builds an unfulfilled-item model from an order item model. The id becomes kitchenOrderItemId
     * and gmtCreate becomes itemCreateTime. Order number, batch fields, categories and the valid
     * and finished counts are not filled.
     */
    @Override
    public TaskUnFulfillItemModel covertOrderItemModelToUnFulfillItemModel(OrderItemModel orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        TaskUnFulfillItemModel taskUnFulfillItemModel = new TaskUnFulfillItemModel();

        taskUnFulfillItemModel.setKitchenOrderItemId( orderItem.getId() );
        taskUnFulfillItemModel.setItemCreateTime( orderItem.getGmtCreate() );
        taskUnFulfillItemModel.setOrderId( orderItem.getOrderId() );
        taskUnFulfillItemModel.setKitchenOrderId( orderItem.getKitchenOrderId() );
        taskUnFulfillItemModel.setSpuName( orderItem.getSpuName() );
        taskUnFulfillItemModel.setUnitName( orderItem.getUnitName() );
        taskUnFulfillItemModel.setItemNum( orderItem.getItemNum() );
        taskUnFulfillItemModel.setServingTime( orderItem.getServingTime() );
        taskUnFulfillItemModel.setUrgingDishFlag( orderItem.getUrgingDishFlag() );
        taskUnFulfillItemModel.setUrgingStartTime( orderItem.getUrgingStartTime() );
        taskUnFulfillItemModel.setUrgingCount( orderItem.getUrgingCount() );
        taskUnFulfillItemModel.setServingStatus( orderItem.getServingStatus() );
        taskUnFulfillItemModel.setAttachProp( orderItem.getAttachProp() );
        taskUnFulfillItemModel.setAddSpice( orderItem.getAddSpice() );
        taskUnFulfillItemModel.setRemark( orderItem.getRemark() );
        taskUnFulfillItemModel.setWeighDishFlag( orderItem.getWeighDishFlag() );
        taskUnFulfillItemModel.setWarnLimit( orderItem.getWarnLimit() );
        taskUnFulfillItemModel.setOutTimeLimit( orderItem.getOutTimeLimit() );
        taskUnFulfillItemModel.setMergeKey( orderItem.getMergeKey() );
        taskUnFulfillItemModel.setFulfillStatus( orderItem.getFulfillStatus() );
        taskUnFulfillItemModel.setPackFlag( orderItem.getPackFlag() );
        taskUnFulfillItemModel.setOrderUnitName( orderItem.getOrderUnitName() );
        taskUnFulfillItemModel.setOrderUnitNum( orderItem.getOrderUnitNum() );
        taskUnFulfillItemModel.setRefundAddSpiceReason( orderItem.getRefundAddSpiceReason() );
        taskUnFulfillItemModel.setPackingBox( orderItem.getPackingBox() );
        taskUnFulfillItemModel.setPackName( orderItem.getPackName() );
        taskUnFulfillItemModel.setMainOrderItemId( orderItem.getMainOrderItemId() );
        taskUnFulfillItemModel.setJoinItemType( orderItem.getJoinItemType() );
        // The join parent is passed by reference and not converted, so the new model and the order
        // item share one parent object.
        taskUnFulfillItemModel.setJoinParentItem( orderItem.getJoinParentItem() );
        taskUnFulfillItemModel.setDishSkuWeight( orderItem.getDishSkuWeight() );
        taskUnFulfillItemModel.setExpeditedState( orderItem.getExpeditedState() );
        taskUnFulfillItemModel.setSkuId( orderItem.getSkuId() );

        return taskUnFulfillItemModel;
    }

    /**
     * Builds the monitor-table model from an order item model. The id becomes kitchenOrderItemId
     * and gmtCreate becomes itemCreateTime, and join items are converted recursively. Task-flow,
     * stall, area, table and finish-time fields are not filled here.
     */
    @Override
    public TaskTableItemModel covertOrderItemModelToTaskTableItemModel(OrderItemModel orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        TaskTableItemModel taskTableItemModel = new TaskTableItemModel();

        taskTableItemModel.setKitchenOrderItemId( orderItem.getId() );
        taskTableItemModel.setItemCreateTime( orderItem.getGmtCreate() );
        taskTableItemModel.setOrderId( orderItem.getOrderId() );
        taskTableItemModel.setOrderItemId( orderItem.getOrderItemId() );
        taskTableItemModel.setOrderNo( orderItem.getOrderNo() );
        taskTableItemModel.setParentId( orderItem.getParentId() );
        taskTableItemModel.setSpuName( orderItem.getSpuName() );
        taskTableItemModel.setSkuName( orderItem.getSkuName() );
        taskTableItemModel.setItemNum( orderItem.getItemNum() );
        taskTableItemModel.setSingleItemNum( orderItem.getSingleItemNum() );
        taskTableItemModel.setUnitName( orderItem.getUnitName() );
        taskTableItemModel.setItemType( orderItem.getItemType() );
        taskTableItemModel.setWeighDishFlag( orderItem.getWeighDishFlag() );
        taskTableItemModel.setRemark( orderItem.getRemark() );
        taskTableItemModel.setServingStatus( orderItem.getServingStatus() );
        taskTableItemModel.setServingTime( orderItem.getServingTime() );
        taskTableItemModel.setUrgingDishFlag( orderItem.getUrgingDishFlag() );
        taskTableItemModel.setUrgingStartTime( orderItem.getUrgingStartTime() );
        taskTableItemModel.setUrgingCount( orderItem.getUrgingCount() );
        taskTableItemModel.setAttachProp( orderItem.getAttachProp() );
        taskTableItemModel.setAddSpice( orderItem.getAddSpice() );
        taskTableItemModel.setFulfillStatus( orderItem.getFulfillStatus() );
        taskTableItemModel.setMakePriority( orderItem.getMakePriority() );
        taskTableItemModel.setWorkPriority( orderItem.getWorkPriority() );
        taskTableItemModel.setWarnLimit( orderItem.getWarnLimit() );
        taskTableItemModel.setOutTimeLimit( orderItem.getOutTimeLimit() );
        taskTableItemModel.setMergeKey( orderItem.getMergeKey() );
        taskTableItemModel.setRefundAddSpice( orderItem.getRefundAddSpice() );
        taskTableItemModel.setRefundAddSpiceReason( orderItem.getRefundAddSpiceReason() );
        taskTableItemModel.setPackingBox( orderItem.getPackingBox() );
        taskTableItemModel.setPackFlag( orderItem.getPackFlag() );
        taskTableItemModel.setBatchNote( orderItem.getBatchNote() );
        taskTableItemModel.setJoinItemType( orderItem.getJoinItemType() );
        taskTableItemModel.setExpeditedState( orderItem.getExpeditedState() );
        taskTableItemModel.setDishSkuWeight( orderItem.getDishSkuWeight() );
        taskTableItemModel.setKitchenOrderId( orderItem.getKitchenOrderId() );
        taskTableItemModel.setBatchNo( orderItem.getBatchNo() );
        taskTableItemModel.setOrderUnitName( orderItem.getOrderUnitName() );
        taskTableItemModel.setOrderUnitNum( orderItem.getOrderUnitNum() );
        taskTableItemModel.setSpuId( orderItem.getSpuId() );
        taskTableItemModel.setSkuId( orderItem.getSkuId() );
        taskTableItemModel.setNetDishFlag( orderItem.getNetDishFlag() );
        taskTableItemModel.setPackName( orderItem.getPackName() );
        taskTableItemModel.setMainOrderItemId( orderItem.getMainOrderItemId() );
        // Join items go through orderItemModelListToTaskStallItemModelList, which converts each
        // one with this method. The results are stored in a List<TaskStallItemModel>, which
        // compiles only because TaskTableItemModel is a TaskStallItemModel.
        taskTableItemModel.setJoinItems( orderItemModelListToTaskStallItemModelList( orderItem.getJoinItems() ) );
        taskTableItemModel.setCategoryName( TaskFlowCovertUtils.getDefaultCategoryName(orderItem.getCategoryName()) );
        taskTableItemModel.setCategoryId( TaskFlowCovertUtils.getDefaultCategoryId(orderItem.getCategoryId()) );

        return taskTableItemModel;
    }

    /**
     * Converts each join item with covertOrderItemModelToTaskFlowOrderItemModel, which calls back
     * into this helper for that item's own join items. A null list gives null, and a null element
     * gives a null entry.
     */
    protected List<TaskOrderItemModel> orderItemModelListToTaskOrderItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskOrderItemModel> list1 = new ArrayList<TaskOrderItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertOrderItemModelToTaskFlowOrderItemModel( orderItemModel ) );
        }

        return list1;
    }

    /**
     * Uses covertOrderItemModelToTaskTableItemModel for each element and stores the results as
     * TaskStallItemModel. That method calls back into this helper, so nesting is followed to its
     * end. A null list gives null.
     */
    protected List<TaskStallItemModel> orderItemModelListToTaskStallItemModelList(List<OrderItemModel> list) {
        if ( list == null ) {
            return null;
        }

        List<TaskStallItemModel> list1 = new ArrayList<TaskStallItemModel>( list.size() );
        for ( OrderItemModel orderItemModel : list ) {
            list1.add( covertOrderItemModelToTaskTableItemModel( orderItemModel ) );
        }

        return list1;
    }
}
