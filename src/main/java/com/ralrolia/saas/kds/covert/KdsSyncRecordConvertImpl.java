/*
 * Implements KdsSyncRecordConvert with property-by-property copies for sync records and sync
 * versions. Record conversions to a DO turn the busi enum list into a JSON string with JsonUtil,
 * and conversions from a DO parse it back, while the version conversions copy busi unchanged. Each
 * list method delegates per element to its single-object counterpart, so the busi handling applies
 * to every item. Every method returns null for a null argument instead of throwing.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.KdsSyncRecordDTO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class KdsSyncRecordConvertImpl implements KdsSyncRecordConvert {
    @Override
    public List<KdsSyncRecordDO> convert(List<KdsSyncRecordModel> kdsSyncRecordModels) {
        // Null in gives null out; an empty list gives an empty list.
        if (kdsSyncRecordModels == null) {
            return null;
        }

        List<KdsSyncRecordDO> list = new ArrayList<>(kdsSyncRecordModels.size());
        for (KdsSyncRecordModel kdsSyncRecordModel : kdsSyncRecordModels) {
            // Calls the single-object convert, so each element gets its busi serialized and null
            // elements become null entries.
            list.add(convert(kdsSyncRecordModel));
        }

        return list;
    }

    @Override
    public KdsSyncRecordDO convert(KdsSyncRecordModel model) {
        if (model == null) {
            return null;
        }

        KdsSyncRecordDO kdsSyncRecordDO = new KdsSyncRecordDO();

        // Only the record, status and timestamp properties reach the DO; model properties such as
        // shopId, messageId or syncTotalCount, which convertKdsSyncRecordModel does copy, are
        // dropped here.
        kdsSyncRecordDO.setRecordId(model.getRecordId());
        kdsSyncRecordDO.setSyncType(model.getSyncType());
        kdsSyncRecordDO.setSyncSubType(model.getSyncSubType());
        kdsSyncRecordDO.setSyncStatus(model.getSyncStatus());
        kdsSyncRecordDO.setSyncProgressBar(model.getSyncProgressBar());
        kdsSyncRecordDO.setSyncExplain(model.getSyncExplain());
        kdsSyncRecordDO.setStatusFlag(model.getStatusFlag());
        kdsSyncRecordDO.setGmtCreate(model.getGmtCreate());
        kdsSyncRecordDO.setGmtModified(model.getGmtModified());
        // Stored as JSON text so the enum list fits a single DO property; convertModel parses it
        // back with JsonUtil.parseArray, and the two must stay in step for a round trip to keep
        // the values.
        kdsSyncRecordDO.setBusi( JsonUtil.toJSONString(model.getBusi()) );

        return kdsSyncRecordDO;
    }

    @Override
    public KdsSyncRecordDTO convertSyncRecordModelToDTO(KdsSyncRecordModel model) {
        if (model == null) {
            return null;
        }

        KdsSyncRecordDTO kdsSyncRecordDTO = new KdsSyncRecordDTO();

        // The DTO receives no statusFlag or timestamps; it gets only the sync details and the busi
        // list.
        kdsSyncRecordDTO.setRecordId(model.getRecordId());
        kdsSyncRecordDTO.setSyncType(model.getSyncType());
        kdsSyncRecordDTO.setSyncSubType(model.getSyncSubType());
        kdsSyncRecordDTO.setSyncStatus(model.getSyncStatus());
        kdsSyncRecordDTO.setSyncProgressBar(model.getSyncProgressBar());
        kdsSyncRecordDTO.setSyncExplain(model.getSyncExplain());
        // The DTO's busi comes from the model's own toBusiList method rather than from getBusi, so
        // any change to that method changes this output.
        kdsSyncRecordDTO.setBusi( model.toBusiList() );

        return kdsSyncRecordDTO;
    }

    @Override
    public KdsSyncRecordModel convertModel(KdsSyncRecordDO record) {
        if (record == null) {
            return null;
        }

        KdsSyncRecordModel kdsSyncRecordModel = new KdsSyncRecordModel();

        kdsSyncRecordModel.setGmtCreate(record.getGmtCreate());
        kdsSyncRecordModel.setGmtModified(record.getGmtModified());
        kdsSyncRecordModel.setStatusFlag(record.getStatusFlag());
        kdsSyncRecordModel.setRecordId(record.getRecordId());
        kdsSyncRecordModel.setSyncType(record.getSyncType());
        kdsSyncRecordModel.setSyncSubType(record.getSyncSubType());
        kdsSyncRecordModel.setSyncStatus(record.getSyncStatus());
        kdsSyncRecordModel.setSyncProgressBar(record.getSyncProgressBar());
        kdsSyncRecordModel.setSyncExplain(record.getSyncExplain());
        // Parses the DO's busi JSON into a SyncBusiEnum list, undoing the serialization in
        // convert(KdsSyncRecordModel).
        kdsSyncRecordModel.setBusi( JsonUtil.parseArray(record.getBusi(), SyncBusiEnum.class) );

        return kdsSyncRecordModel;
    }

    @Override
    public KdsSyncVersionDO convertSyncVersion(KdsSyncVersionModel kdsSyncVersionModel) {
        if (kdsSyncVersionModel == null) {
            return null;
        }

        KdsSyncVersionDO kdsSyncVersionDO = new KdsSyncVersionDO();

        kdsSyncVersionDO.setDomain(kdsSyncVersionModel.getDomain());
        // Unlike sync records, a version's busi is copied as the same value in both directions,
        // with no JSON step.
        kdsSyncVersionDO.setBusi(kdsSyncVersionModel.getBusi());
        kdsSyncVersionDO.setMaxVersion(kdsSyncVersionModel.getMaxVersion());
        kdsSyncVersionDO.setStatusFlag(kdsSyncVersionModel.getStatusFlag());
        kdsSyncVersionDO.setGmtCreate(kdsSyncVersionModel.getGmtCreate());
        kdsSyncVersionDO.setGmtModified(kdsSyncVersionModel.getGmtModified());

        return kdsSyncVersionDO;
    }

    @Override
    public KdsSyncVersionModel convertSyncVersion(KdsSyncVersionDO kdsSyncVersionDO) {
        if (kdsSyncVersionDO == null) {
            return null;
        }

        KdsSyncVersionModel kdsSyncVersionModel = new KdsSyncVersionModel();

        kdsSyncVersionModel.setGmtCreate(kdsSyncVersionDO.getGmtCreate());
        kdsSyncVersionModel.setGmtModified(kdsSyncVersionDO.getGmtModified());
        kdsSyncVersionModel.setStatusFlag(kdsSyncVersionDO.getStatusFlag());
        kdsSyncVersionModel.setDomain(kdsSyncVersionDO.getDomain());
        kdsSyncVersionModel.setBusi(kdsSyncVersionDO.getBusi());
        kdsSyncVersionModel.setMaxVersion(kdsSyncVersionDO.getMaxVersion());

        return kdsSyncVersionModel;
    }

    @Override
    public List<KdsSyncRecordModel> convertModel(List<KdsSyncRecordDO> accounts) {
        if (accounts == null) {
            return null;
        }

        List<KdsSyncRecordModel> list = new ArrayList<>(accounts.size());
        for (KdsSyncRecordDO kdsSyncRecordDO : accounts) {
            // Delegates to convertModel(KdsSyncRecordDO), so each element's busi is parsed
            // separately.
            list.add(convertModel(kdsSyncRecordDO));
        }

        return list;
    }

    @Override
    public KdsSyncRecordModel convertKdsSyncRecordModel(KdsSyncRecordModel kdsSyncRecordModel) {
        if (kdsSyncRecordModel == null) {
            return null;
        }

        // Builds a new model and copies every property set below, including the ones the DO
        // conversion leaves out, such as dataId, env, saveType and count.
        KdsSyncRecordModel kdsSyncRecordModel1 = new KdsSyncRecordModel();

        kdsSyncRecordModel1.setDataId(kdsSyncRecordModel.getDataId());
        kdsSyncRecordModel1.setId(kdsSyncRecordModel.getId());
        kdsSyncRecordModel1.setBrandId(kdsSyncRecordModel.getBrandId());
        kdsSyncRecordModel1.setShopId(kdsSyncRecordModel.getShopId());
        kdsSyncRecordModel1.setGmtCreate(kdsSyncRecordModel.getGmtCreate());
        kdsSyncRecordModel1.setGmtModified(kdsSyncRecordModel.getGmtModified());
        kdsSyncRecordModel1.setEnv(kdsSyncRecordModel.getEnv());
        kdsSyncRecordModel1.setStatusFlag(kdsSyncRecordModel.getStatusFlag());
        kdsSyncRecordModel1.setChange(kdsSyncRecordModel.isChange());
        kdsSyncRecordModel1.setSaveType(kdsSyncRecordModel.getSaveType());
        kdsSyncRecordModel1.setRecordId(kdsSyncRecordModel.getRecordId());
        kdsSyncRecordModel1.setMessageId(kdsSyncRecordModel.getMessageId());
        kdsSyncRecordModel1.setSyncType(kdsSyncRecordModel.getSyncType());
        kdsSyncRecordModel1.setSyncSubType(kdsSyncRecordModel.getSyncSubType());
        kdsSyncRecordModel1.setSyncStatus(kdsSyncRecordModel.getSyncStatus());
        kdsSyncRecordModel1.setSyncProgressBar(kdsSyncRecordModel.getSyncProgressBar());
        kdsSyncRecordModel1.setSyncExplain(kdsSyncRecordModel.getSyncExplain());
        kdsSyncRecordModel1.setSyncTotalCount(kdsSyncRecordModel.getSyncTotalCount());
        kdsSyncRecordModel1.setCount(kdsSyncRecordModel.getCount());

        List<SyncBusiEnum> list = kdsSyncRecordModel.getBusi();
        if (list != null) {
            // A fresh ArrayList holds the same enum values, so adding or removing items on the
            // copy's busi does not touch the original's list.
            kdsSyncRecordModel1.setBusi(new ArrayList<>(list));
        }
        else {
            // A null busi stays null rather than becoming an empty list.
            kdsSyncRecordModel1.setBusi(null);
        }

        return kdsSyncRecordModel1;
    }

    @Override
    public List<KdsSyncRecordModel> convertKdsSyncRecordModelList(List<KdsSyncRecordModel> models) {
        if (models == null) {
            return null;
        }

        List<KdsSyncRecordModel> list = new ArrayList<>(models.size());
        for (KdsSyncRecordModel kdsSyncRecordModel : models) {
            // Each element is copied through convertKdsSyncRecordModel; a null element stays a
            // null entry.
            list.add(convertKdsSyncRecordModel(kdsSyncRecordModel));
        }

        return list;
    }
}
