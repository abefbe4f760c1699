/*
 * Declares MapStruct conversions for order items and their task, stall, ticket, speech and
 * refund-print views. MapStruct generates the implementation at build time. Properties with
 * matching names are copied automatically, and the annotations only handle renamed fields, JSON
 * columns, list wrapping, formatted times and fields to leave unset. Callers reach the generated
 * class through INSTANCE, and each copy overload is chosen by its argument type.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.BBQStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.FulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.NoodleStallFulfillItemDTO;
import com.ralrolia.saas.kds.dto.fulfill.StallTaskDTO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
import com.ralrolia.saas.kds.model.fulfill.BBQStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.FulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.NoodleStallFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports list lets the java(...) expressions below name these classes without package
 * prefixes.
 */
@Mapper(imports = {JsonUtil.class, TypeReference.class, ObjectUtil.class, ListUtil.class, DateUtil.class, Map.class})
public interface OrderItemCovert {
    // Mappers.getMapper loads the generated implementation once, when the interface is
    // initialised, and exposes it as a shared instance.
    OrderItemCovert INSTANCE = Mappers.getMapper(OrderItemCovert.class);

    // Turns the item's extInfo JSON column into a Map<String,String>, matching the hand-written
    // order conversion. covertOrderItemModelToDo writes the map back with toJSONString.
    @Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(orderItemDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))")
    OrderItemModel covertOrderItemDoToModel(OrderItemDO orderItemDO);

    @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(orderItemModel.getExtInfo()))")
    OrderItemDO covertOrderItemModelToDo(OrderItemModel orderItemModel);

    //将退品表doToModel
    RefundDishPrintModel covertRefundDishPrintDoToModel(RefundDishPrintDO refundDishPrintDO);

    // Renames fields for the stall view. With validItemNum 3 and itemNum 5, the result has itemNum
    // 3 and totalItemNum 5. Ignored targets stay unset, and the single kitchenOrderItemId is
    // wrapped into a list by ListUtil.toList.
    @Mappings({
            @Mapping(source = "spuName", target = "skuName"),
            @Mapping(source = "validItemNum", target = "itemNum"),
            @Mapping(source = "itemNum", target = "totalItemNum"),
            @Mapping(source = "urgingDishFlag", target = "urgingStatus"),
            @Mapping(source = "weighDishFlag", target = "weighFlag"),
            @Mapping(source = "sort", target = "stallSort"),
            @Mapping(target = "urgingStartTime", ignore = true),
            @Mapping(target = "servingTime", ignore = true),
            @Mapping(target = "taskFlowIds", ignore = true),
            @Mapping(target = "itemCreateTime", ignore = true),
            @Mapping(target = "kitchenOrderItemIds", expression = "java(ListUtil.toList(stallItemModel.getKitchenOrderItemId()))")
    })
    FulfillItemModel covertTaskFulfillItemToFulfillItemModel(TaskStallItemModel stallItemModel);

    // The expressions assign the model's own list objects rather than letting MapStruct build new
    // lists. As a result, the DTO and the model share taskFlowIds and kitchenOrderItemIds.
    @Mappings({
            @Mapping(target = "taskFlowIds", expression = "java(stallItemModel.getTaskFlowIds())"),
            @Mapping(target = "kitchenOrderItemIds", expression = "java(stallItemModel.getKitchenOrderItemIds())")
    })
    FulfillItemDTO covertFulfillItemModelToDTO(FulfillItemModel stallItemModel);

    // Both stall DTO mappings copy only same-named properties, with no renames or expressions.
    BBQStallFulfillItemDTO covertToBBQStallFulfillItemDTO(BBQStallFulfillItemModel stallItemModel);
    NoodleStallFulfillItemDTO covertToNoodleStallFulfillItemDTO(NoodleStallFulfillItemModel stallItemModel);

    CallItemSpeechModel covertCallSpeechModel(CallSpeechDO callSpeechDO);

    // Fulfill times become text using DateUtil.WEB_DATE_FORMAT; the other fields map by name onto
    // the fulfill client's item DTO.
    @Mappings({
            @Mapping(target = "fulfillStartTime", expression = "java(DateUtil.format(orderItemModel.getFulfillStartTime(),DateUtil.WEB_DATE_FORMAT))"),
            @Mapping(target = "fulfillEndTime", expression = "java(DateUtil.format(orderItemModel.getFulfillEndTime(),DateUtil.WEB_DATE_FORMAT))")
    })
    FulfillOrderItemDTO covertFulfillOrderItemDTO(OrderItemModel orderItemModel);

    // joinParentItem is left unset, so a copied item does not carry the link to a parent item.
    @Mappings({
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true)
    })
    OrderItemModel copy(OrderItemModel orderItemModel);

    // This method and covertOrderItemModel below are a pair: gmtCreate and itemCreateTime swap
    // names, as do extInfo and itemExtInfo, so converting there and back keeps those values.
    // joinParentItem is dropped in both directions.
    @Mappings({
            @Mapping(source = "gmtCreate", target = "itemCreateTime"),
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true),
            @Mapping(target = "itemExtInfo", source = "extInfo")

    })
    TaskOrderItemModel covertTaskOrderItemModel(OrderItemModel orderItemModel);

    @Mappings({
            @Mapping(source = "itemCreateTime", target = "gmtCreate"),
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true),
            @Mapping(target = "extInfo", source = "itemExtInfo")
    })
    OrderItemModel covertOrderItemModel(TaskOrderItemModel taskOrderItemModel);

    // The item's own id becomes kitchenOrderItemId, which covertTaskFulfillItemToFulfillItemModel
    // later wraps into kitchenOrderItemIds. Category id and name pass through TaskFlowCovertUtils
    // helpers instead of being copied as they are.
    @Mappings({
            @Mapping(source = "gmtCreate", target = "itemCreateTime"),
            @Mapping(target = "kitchenOrderItemId", source = "id"),
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true),
            @Mapping(target = "categoryId", expression =
                    "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryId(orderItemModel.getCategoryId()))"),
            @Mapping(target = "categoryName", expression =
                    "java(com.ralrolia.saas.kds.covert.fulfill.TaskFlowCovertUtils.getDefaultCategoryName(orderItemModel.getCategoryName()))")
    })
    TaskStallItemModel covertTaskStallItemModel(OrderItemModel orderItemModel);

    @Mappings({
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true)
    })
    FulfillItemTicketModel covertFulfillItemTicketModel(OrderItemModel orderItemModel);

    // Each copy overload builds a new object of the same type from same-named properties. The
    // fully qualified name separates the KDS FulfillOrderItemDTO from the imported client one.
    FulfillItemDTO copy(FulfillItemDTO fulfillItemDTO);
    FulfillItemModel copy(FulfillItemModel fulfillItemModel);
    com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO copy(com.ralrolia.saas.kds.dto.fulfill.FulfillOrderItemDTO fulfillOrderItemDTO );
    StallTaskDTO copy(StallTaskDTO stallTaskDTO);
    TaskOrderItemModel copyTaskOrderItemModel(TaskOrderItemModel orderItemModel);

    // Refund-print view of an item, again without the joinParentItem link.
    @Mappings({
            @Mapping(target = "joinParentItem", source = "joinParentItem", ignore = true)
    })
    RefundDishPrintModel covertRefundDishPrintModel(OrderItemModel orderItemModel);
}
