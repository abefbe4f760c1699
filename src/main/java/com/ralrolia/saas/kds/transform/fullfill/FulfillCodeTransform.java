/*
 * Declares two-way conversion between FulfillCodeDO and FulfillCodeModel, each direction in a
 * single-object and a list form. Unlike FulfillCodeRelTransform it declares no copy method, so it
 * offers no way to duplicate a FulfillCodeModel.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import java.util.List;

/**
 * FulfillCode Transform
 *
 */
public interface FulfillCodeTransform {

    FulfillCodeModel transFulfillCodeDoToModel(FulfillCodeDO fulfillCodeDO);

    List<FulfillCodeModel> transFulfillCodeDosToModels(List<FulfillCodeDO> fulfillCodeDOS);

    FulfillCodeDO transFulfillCodeModelToDo(FulfillCodeModel fulfillCodeModel);

    List<FulfillCodeDO> transFulfillCodeModelsToDos(List<FulfillCodeModel> fulfillCodeModels);

}
