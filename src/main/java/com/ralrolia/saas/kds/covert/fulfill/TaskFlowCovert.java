/*
 * Declares the conversions around task flows: stored rows become models, models go back to
 * TaskFlowDO or out to FulfillFlowDTO, and several models are copied. The stored rows include
 * TaskFlowDO and order, stall, table, statistics and speech rows. The imports listed on @Mapper
 * let the Java expressions in the mapping rules use ListUtil, the business enums, DateUtil,
 * JsonUtil, TypeReference and Map without full package names. extInfo is JSON text in TaskFlowDO
 * and a string map in TaskFlowModel. Several item conversions route category id and name through
 * TaskFlowCovertUtils to get fallback values.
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
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.fulfill.StallSpuGroupModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStatisticsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskUnFulfillItemModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemDO;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.speech.TaskCallDishSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskOutTimeSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskRefundSpeechModel;
import com.ralrolia.saas.kds.model.speech.TaskUrgingSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = {ListUtil.class, BusinessTypeEnum.class, BusinessSubTypeEnum.class,
        DateUtil.class, JsonUtil.class, TypeReference.class, Map.class})
public interface TaskFlowCovert {

    // This is the single shared mapper, so callers use TaskFlowCovert.INSTANCE rather than
    // building their own.
    TaskFlowCovert INSTANCE = Mappers.getMapper(TaskFlowCovert.class);

    // extInfo is parsed from JSON text into a Map<String,String>. The anonymous TypeReference
    // subclass captures that generic type, so JsonUtil.parse4Map knows which map to build.
    @Mappings({@Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(taskFlowDO" +
            ".getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))")})
    TaskFlowModel covertTaskFlowDoToModel(TaskFlowDO taskFlowDO);

    // The reverse rule serialises the extInfo map with JsonUtil.toJSONString, so extInfo has the
    // same shape on both sides: text in the DO, a map in the model.
    @Mappings({@Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(taskFlowModel" +
            ".getExtInfo()))")})
    TaskFlowDO covertTaskFlowModelToDo(TaskFlowModel taskFlowModel);

    // The copy leaves out the pre and next flow links, so the new model is not tied to the
    // source's neighbours. Callers must link it again if they need the chain.
    @Mappings({@Mapping(target = "preTaskFlowModel", ignore = true),
            @Mapping(target = "nextTaskFlowModel", ignore = true)})
    TaskFlowModel copyTaskFlowModel(TaskFlowModel taskFlowModel);

    // Each element goes through copyTaskFlowModel, the mapper's only
    // TaskFlowModel-to-TaskFlowModel method, so every copy in the list also lacks its pre and next
    // links.
    List<TaskFlowModel> copyTaskFlowModels(List<TaskFlowModel> taskFlowModels);

    // The order item row's taskFlowId becomes the flow model's id. Other properties with the same
    // name copy directly.
    @Mappings({@Mapping(target = "id",source = "taskFlowId")})
    TaskFlowModel covertTaskOrderItemDOToTaskFlowModel(TaskOrderItemDO taskOrderItemDO);
    
    // kitchenOrderItemIds is built from the row's single kitchenOrderItemId through
    // ListUtil.toList, taskFlows is left unset, itemExtInfo is parsed from JSON into a string map,
    // and both category fields pass through TaskFlowCovertUtils for their fallback values.
    @Mappings({@Mapping(target = "taskFlows",ignore = true),
            @Mapping(target = "kitchenOrderItemIds", expression = "java(ListUtil.toList(taskOrderItemDO.getKitchenOrderItemId()))"),
            @Mapping(target = "categoryId", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(taskOrderItemDO.getCategoryId()))"),
            @Mapping(target = "categoryName", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(taskOrderItemDO.getCategoryName()))"),
            @Mapping(target = "itemExtInfo", expression = "java(JsonUtil.parse4Map(taskOrderItemDO.getItemExtInfo(),new TypeReference<Map<String,String>>(){}" +
                    ".getType()))")})
    TaskOrderItemModel covertTaskOrderItemDOToModel(TaskOrderItemDO taskOrderItemDO);

    // This overload has the same name as the order item conversion but takes a TaskTableItemDO. It
    // is a plain copy of same-name properties with no category fallback.
    TaskTableItemModel covertTaskOrderItemDOToModel(TaskTableItemDO taskTableItemDO);

    // Plain copy of same-name properties with no custom rules.
    TaskUnFulfillItemModel covertTaskUnfulfillItemDOToModel(TaskUnFulfillItemDO taskUnFulfillItemDO);

    TaskStatisticsModel covertTaskStatisticsDOToModel(TaskStatisticsDO taskStatisticsDO);

    // Stall item rows get the same category fallback as order item rows, so both item kinds report
    // categories the same way.
    @Mappings({@Mapping(target = "categoryId", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(taskStallItemDO.getCategoryId()))"),
            @Mapping(target = "categoryName", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(taskStallItemDO.getCategoryName()))")})
    TaskStallItemModel covertTaskStallItemDOToModel(TaskStallItemDO taskStallItemDO);

    // Each element converts through covertTaskStallItemDOToModel, so the category fallback applies
    // to every stall item in the list.
    List<TaskStallItemModel> covertTaskStallItemDOToModelList(List<TaskStallItemDO> taskStallItemDOList);

    // A search tip from a stall item takes its name from spuName, its count from validItemNum and
    // its name index from skuNameCode.
    @Mappings({@Mapping(target = "itemName", source = "spuName"),
            @Mapping(target = "itemNum", source = "validItemNum"),
            @Mapping(target = "itemNameIndex", source = "skuNameCode")})
    SearchItemTipModel covertTaskStallItemDoToSearchModel(TaskStallItemDO taskStallItemDO);

    // spuName and skuNameCode feed itemName and itemNameIndex as above, but itemNum has no rule
    // here and is matched by name rather than taken from validItemNum.
    @Mappings({@Mapping(target = "itemName", source = "spuName"),
            @Mapping(target = "itemNameIndex", source = "skuNameCode")})
    SearchItemTipModel covertOrderItemModelToSearchModel(OrderItemModel orderItem);
    
    SearchItemTipModel covertSearchTipDOToSearchModel(SearchTipDO searchTipDO);

    // The call-dish speech model is built from the urging speech row, the same source type that
    // covertTaskUrgingSpeechDOToModel takes. Only the target model differs.
    TaskCallDishSpeechModel covertTaskCallDishSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO);

    TaskUrgingSpeechModel covertTaskUrgingSpeechDOToModel(TaskUrgingSpeechDO taskUrgingSpeechDO);

    TaskRefundSpeechModel covertTaskRefundSpeechDOToModel(TaskRefundSpeechDO taskRefundSpeechDO);

    TaskOutTimeSpeechModel covertTaskOutTimeSpeechDOToModel(TaskOutTimeSpeechDO taskOutTimeSpeechDO);

    // Fills the external fulfil flow record. Business type and sub-type are fixed to the KDS and
    // KDS_FLOW codes, and the flow's id serves as both flowId and businessId. The neighbouring
    // flow ids become preBusinessId and nextProcessId, finishItemNum becomes fulfillNum, and the
    // start and end times are formatted as text with DateUtil.WEB_DATE_FORMAT.
    @Mappings({@Mapping(target = "businessType",expression = "java(BusinessTypeEnum.KDS.getCode())"),
            @Mapping(target = "businessSubType",expression = "java(BusinessSubTypeEnum.KDS_FLOW.getCode())"),
            @Mapping(target = "fulfillNum", source = "finishItemNum"),
            @Mapping(target = "flowId", source = "id"),
            @Mapping(target = "businessId", source = "id"),
            @Mapping(target = "preBusinessId", source = "preTaskFlowId"),
            @Mapping(target = "nextProcessId", source = "nextTaskFlowId"),
            @Mapping(target = "fulfillStartTime",expression = "java(DateUtil.format(flowModel.getStartTime(),DateUtil.WEB_DATE_FORMAT))"),
            @Mapping(target = "fulfillEndTime",expression = "java(DateUtil.format(flowModel.getEndTime()," +
                    "DateUtil.WEB_DATE_FORMAT))")
    })
    FulfillFlowDTO covertFulfillFlowDTO(TaskFlowModel flowModel);

    // These model copies have no custom rules. Each returns a new object of the same type with
    // same-name properties set.
    KdsDishStallModel copyDishStallModel(KdsDishStallModel kdsDishStallModel);

    TaskStallItemModel copyTaskStallItemModel(TaskStallItemModel taskStallItemModel);

    TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel taskOrderItemModel);

    StallSpuGroupModel copyStallSpuGroupModel(StallSpuGroupModel stallSpuGroupModel);

    // Turns an order item row into a task order item row. The row's id becomes kitchenOrderItemId,
    // gmtCreate becomes itemCreateTime, itemNum becomes dishItemNum and extInfo becomes
    // itemExtInfo, with the category fallbacks applied.
    @Mappings({@Mapping(target = "itemCreateTime", source = "gmtCreate"),
            @Mapping(target = "dishItemNum", source = "itemNum"),
            @Mapping(target = "itemExtInfo", source = "extInfo"),
            @Mapping(target = "kitchenOrderItemId", source = "id"),
            @Mapping(target = "categoryId", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(orderItemDO.getCategoryId()))"),
            @Mapping(target = "categoryName", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(orderItemDO.getCategoryName()))")
    })
    TaskOrderItemDO covertOrderItemDOToTaskFlowOrderItemDO(OrderItemDO orderItemDO);

    // Model counterpart of the row conversion above, except that the item id is passed through
    // ListUtil.toList into kitchenOrderItemIds instead of filling a single field.
    @Mappings({@Mapping(target = "itemCreateTime", source = "gmtCreate"),
            @Mapping(target = "dishItemNum", source = "itemNum"),
            @Mapping(target = "itemExtInfo", source = "extInfo"),
            @Mapping(target = "kitchenOrderItemIds", expression = "java(ListUtil.toList(orderItem.getId()))"),
            @Mapping(target = "categoryId", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(orderItem.getCategoryId()))"),
            @Mapping(target = "categoryName", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(orderItem.getCategoryName()))")
    })
    TaskOrderItemModel covertOrderItemModelToTaskFlowOrderItemModel(OrderItemModel orderItem);

    // Unfulfilled items only rename gmtCreate and id. No category fallback is applied here, unlike
    // the table item conversion below.
    @Mappings({@Mapping(target = "itemCreateTime", source = "gmtCreate"),
            @Mapping(target = "kitchenOrderItemId", source = "id")})
    TaskUnFulfillItemModel covertOrderItemModelToUnFulfillItemModel(OrderItemModel orderItem);

    // joinParentItem is ignored, so the table item model leaves it unset. The category fields get
    // the usual fallback.
    @Mappings({@Mapping(target = "itemCreateTime", source = "gmtCreate"),
            @Mapping(target = "kitchenOrderItemId", source = "id"),
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true),
            @Mapping(target = "categoryId", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(orderItem.getCategoryId()))"),
            @Mapping(target = "categoryName", expression = "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(orderItem.getCategoryName()))")})
    TaskTableItemModel covertOrderItemModelToTaskTableItemModel(OrderItemModel orderItem);
}
