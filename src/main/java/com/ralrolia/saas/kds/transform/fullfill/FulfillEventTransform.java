/*
 * Declares two-way conversion between the FulfillEventDO entity and FulfillEventModel, for single
 * objects and for lists.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import java.util.List;

public interface FulfillEventTransform {

    FulfillEventModel transFulfillDoToModel(FulfillEventDO fulfillEventDO);

    FulfillEventDO transFulfillModelToDo(FulfillEventModel fulfillEventModel);

    List<FulfillEventModel> transFulfillDosToModels(List<FulfillEventDO> fulfillEventDOS);

    List<FulfillEventDO> transFulfillModelsToDos(List<FulfillEventModel> fulfillEventModels);

}
