/*
 * Copies order sync records field by field between the entity form and the model form, in both
 * directions. Each list method hands every element to the matching single-record method, so both
 * directions share the same null handling and the same field set. Twelve fields pass across with
 * no conversion: id, brand, shop, both timestamps, environment, status flag, order id, retry
 * count, sync status, sync result and fail reason.
 */
package com.ralrolia.saas.kds.covert.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.ArrayList;
import java.util.List;

public class KdsOrderSyncCovertImpl implements KdsOrderSyncCovert {
    @Override
    public KdsOrderSyncRecordModel convertDoToModel(KdsOrderSyncRecordDO kdsOrderSyncRecordDO) {
        // A null record maps to null rather than to an empty model, so callers must null-check the
        // result.
        if (kdsOrderSyncRecordDO == null) {
            return null;
        }

        KdsOrderSyncRecordModel kdsOrderSyncRecordModel = new KdsOrderSyncRecordModel();

        // Each value goes straight from getter to setter, so the two classes need compatible field
        // types. A field added to one class is not carried over until a line is added here and in
        // convertModelToDo.
        kdsOrderSyncRecordModel.setId(kdsOrderSyncRecordDO.getId());
        kdsOrderSyncRecordModel.setBrandId(kdsOrderSyncRecordDO.getBrandId());
        kdsOrderSyncRecordModel.setShopId(kdsOrderSyncRecordDO.getShopId());
        kdsOrderSyncRecordModel.setGmtCreate(kdsOrderSyncRecordDO.getGmtCreate());
        kdsOrderSyncRecordModel.setGmtModified(kdsOrderSyncRecordDO.getGmtModified());
        kdsOrderSyncRecordModel.setEnv(kdsOrderSyncRecordDO.getEnv());
        kdsOrderSyncRecordModel.setStatusFlag(kdsOrderSyncRecordDO.getStatusFlag());
        kdsOrderSyncRecordModel.setOrderId(kdsOrderSyncRecordDO.getOrderId());
        kdsOrderSyncRecordModel.setRetryCount(kdsOrderSyncRecordDO.getRetryCount());
        kdsOrderSyncRecordModel.setSyncStatus(kdsOrderSyncRecordDO.getSyncStatus());
        kdsOrderSyncRecordModel.setSyncResult(kdsOrderSyncRecordDO.getSyncResult());
        kdsOrderSyncRecordModel.setFailReason(kdsOrderSyncRecordDO.getFailReason());

        return kdsOrderSyncRecordModel;
    }

    @Override
    public List<KdsOrderSyncRecordModel> convertDosToModels(List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS) {
        // A null list yields null, not an empty list, while an empty list yields a new empty
        // ArrayList.
        if (kdsOrderSyncRecordDOS == null) {
            return null;
        }

        // The list is pre-sized to the source size, and the output keeps input order and length:
        // for example, three records in give three models out.
        List<KdsOrderSyncRecordModel> list = new ArrayList<KdsOrderSyncRecordModel>(kdsOrderSyncRecordDOS.size());
        for (KdsOrderSyncRecordDO kdsOrderSyncRecordDO : kdsOrderSyncRecordDOS) {
            // A null element is not skipped: convertDoToModel returns null for it, so the result
            // holds null at the same index.
            list.add(convertDoToModel(kdsOrderSyncRecordDO));
        }

        return list;
    }

    @Override
    public KdsOrderSyncRecordDO convertModelToDo(KdsOrderSyncRecordModel kdsOrderSyncRecordModel) {
        // Mirror of convertDoToModel: null in, null out.
        if (kdsOrderSyncRecordModel == null) {
            return null;
        }

        KdsOrderSyncRecordDO kdsOrderSyncRecordDO = new KdsOrderSyncRecordDO();

        // Copies the same twelve fields that the opposite direction copies, so neither direction
        // drops a field the other carries.
        kdsOrderSyncRecordDO.setId(kdsOrderSyncRecordModel.getId());
        kdsOrderSyncRecordDO.setBrandId(kdsOrderSyncRecordModel.getBrandId());
        kdsOrderSyncRecordDO.setShopId(kdsOrderSyncRecordModel.getShopId());
        kdsOrderSyncRecordDO.setGmtCreate(kdsOrderSyncRecordModel.getGmtCreate());
        kdsOrderSyncRecordDO.setGmtModified(kdsOrderSyncRecordModel.getGmtModified());
        kdsOrderSyncRecordDO.setEnv(kdsOrderSyncRecordModel.getEnv());
        kdsOrderSyncRecordDO.setStatusFlag(kdsOrderSyncRecordModel.getStatusFlag());
        kdsOrderSyncRecordDO.setOrderId(kdsOrderSyncRecordModel.getOrderId());
        kdsOrderSyncRecordDO.setRetryCount(kdsOrderSyncRecordModel.getRetryCount());
        kdsOrderSyncRecordDO.setSyncStatus(kdsOrderSyncRecordModel.getSyncStatus());
        kdsOrderSyncRecordDO.setSyncResult(kdsOrderSyncRecordModel.getSyncResult());
        kdsOrderSyncRecordDO.setFailReason(kdsOrderSyncRecordModel.getFailReason());

        return kdsOrderSyncRecordDO;
    }

    @Override
    public List<KdsOrderSyncRecordDO> convertModelsToDos(List<KdsOrderSyncRecordModel> kdsOrderSyncRecordModels) {
        // Same null-list and null-element behaviour as convertDosToModels, applied through
        // convertModelToDo.
        if (kdsOrderSyncRecordModels == null) {
            return null;
        }

        List<KdsOrderSyncRecordDO> list = new ArrayList<KdsOrderSyncRecordDO>(kdsOrderSyncRecordModels.size());
        for (KdsOrderSyncRecordModel kdsOrderSyncRecordModel : kdsOrderSyncRecordModels) {
            list.add(convertModelToDo(kdsOrderSyncRecordModel));
        }

        return list;
    }
}
