/*
 * Declares a MapStruct mapper that converts fulfil-code records between the persistence entity and
 * the domain model in both directions, reached through the shared INSTANCE singleton.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface FulfillCodeCovert {

    FulfillCodeCovert INSTANCE = Mappers.getMapper(FulfillCodeCovert.class);

    FulfillCodeDO covertFulfillCodeModelToDo(FulfillCodeModel fulfillCodeModel);

    FulfillCodeModel covertFulfillCodeDoToModel(FulfillCodeDO fulfillCodeDO);
}
