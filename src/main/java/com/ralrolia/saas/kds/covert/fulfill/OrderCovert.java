/*
 * Declares MapStruct mappings between order entities, order models and fulfill DTOs. MapStruct
 * generates the implementation at build time, and INSTANCE returns it. Properties without an
 * annotation are matched by name, while extInfo and the fulfill times use the Java expressions
 * given here.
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
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Map;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * The imports attribute lets the expression strings refer to these classes by simple name inside
 * the generated code.
 */
@Mapper(imports = {JsonUtil.class, TypeReference.class, ObjectUtil.class, ListUtil.class, DateUtil.class, Map.class})
public interface OrderCovert {
    OrderCovert INSTANCE = Mappers.getMapper(OrderCovert.class);

    // The TypeReference keeps the Map<String,String> generic type, so the stored JSON text is
    // parsed as a string-to-string map. covertOrderModelToDo serializes it back to JSON.
    @Mapping(target = "extInfo", expression = "java(JsonUtil.parse4Map(orderDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()))")
    OrderModel covertOrderDoToModel(OrderDO orderDO);

    @Mapping(target = "extInfo", expression = "java(JsonUtil.toJSONString(orderModel.getExtInfo()))")
    OrderDO covertOrderModelToDo(OrderModel orderModel);

    @Mappings({
            // Both fulfill times are written as text in DateUtil.WEB_DATE_FORMAT for the fulfill
            // DTO.
            @Mapping(target = "fulfillStartTime", expression = "java(DateUtil.format(orderModel.getFulfillStartTime(),DateUtil.WEB_DATE_FORMAT))"),
            @Mapping(target = "fulfillEndTime", expression = "java(DateUtil.format(orderModel.getFulfillEndTime(),DateUtil.WEB_DATE_FORMAT))")
    })
    FulfillOrderDTO covertFulfillOrderDTO(OrderModel orderModel);

    OrderModel copy(OrderModel orderModel);

    KdsFulfillOrderDTO covertKdsFulfillOrderDTO(KdsFulfillOrderModel kdsFulfillOrderModel);
}
