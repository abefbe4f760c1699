/*
 * Converts fulfill code records to models and back through FulfillCodeCovert.INSTANCE, with list
 * forms that call the single conversions for each element in order. On the way to a record, a
 * blank status flag defaults to the code of YesOrNoEnum.Y, a missing creation time is set to now,
 * and the modified time is always reset to now.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.FulfillCodeCovert;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <p>
 * DO、model之间的转换
 * </p>
 */
@Component
public class FulfillCodeTransformImpl implements FulfillCodeTransform {
    @Override
    public FulfillCodeModel transFulfillCodeDoToModel(FulfillCodeDO fulfillCodeDO) {
        // The mapper output is returned as is; no defaults are applied in this direction.
        FulfillCodeModel fulfillCodeModel = FulfillCodeCovert.INSTANCE.covertFulfillCodeDoToModel(fulfillCodeDO);

        return fulfillCodeModel;
    }

    @Override
    public List<FulfillCodeModel> transFulfillCodeDosToModels(List<FulfillCodeDO> fulfillCodeDOList) {
        // Null or empty input returns ListUtil.empty() without touching the mapper.
        if (CollectionUtil.isEmpty(fulfillCodeDOList)) {
            return ListUtil.empty();
        }
        List<FulfillCodeModel> fulfillCodeModels = ListUtil.list(false);
        for (FulfillCodeDO fulfillCodeDO : fulfillCodeDOList) {
            fulfillCodeModels.add(transFulfillCodeDoToModel(fulfillCodeDO));
        }

        return fulfillCodeModels;
    }

    @Override
    public FulfillCodeDO transFulfillCodeModelToDo(FulfillCodeModel fulfillCodeModel) {
        FulfillCodeDO fulfillCodeDO = FulfillCodeCovert.INSTANCE.covertFulfillCodeModelToDo(fulfillCodeModel);
        // The converted record is read immediately, so the mapper must return a non-null record
        // for the model given.
        if (StringUtil.isBlank(fulfillCodeDO.getStatusFlag())) {
            fulfillCodeDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        /** 创建时间为空时填充当前时间 */
        if (ObjectUtil.isNull(fulfillCodeDO.getGmtCreate())) {
            // Creation and modified times each get their own new Date(), so a fresh record's two
            // stamps may differ slightly; a creation time already set is preserved.
            fulfillCodeDO.setGmtCreate(new Date());
        }
        /** 修改时间总是刷新为当前时间 */
        fulfillCodeDO.setGmtModified(new Date());

        return fulfillCodeDO;
    }

    @Override
    public List<FulfillCodeDO> transFulfillCodeModelsToDos(List<FulfillCodeModel> fulfillCodeModelList) {
        if (CollectionUtil.isEmpty(fulfillCodeModelList)) {
            // Each model passes through the defaulting conversion above, so every record in the
            // result has a status flag and refreshed modified time.
            return ListUtil.empty();
        }
        List<FulfillCodeDO> fulfillCodeDOS = ListUtil.list(false);
        for (FulfillCodeModel fulfillCodeModel : fulfillCodeModelList) {
            fulfillCodeDOS.add(transFulfillCodeModelToDo(fulfillCodeModel));
        }
        return fulfillCodeDOS;
    }
}
