/*
 * Copies sync temp data between its persistence form (KdsSyncDataTempDO) and its model form
 * (KdsSyncDataTempModel) by plain property assignment. The list method turns DOs into models
 * through the protected per-item helper, while the single-object method goes the other way, model
 * to DO. Both directions carry the same seven properties, so a model that goes to a DO and back
 * keeps those values.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.ArrayList;
import java.util.List;

public class KdsSyncDataTempConvertImpl implements KdsSyncDataTempConvert {
    @Override
    public List<KdsSyncDataTempModel> convert(List<KdsSyncDataTempDO> kdsSyncDataTempDOS) {
        // A null list yields null rather than an empty list, so callers must check for it.
        if (kdsSyncDataTempDOS == null) {
            return null;
        }

        List<KdsSyncDataTempModel> list = new ArrayList<>(kdsSyncDataTempDOS.size());
        for (KdsSyncDataTempDO kdsSyncDataTempDO : kdsSyncDataTempDOS) {
            // A null element is passed to the helper and comes back as a null entry, so the output
            // keeps the input's size and order.
            list.add(kdsSyncDataTempDOToKdsSyncDataTempModel(kdsSyncDataTempDO));
        }

        return list;
    }

    @Override
    public KdsSyncDataTempDO convert(KdsSyncDataTempModel kdsSyncDataTempModel) {
        if (kdsSyncDataTempModel == null) {
            return null;
        }

        KdsSyncDataTempDO kdsSyncDataTempDO = new KdsSyncDataTempDO();

        // Values are assigned as references, so the DO and the model share any mutable objects
        // they point to.
        kdsSyncDataTempDO.setRecordId(kdsSyncDataTempModel.getRecordId());
        kdsSyncDataTempDO.setDomain(kdsSyncDataTempModel.getDomain());
        kdsSyncDataTempDO.setBusi(kdsSyncDataTempModel.getBusi());
        kdsSyncDataTempDO.setContent(kdsSyncDataTempModel.getContent());
        kdsSyncDataTempDO.setStatusFlag(kdsSyncDataTempModel.getStatusFlag());
        kdsSyncDataTempDO.setGmtCreate(kdsSyncDataTempModel.getGmtCreate());
        kdsSyncDataTempDO.setGmtModified(kdsSyncDataTempModel.getGmtModified());

        return kdsSyncDataTempDO;
    }

    protected KdsSyncDataTempModel kdsSyncDataTempDOToKdsSyncDataTempModel(KdsSyncDataTempDO kdsSyncDataTempDO) {
        if (kdsSyncDataTempDO == null) {
            return null;
        }

        KdsSyncDataTempModel kdsSyncDataTempModel = new KdsSyncDataTempModel();

        kdsSyncDataTempModel.setGmtCreate(kdsSyncDataTempDO.getGmtCreate());
        kdsSyncDataTempModel.setGmtModified(kdsSyncDataTempDO.getGmtModified());
        kdsSyncDataTempModel.setStatusFlag(kdsSyncDataTempDO.getStatusFlag());
        kdsSyncDataTempModel.setRecordId(kdsSyncDataTempDO.getRecordId());
        kdsSyncDataTempModel.setDomain(kdsSyncDataTempDO.getDomain());
        kdsSyncDataTempModel.setBusi(kdsSyncDataTempDO.getBusi());
        kdsSyncDataTempModel.setContent(kdsSyncDataTempDO.getContent());

        return kdsSyncDataTempModel;
    }
}
