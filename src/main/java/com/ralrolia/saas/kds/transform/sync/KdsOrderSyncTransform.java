/*
 * Declares two-way conversion between order sync record entities and models, with each direction
 * offered for one record and for a list.
 */
package com.ralrolia.saas.kds.transform.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

public interface KdsOrderSyncTransform {
    KdsOrderSyncRecordModel transDoToModel(KdsOrderSyncRecordDO kdsOrderSyncRecordDO);

    List<KdsOrderSyncRecordModel> transDosToModels(List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS);

    KdsOrderSyncRecordDO transModelToDo(KdsOrderSyncRecordModel kdsOrderSyncRecordModel);

    List<KdsOrderSyncRecordDO> transModelsToDos(List<KdsOrderSyncRecordModel> kdsOrderSyncRecordModels);
}
