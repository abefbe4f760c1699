/*
 * Declares a MapStruct mapper for records linking a fulfil-code id to a kitchen-order-item id. It
 * converts between entity and model both ways and also clones a model into a new instance.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface FulfillCodeRelCovert {

    FulfillCodeRelCovert INSTANCE = Mappers.getMapper(FulfillCodeRelCovert.class);

    FulfillCodeRelDO covertFulfillCodeRelModelToDo(FulfillCodeRelModel fulfillCodeRelModel);

    FulfillCodeRelModel covertFulfillCodeRelDoToModel(FulfillCodeRelDO fulfillCodeRelDO);

    FulfillCodeRelModel copyFulfillCodeRelModel(FulfillCodeRelModel fulfillCodeRelModel);
}
