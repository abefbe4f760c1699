/*
 * Declares conversions for task flow detail records. It maps between TaskFlowDetailDO and
 * TaskFlowDetailModel, copies a model, exports to FulfillFlowDetailDTO, and builds
 * StrokeRecordItemModel from stroke rows or order items.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.FulfillFlowDetailDTO;
import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {ListUtil.class, DateUtil.class})
public interface TaskFlowDetailCovert {

    TaskFlowDetailCovert INSTANCE = Mappers.getMapper(TaskFlowDetailCovert.class);

    TaskFlowDetailModel covertFlowDetailDoToModel(TaskFlowDetailDO taskFlowDetailDO);

    TaskFlowDetailDO covertFlowDetailModelToDo(TaskFlowDetailModel taskFlowDetailModel);

    TaskFlowDetailModel copy(TaskFlowDetailModel taskFlowDetailModel);

    // Both fulfillStartTime and fulfillEndTime are formatted from strokeTime with
    // DateUtil.WEB_DATE_FORMAT, so the exported start and end are the same instant. The detail id
    // becomes flowDetailId, taskFlowId fills both flowId and businessId, and strokeNum becomes
    // fulfillNum.
    @Mappings({
            @Mapping(target = "flowDetailId", source = "id"),
            @Mapping(target = "flowId", source = "taskFlowId"),
            @Mapping(target = "businessId", source = "taskFlowId"),
            @Mapping(target = "fulfillNum", source = "strokeNum"),
            @Mapping(target = "fulfillStartTime",expression = "java(DateUtil.format(taskFlowDetailModel.getStrokeTime(),DateUtil.WEB_DATE_FORMAT))"),
            @Mapping(target = "fulfillEndTime",expression = "java(DateUtil.format(taskFlowDetailModel.getStrokeTime()," +
                    "DateUtil.WEB_DATE_FORMAT))")
    })
    FulfillFlowDetailDTO covertFulfillFlowDetailDTO(TaskFlowDetailModel taskFlowDetailModel);

    StrokeRecordItemModel covertStrokeRecordItemDoToModel(StrokeItemDO strokeItemDO);

    // This overload takes an order item instead of a stroke row: gmtCreate becomes itemCreateTime
    // and the item's itemNum becomes strokeNum.
    @Mappings({
            @Mapping(source = "gmtCreate", target = "itemCreateTime"),
            @Mapping(target = "strokeNum", source = "itemNum")
    })
    StrokeRecordItemModel covertStrokeRecordItemDoToModel(OrderItemModel orderItem);
}
