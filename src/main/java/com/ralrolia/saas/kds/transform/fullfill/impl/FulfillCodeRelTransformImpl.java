/*
 * Converts fulfill code relation records to models and back through the mapper singleton
 * FulfillCodeRelCovert.INSTANCE, with list forms that loop over the single-item conversions in
 * input order. The model-to-record direction also fills defaults: a blank status flag becomes the
 * code of YesOrNoEnum.Y, a missing creation time becomes now, and the modified time is overwritten
 * with now on every call. The copy method returns a mapper-made duplicate and maps null to null.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.FulfillCodeRelCovert;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeRelTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <p>
 * DO、model之间的转换
 * </p>
 */
@Component
public class FulfillCodeRelTransformImpl implements FulfillCodeRelTransform {
    @Override
    public FulfillCodeRelModel transFulfillCodeRelDoToModel(FulfillCodeRelDO fulfillCodeRelDO) {
        // No null check is done here, so whatever the mapper returns for its input is returned
        // unchanged.
        FulfillCodeRelModel fulfillCodeRelModel = FulfillCodeRelCovert.INSTANCE.covertFulfillCodeRelDoToModel(fulfillCodeRelDO);

        return fulfillCodeRelModel;
    }

    @Override
    public List<FulfillCodeRelModel> transFulfillCodeRelDosToModels(List<FulfillCodeRelDO> fulfillCodeRelDOList) {
        // Null or empty input short-circuits to ListUtil.empty(); otherwise each element maps
        // one-to-one in order, and null elements reach the mapper unchecked.
        if (CollectionUtil.isEmpty(fulfillCodeRelDOList)) {
            return ListUtil.empty();
        }
        List<FulfillCodeRelModel> fulfillCodeRelModels = ListUtil.list(false);
        for (FulfillCodeRelDO fulfillCodeRelDO : fulfillCodeRelDOList) {
            fulfillCodeRelModels.add(transFulfillCodeRelDoToModel(fulfillCodeRelDO));
        }

        return fulfillCodeRelModels;
    }

    @Override
    public FulfillCodeRelDO transFulfillCodeRelModelToDo(FulfillCodeRelModel fulfillCodeRelModel) {
        FulfillCodeRelDO fulfillCodeRelDO = FulfillCodeRelCovert.INSTANCE.covertFulfillCodeRelModelToDo(fulfillCodeRelModel);
        // The mapper result is dereferenced at once, so it must not be null; a blank flag is
        // replaced so no converted record leaves with one.
        if (StringUtil.isBlank(fulfillCodeRelDO.getStatusFlag())) {
            fulfillCodeRelDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        /** 创建时间为空时填充当前时间 */
        if (ObjectUtil.isNull(fulfillCodeRelDO.getGmtCreate())) {
            // This stamp comes from its own new Date(), separate from the modified time, so on a
            // fresh record the two can differ by a few milliseconds; an existing creation time is
            // kept.
            fulfillCodeRelDO.setGmtCreate(new Date());
        }
        /** 修改时间总是刷新为当前时间 */
        fulfillCodeRelDO.setGmtModified(new Date());

        return fulfillCodeRelDO;
    }

    @Override
    public List<FulfillCodeRelDO> transFulfillCodeRelModelsToDos(List<FulfillCodeRelModel> fulfillCodeRelModelList) {
        // Same pattern as the record-to-model list form: null or empty gives ListUtil.empty(),
        // else each model goes through the defaulting conversion above.
        if (CollectionUtil.isEmpty(fulfillCodeRelModelList)) {
            return ListUtil.empty();
        }
        List<FulfillCodeRelDO> fulfillCodeRelDOS = ListUtil.list(false);
        for (FulfillCodeRelModel fulfillCodeRelModel : fulfillCodeRelModelList) {
            fulfillCodeRelDOS.add(transFulfillCodeRelModelToDo(fulfillCodeRelModel));
        }
        return fulfillCodeRelDOS;
    }

    @Override
    public FulfillCodeRelModel copy(FulfillCodeRelModel fulfillCodeRelModel) {
        // Null is caught here before the mapper is called, so a null model yields null rather than
        // a mapper call.
        if (ObjectUtil.isNull(fulfillCodeRelModel)) {
            return null;
        }
        FulfillCodeRelModel newFulfillCodeRelModel = FulfillCodeRelCovert.INSTANCE.copyFulfillCodeRelModel(fulfillCodeRelModel);
        return newFulfillCodeRelModel;
    }
}
