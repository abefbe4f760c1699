/*
 * Declares MapStruct mappings between operate-record entities and models, and from stroke record
 * models to fulfilment DTOs. Both item mappings share three renames: strokeNum becomes itemNum,
 * spuName becomes skuName and weighDishFlag becomes weighFlag. Dates are turned into epoch
 * milliseconds through getTime, and null dates stay null. Revoke flag and reason are computed by
 * OperateRecordCovertUtils from the whole item record.
 */
package com.ralrolia.saas.kds.covert.fulfill;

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
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * ListUtil and ObjectUtil are listed as imports so that the Java expressions below can call them
 * without package names.
 */
@Mapper(imports = {ListUtil.class, ObjectUtil.class})
public interface OperateRecordCovert {

    OperateRecordCovert INSTANCE = Mappers.getMapper(OperateRecordCovert.class);

    // No mappings are declared for these two methods, so properties are matched purely by name.
    OperateRecordModel covertOperateRecordDoToModel(OperateRecordDO operateRecordDO);

    OperateRecordDO covertOperateRecordModelToDo(OperateRecordModel operateRecordModel);

    @Mappings(
            {
                    @Mapping(source = "strokeNum", target = "itemNum"),
                    @Mapping(source = "spuName", target = "skuName"),
                    @Mapping(source = "weighDishFlag", target = "weighFlag")
            }
    )
    StrokeFulfillItemDTO covertStrokeItemRecordsToDTO(StrokeItemRecordModel strokeItemRecordModel);


    @Mappings(
            {
                    // Besides the shared renames, this variant turns strokeTime into milliseconds,
                    // so a date 1000 ms after the epoch gives 1000 and a null date gives null. It
                    // also derives operateFlag and unRevokeReason from the full record.
                    @Mapping(source = "strokeNum", target = "itemNum"),
                    @Mapping(source = "spuName", target = "skuName"),
                    @Mapping(source = "weighDishFlag", target = "weighFlag"),
                    @Mapping(source = "taskFlowDetailId", target = "taskFlowDetailId"),
                    @Mapping(target = "strokeTime", expression = "java(ObjectUtil.isNotNull(strokeRecordItemModel.getStrokeTime())?strokeRecordItemModel.getStrokeTime().getTime():null)"),
                    @Mapping(target = "operateFlag", expression = "java(com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovertUtils.getItemRevokeFlag(strokeRecordItemModel))"),
                    @Mapping(target = "unRevokeReason", expression = "java(com.ralrolia.saas.kds.covert.fulfill.OperateRecordCovertUtils.getItemUnRevokeReason(strokeRecordItemModel))"),
            }
    )
    StrokeFulfillItemDTO covertStrokeRecordItemsToDTO(StrokeRecordItemModel strokeRecordItemModel);

    // strokeItemDetailRecord is left unset on the copy, so it keeps the new object's default
    // instead of taking the source's value.
    @Mapping(target = "strokeItemDetailRecord", ignore = true)
    StrokeItemRecordModel copyStrokeItemRecordModel(StrokeItemRecordModel strokeItemRecordModel);

    @Mappings(
            {
                    // When isWorkerModel is true, stallId and stallName are null. Otherwise laneId
                    // is parsed as a long, so laneId "12" gives stallId 12, while a null or
                    // non-numeric laneId throws NumberFormatException.
                    @Mapping(target = "stallId", expression = "java(isWorkerModel?null:Long.parseLong(laneModel.getLaneId()))"),
                    @Mapping(target = "stallName", expression = "java(isWorkerModel?null:laneModel.getLaneName())"),
            }
    )
    StrokeRecordStallOrderDTO covertStrokeItemRecordsToStallOrderDTO(LaneModel laneModel, boolean isWorkerModel);

    @Mappings(
            {
                    // Only strokeTime needs an expression here; the other order fields map by
                    // matching names.
                    @Mapping(target = "strokeTime", expression = "java(ObjectUtil.isNotNull(strokeRecordItemModel.getStrokeTime())?strokeRecordItemModel.getStrokeTime().getTime():null)"),
            }
    )
    StrokeFulfillOrderDTO covertStrokeItemRecordsToOrderDTO(StrokeRecordItemModel strokeRecordItemModel);

    // batchOrderTime is the item's creation time in epoch milliseconds, or null when
    // itemCreateTime is null.
    @Mappings(
        @Mapping(target = "batchOrderTime", expression = "java(ObjectUtil.isNotNull(strokeRecordItemModel.getItemCreateTime())?strokeRecordItemModel.getItemCreateTime().getTime():null)")
    )
    StrokeFulfillBatchDTO covertStrokeItemRecordsToBatchDTO(StrokeRecordItemModel strokeRecordItemModel);

    // No element mapping or renames are declared, so each element is mapped by matching property
    // names.
    List<WeightRecordDTO> covertWeightRecordDTOList(List<WeightRecordModel> weightRecordModels);
}
