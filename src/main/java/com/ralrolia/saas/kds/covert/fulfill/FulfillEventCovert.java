/*
 * Declares a MapStruct mapper for fulfilment events, whose order-id and order-number lists are
 * held in the entity as JSON text. Reading parses that text into String lists with JsonUtil, and
 * writing serialises the lists back to text. Every other property is copied by matching name.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(imports = JsonUtil.class)
public interface FulfillEventCovert {

    FulfillEventCovert INSTANCE = Mappers.getMapper(FulfillEventCovert.class);

    @Mappings(
            {
                    // These expressions name the parameter fulfillEventDO directly, so renaming
                    // that parameter breaks the mapping.
                    @Mapping(target = "orderIds", expression = "java(JsonUtil.parseArray(fulfillEventDO.getOrderIds(), String.class))"),
                    @Mapping(target = "orderNos", expression = "java(JsonUtil.parseArray(fulfillEventDO.getOrderNos(), String.class))"),
            }
    )
    FulfillEventModel covertFulfillEventDoToModel(FulfillEventDO fulfillEventDO);

    @Mappings(
            {
                    // These expressions likewise depend on the parameter being named
                    // fulfillEventModel.
                    @Mapping(target = "orderIds", expression = "java(JsonUtil.toJSONString(fulfillEventModel.getOrderIds()))"),
                    @Mapping(target = "orderNos", expression = "java(JsonUtil.toJSONString(fulfillEventModel.getOrderNos()))"),
            }
    )
    FulfillEventDO covertFulfillEventModelToDo(FulfillEventModel fulfillEventModel);
}
