/*
 * Implements the order sync record conversions by first guarding against missing input and then
 * delegating to the shared KdsOrderSyncCovert.INSTANCE converter. @Component registers it as a
 * Spring bean.
 */
package com.ralrolia.saas.kds.transform.sync.impl;

import com.ralrolia.saas.kds.covert.sync.KdsOrderSyncCovert;
import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.sync.KdsOrderSyncTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KdsOrderSyncRecordTransformImpl implements KdsOrderSyncTransform {
    @Override
    public KdsOrderSyncRecordModel transDoToModel(KdsOrderSyncRecordDO kdsOrderSyncRecordDO) {
        // A null record yields null without calling the converter.
        if (ObjectUtil.isNull(kdsOrderSyncRecordDO)) {
            return null;
        }
        return KdsOrderSyncCovert.INSTANCE.convertDoToModel(kdsOrderSyncRecordDO);
    }

    @Override
    public List<KdsOrderSyncRecordModel> transDosToModels(List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS) {
        // Null or empty input returns ListUtil.list(false) without reaching the converter, so the
        // list methods and the single-record methods answer missing input differently.
        if (CollectionUtil.isEmpty(kdsOrderSyncRecordDOS)) {
            return ListUtil.list(false);
        }
        return KdsOrderSyncCovert.INSTANCE.convertDosToModels(kdsOrderSyncRecordDOS);
    }

    @Override
    public KdsOrderSyncRecordDO transModelToDo(KdsOrderSyncRecordModel kdsOrderSyncRecordModel) {
        // Same null guard as transDoToModel, applied in the model-to-entity direction.
        if (ObjectUtil.isNull(kdsOrderSyncRecordModel)) {
            return null;
        }
        return KdsOrderSyncCovert.INSTANCE.convertModelToDo(kdsOrderSyncRecordModel);
    }

    @Override
    public List<KdsOrderSyncRecordDO> transModelsToDos(List<KdsOrderSyncRecordModel> kdsOrderSyncRecordModels) {
        // Same empty-input short-circuit as transDosToModels, applied to models.
        if (CollectionUtil.isEmpty(kdsOrderSyncRecordModels)) {
            return ListUtil.list(false);
        }
        return KdsOrderSyncCovert.INSTANCE.convertModelsToDos(kdsOrderSyncRecordModels);
    }
}
