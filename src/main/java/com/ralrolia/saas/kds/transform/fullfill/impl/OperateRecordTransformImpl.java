/*
 * Converts operate records between persistence objects and models, and turns stroke (fulfillment)
 * records into DTOs for display. The record-level path parses each record's JSON data, matches
 * each detail entry to a caller-supplied item model by flow detail id, writes the detail's stroke
 * quantity into that model and converts it with the item overloads, which recurse through sub and
 * join items. A separate path groups item models by lane and totals a display count per lane. No
 * instance state is kept, but several methods modify the models passed in, so callers see updated
 * stroke numbers afterwards.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.base.helper.BigDecimalHelper;
import com.ralrolia.saas.kds.base.helper.StringFormatHelper;
import com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovert;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StrokeRecordStallDishDTO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.helper.LaneHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.ModifyItemWeightRecordModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class OperateRecordTransformImpl implements OperateRecordTransform {

    /**
     * Fills gaps left by the mapper: an id is generated only when blank and gmtCreate only when
     * null, so an existing record keeps both. gmtModified is overwritten on every call. For a new
     * record the two timestamps come from separate Date instances and can differ by a few
     * milliseconds.
     */
    @Override
    public OperateRecordDO transOperateRecordModelToDo(OperateRecordModel operateRecordModel) {

        OperateRecordDO operateRecordDO = OperateRecordCovert.INSTANCE.covertOperateRecordModelToDo(operateRecordModel);
        if(StringUtil.isBlank(operateRecordDO.getId())){
            operateRecordDO.setId(IdGenerator.getInstance().generate(IdTypeEnum.OPERATE_RECORD, null));
        }
        if(operateRecordDO.getGmtCreate() ==null){
            operateRecordDO.setGmtCreate(new Date());
        }
        operateRecordDO.setGmtModified(new Date());
        return operateRecordDO;
    }

    @Override
    public OperateRecordModel transOperateRecordDoToModel(OperateRecordDO operateRecordDO) {
        OperateRecordModel operateRecordModel = OperateRecordCovert.INSTANCE.covertOperateRecordDoToModel(operateRecordDO);
        return operateRecordModel;
    }

    /**
     * Null or empty input returns ListUtil.empty(); otherwise the output has one model per input,
     * in input order.
     */
    @Override
    public List<OperateRecordModel> transOperateRecordDosToModels(List<OperateRecordDO> operateRecordDOs) {
        if (CollectionUtil.isEmpty(operateRecordDOs)) {
            return ListUtil.empty();
        }
        List<OperateRecordModel> operateRecordModels = ListUtil.list(false);
        for (OperateRecordDO operateRecordDO : operateRecordDOs) {
            operateRecordModels.add(transOperateRecordDoToModel(operateRecordDO));
        }
        return operateRecordModels;
    }

    /**
     * The mapped remark is replaced by StringFormatHelper's combination of the item remark, the
     * order remark and the batch note, in that order.
     */
    @Override
    public StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeItemRecordModel strokeItemRecordModel) {

        StrokeFulfillItemDTO strokeFulfillItemDTO = OperateRecordCovert.INSTANCE.covertStrokeItemRecordsToDTO(strokeItemRecordModel);
        strokeFulfillItemDTO.setRemark(StringFormatHelper.formatRemark(strokeItemRecordModel.getRemark(),strokeItemRecordModel.getOrderRemark(),strokeItemRecordModel.getBatchNote()));
        return strokeFulfillItemDTO;
    }

    /**
     * Children are converted through transStrokeItemToDTOs, which calls back into this overload,
     * so the whole sub-item and join-item tree is converted to any depth. Missing children become
     * empty lists rather than null.
     */
    @Override
    public StrokeFulfillItemDTO transStrokeItemRecordsToDTO(StrokeRecordItemModel recordItemModel) {
        StrokeFulfillItemDTO strokeFulfillItemDTO = OperateRecordCovert.INSTANCE.covertStrokeRecordItemsToDTO(recordItemModel);
        strokeFulfillItemDTO.setSubOrderItems(transStrokeItemToDTOs(recordItemModel.getSubStrokeItems()));
        strokeFulfillItemDTO.setJoinItems(transStrokeItemToDTOs(recordItemModel.getJoinItems()));
        return strokeFulfillItemDTO;
    }

    @Override
    public List<StrokeFulfillItemDTO> transStrokeItemToDTOs(List<StrokeRecordItemModel> recordItemModels) {
        if(CollectionUtil.isEmpty(recordItemModels)){
            return ListUtil.empty();
        }
        List<StrokeFulfillItemDTO> strokeFulfillItemDTOS = ListUtil.list(false);
        for (StrokeRecordItemModel recordItemModel :recordItemModels){
            StrokeFulfillItemDTO strokeFulfillItemDTO = transStrokeItemRecordsToDTO(recordItemModel);
            strokeFulfillItemDTOS.add(strokeFulfillItemDTO);
        }
        return strokeFulfillItemDTOS;
    }


    /**
     * Builds only the header of a stroke record; gmtCreate must be set because getTime() is called
     * on it. The item list starts as a new list because transStrokeItemRecordsToDTOs appends to
     * it.
     */
    @Override
    public StrokeRecordItemDTO transStrokeRecordToDto(OperateRecordModel strokeRecord) {
        StrokeRecordItemDTO strokeRecordItemDTO = new StrokeRecordItemDTO();
        strokeRecordItemDTO.setRecordId(strokeRecord.getId());
        strokeRecordItemDTO.setStrokeTime(strokeRecord.getGmtCreate().getTime());
        strokeRecordItemDTO.setStrokeFulfillItems(ListUtil.list(false));
        return strokeRecordItemDTO;
    }

    /**
     * Produces one stall DTO per lane. Items without a stall id are skipped. The lane key comes
     * from LaneHelper, which takes worker mode and the default lane into account. The first item
     * seen for a key creates the DTO. Each item adds its converted DTO and its getStaticCount
     * value. For example, counts 3 and 2 in the same lane give a fulfillCount of 5.
     */
    @Override
    public List<StrokeRecordStallDishDTO> transStrokeItemToStallDTOs(BuildLaneModel model, List<StrokeRecordItemModel> recordItemModels) {
        if(CollectionUtil.isEmpty(recordItemModels)){
            return ListUtil.empty();
        }
        // Worker mode changes how LaneHelper picks the key and the lane model, and whether stall
        // fields are filled in.
        boolean isWorkerModel = ObjectUtil.equal(model.getLaneType(),LaneTypeEnum.WORKER);
        Map<String,LaneModel> mapLaneModel = LaneHelper.getMapByLaneId(model.getLaneModels());
        Map<String,StrokeRecordStallDishDTO> StrokeRecordStallMap = new LinkedHashMap<>();
        for (StrokeRecordItemModel recordItemModel :recordItemModels){
            if(recordItemModel.getStallId() == null){
                continue;
            }
            String laneId = LaneHelper.getLaneKey(recordItemModel,isWorkerModel,model.getDefaultLaneModel());
            StrokeRecordStallDishDTO strokeRecordStall = StrokeRecordStallMap.get(laneId);
            if(strokeRecordStall==null){
                LaneModel laneModel = LaneHelper.getLaneModel(recordItemModel,mapLaneModel,model.getDefaultLaneModel(),isWorkerModel);

                strokeRecordStall = new StrokeRecordStallDishDTO();

                // Outside worker mode the lane is a stall, so its lane id must parse as a long to
                // become the stall id. In worker mode stallId and stallName stay unset.
                if(BooleanUtil.isFalse(isWorkerModel)) {
                    strokeRecordStall.setStallId(Long.parseLong(laneModel.getLaneId()));
                    strokeRecordStall.setStallName(laneModel.getLaneName());
                }
                strokeRecordStall.setLaneId(laneModel.getLaneId());
                strokeRecordStall.setLaneName(laneModel.getLaneName());
                strokeRecordStall.setSort(laneModel.getSort());

                strokeRecordStall.setFulfillCount(0);
                strokeRecordStall.setStrokeFulfillItems(ListUtil.list(false));
                StrokeRecordStallMap.put(laneId,strokeRecordStall);
            }
            strokeRecordStall.getStrokeFulfillItems().add(transStrokeItemRecordsToDTO(recordItemModel));
            strokeRecordStall.setFulfillCount(strokeRecordStall.getFulfillCount() + getStaticCount(recordItemModel));
        }

        // The LinkedHashMap keeps lanes in first-seen order. Collections.sort is stable, so lanes
        // with equal sort values keep that order after the ascending sort.
        List<StrokeRecordStallDishDTO> strokeFulfillItemDTOS = ListUtil.toList(StrokeRecordStallMap.values());
        Collections.sort(strokeFulfillItemDTOS, new Comparator<StrokeRecordStallDishDTO>() {
            @Override
            public int compare(StrokeRecordStallDishDTO o1, StrokeRecordStallDishDTO o2) {
                return o1.getSort()-o2.getSort();
            }
        });
        return strokeFulfillItemDTOS;
    }

    /**
     * Gives the count a stroke item adds to its lane. A combo with sub items uses its first sub
     * item's count, checked recursively. Otherwise strokeNum, which must be non-null, is used.
     * Weighed dishes count as 1, and so do values NumberUtil does not treat as whole. So 3 gives
     * 3, 2.5 gives 1, and a weighed 3 gives 1.
     */
    public Integer getStaticCount(StrokeRecordItemModel fulfillItemModel){

        if(OrderItemHelper.isCombo(fulfillItemModel.getItemType()) && CollectionUtil.isNotEmpty(fulfillItemModel.getSubStrokeItems())){
            return getStaticCount(fulfillItemModel.getSubStrokeItems().get(0));
        }

        Integer staticCount = fulfillItemModel.getStrokeNum().intValue();

        if(StringUtil.equalsIgnoreCase(fulfillItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode())){
            staticCount = 1;
        }

        if(BooleanUtil.isFalse(NumberUtil.isIntegerValue(fulfillItemModel.getStrokeNum()))){
            staticCount = 1;
        }

        return staticCount;
    }

    /**
     * Builds one DTO per stroke record. Records whose data parses to null or has no item records
     * are skipped. Detail entries with no matching item model, or with revoke status, are skipped
     * too. A record is returned only if at least one item survives. The matched item models are
     * modified in place, so a model shared by several details ends up holding the last detail's
     * stroke number.
     */
    @Override
    public List<StrokeRecordItemDTO>  transStrokeItemRecordsToDTOs(List<OperateRecordModel> strokeRecords, List<StrokeRecordItemModel> strokeItemModels) {

        Map<String, StrokeRecordItemModel> mapStrokeRecordItem = getMapStrokeRecordByFlowDetailId(strokeItemModels);

        List<StrokeRecordItemDTO> strokeRecordList = ListUtil.list(false);
        for (OperateRecordModel strokeRecord : strokeRecords){
            StrokeRecordItemDTO strokeRecordItemDTO = transStrokeRecordToDto(strokeRecord);
            StrokeRecordModel strokeRecordModel = JsonUtil.parseObject(strokeRecord.getData(),StrokeRecordModel.class);
            // The header DTO built above is dropped here, along with any record that ends up with
            // no items.
            if(ObjectUtil.isNull(strokeRecordModel)||CollectionUtil.isEmpty(strokeRecordModel.getStrokeItemRecord())){
                continue;
            }
            for (StrokeItemRecordModel strokeItemRecordModel : strokeRecordModel.getStrokeItemRecord()) {

                if(CollectionUtil.isEmpty(strokeItemRecordModel.getStrokeItemDetailRecord())){
                    continue;
                }

                for (StrokeItemDetailModel strokeItemDetailModel : strokeItemRecordModel.getStrokeItemDetailRecord()){
                    StrokeRecordItemModel strokeRecordItemModel = mapStrokeRecordItem.get(strokeItemDetailModel.getFlowDetailId());
                    if(ObjectUtil.isNull(strokeRecordItemModel)||StringUtil.equals(strokeItemDetailModel.getRevokeStatus(),OperateStatusEnum.REVOKE.getCode())){
                        continue;
                    }
                    // For a combo, the detail's quantity belongs to the first sub item. The
                    // parent's quantity is then derived from it by calculateComboFulfillNum, using
                    // the sub item's single-item number. A plain item takes the detail's quantity
                    // directly.
                    if(CollectionUtil.isNotEmpty(strokeRecordItemModel.getSubStrokeItems())){
                        StrokeRecordItemModel childStrokeRecord = strokeRecordItemModel.getSubStrokeItems().get(0);
                        childStrokeRecord.setStrokeNum(strokeItemDetailModel.getStrokeNum());
                        strokeRecordItemModel.setStrokeNum(BigDecimalHelper.calculateComboFulfillNum(childStrokeRecord.getStrokeNum(),childStrokeRecord.getSingleItemNum()));
                    }else{
                        strokeRecordItemModel.setStrokeNum(strokeItemDetailModel.getStrokeNum());
                    }
                    StrokeFulfillItemDTO strokeItemDto = transStrokeItemRecordsToDTO(strokeRecordItemModel);
                    strokeRecordItemDTO.getStrokeFulfillItems().add(strokeItemDto);
                }
            }
            if(CollectionUtil.isNotEmpty(strokeRecordItemDTO.getStrokeFulfillItems())){
                strokeRecordList.add(strokeRecordItemDTO);
            }
        }

        return strokeRecordList;
    }

    /**
     * Keys item models by taskFlowDetailId. On duplicate ids the later model wins. Null or empty
     * input gives MapUtil.empty(), so every lookup in the caller misses.
     */
    private Map<String, StrokeRecordItemModel> getMapStrokeRecordByFlowDetailId(List<StrokeRecordItemModel> strokeRecordItemModels) {
        if(CollectionUtil.isEmpty(strokeRecordItemModels)){
            return MapUtil.empty();
        }
        Map<String, StrokeRecordItemModel> mapStrokeRecord = new HashMap<>();
        for ( StrokeRecordItemModel strokeRecordItemModel: strokeRecordItemModels ) {
            mapStrokeRecord.put(strokeRecordItemModel.getTaskFlowDetailId(),strokeRecordItemModel);
        }
        return mapStrokeRecord;
    }

    /**
     * Copies the item record but replaces its detail list with a list holding only the given
     * detail. This splits one item record into one record per detail.
     */
    @Override
    public StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItemRecordModel, StrokeItemDetailModel strokeItemDetail) {
        StrokeItemRecordModel strokeItemRecordModelCopy = OperateRecordCovert.INSTANCE.copyStrokeItemRecordModel(strokeItemRecordModel);
        strokeItemRecordModelCopy.setStrokeItemDetailRecord(ListUtil.toList(strokeItemDetail));
        return strokeItemRecordModelCopy;
    }

    /**
     * Builds search tips from weight records, one tip per spu name; later records with the same
     * name reuse the existing tip. Each record's data must parse into a model that has an order
     * item. Output order follows the HashMap, not the input order.
     */
    @Override
    public List<SearchItemTipModel> transWeightDOToSearchModelList(List<OperateRecordDO> weightRecordDOs) {
        if (CollectionUtil.isEmpty(weightRecordDOs)) {
            return ListUtil.empty();
        }

        Map<String,SearchItemTipModel> mapSearchTip = MapUtil.newHashMap();
        for (OperateRecordDO weightRecordDO : weightRecordDOs) {
            ModifyItemWeightRecordModel recordModel = JsonUtil.parseObject(weightRecordDO.getData(), ModifyItemWeightRecordModel.class);
            OrderItemModel orderItemModel = recordModel.getOrderItemModel();
            SearchItemTipModel searchItemTipModel = mapSearchTip.get(orderItemModel.getSpuName());
            // The first record for a name sets the tip's name and name index and starts itemNum at
            // zero.
            if(ObjectUtil.isNull(searchItemTipModel)){
                searchItemTipModel = new SearchItemTipModel();
                searchItemTipModel.setItemName(orderItemModel.getSpuName());
                searchItemTipModel.setItemNameIndex(orderItemModel.getSkuNameCode());
                searchItemTipModel.setItemNum(BigDecimal.ZERO);
                mapSearchTip.put(orderItemModel.getSpuName(),searchItemTipModel);
            }else if(StringUtil.isBlank(searchItemTipModel.getItemNameIndex())){
                searchItemTipModel.setItemNameIndex(orderItemModel.getSkuNameCode());
            }
        }
        return ListUtil.toList(mapSearchTip.values());
    }
}
