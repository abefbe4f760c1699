/*
 * Maps fulfillment event records to models and back through FulfillEventCovert.INSTANCE, with list
 * forms that call the single conversions for each element in input order. Unlike the fulfill code
 * transforms, nothing is defaulted or stamped on the way to a record; the mapper output is
 * returned unchanged.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.FulfillEventCovert;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.fullfill.FulfillEventTransform;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <p>
 * DO、model之间的转换
 * </p>
 */
@Component
public class FulfillEventTransformImpl implements FulfillEventTransform {
    @Override
    public FulfillEventModel transFulfillDoToModel(FulfillEventDO fulfillEventDO) {
        // Input goes to the mapper without a null check.
        FulfillEventModel fulfillEventModel = FulfillEventCovert.INSTANCE.covertFulfillEventDoToModel(fulfillEventDO);

        return fulfillEventModel;
    }

    @Override
    public FulfillEventDO transFulfillModelToDo(FulfillEventModel fulfillEventModel) {
        FulfillEventDO fulfillEventDO = FulfillEventCovert.INSTANCE.covertFulfillEventModelToDo(fulfillEventModel);
        return fulfillEventDO;
    }

    @Override
    public List<FulfillEventModel> transFulfillDosToModels(List<FulfillEventDO> fulfillEventDOs) {
        // The result list is created before the empty check, so null or empty input returns a list
        // from ListUtil.list(false), the same kind as non-empty results, rather than
        // ListUtil.empty().
        List<FulfillEventModel> fulfillEventModels = ListUtil.list(false);
        if (CollectionUtil.isEmpty(fulfillEventDOs)) {
            return fulfillEventModels;
        }

        for (FulfillEventDO fulfillEventDO : fulfillEventDOs) {
            fulfillEventModels.add(transFulfillDoToModel(fulfillEventDO));
        }

        return fulfillEventModels;
    }

    @Override
    public List<FulfillEventDO> transFulfillModelsToDos(List<FulfillEventModel> fulfillEventModels) {
        // Same ordering as the record-to-model list: the list exists before the check, so empty
        // input returns it empty.
        List<FulfillEventDO> fulfillEventDOS = ListUtil.list(false);
        if (CollectionUtil.isEmpty(fulfillEventModels)) {
            return fulfillEventDOS;
        }
        for (FulfillEventModel fulfillEventModel : fulfillEventModels) {
            fulfillEventDOS.add(transFulfillModelToDo(fulfillEventModel));
        }
        return fulfillEventDOS;
    }
}
