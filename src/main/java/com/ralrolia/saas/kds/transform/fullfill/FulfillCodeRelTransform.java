/*
 * Declares two-way conversion between the FulfillCodeRelDO entity and FulfillCodeRelModel, each
 * direction in a single-object and a list form. It also declares a copy that takes and returns a
 * FulfillCodeRelModel, so a model can be duplicated without going through the entity type.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import java.util.List;

/**
 * FulfillCodeRel Transform
 **/
public interface FulfillCodeRelTransform {

    FulfillCodeRelModel transFulfillCodeRelDoToModel(FulfillCodeRelDO fulfillCodeRelDO);

    List<FulfillCodeRelModel> transFulfillCodeRelDosToModels(List<FulfillCodeRelDO> fulfillCodeRelDOS);

    FulfillCodeRelDO transFulfillCodeRelModelToDo(FulfillCodeRelModel fulfillCodeRelModel);

    List<FulfillCodeRelDO> transFulfillCodeRelModelsToDos(List<FulfillCodeRelModel> fulfillCodeRelModels);

    FulfillCodeRelModel copy(FulfillCodeRelModel fulfillCodeRelModel);

}
