/*
 * Implements the notify store by handing each call to one of two repositories: one for clean
 * records and one for notify records. Saving a clean record calls invalidRecord and then insert
 * with the same model. Batch saves skip empty input. Each write becomes true only when the
 * repository reports at least one affected row.
 */
package com.ralrolia.saas.kds.service.fulfill.notify.impl;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.CleanNotifyRecordRepository;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsNotifyServiceImpl implements KdsNotifyService {

    @Autowired
    private CleanNotifyRecordRepository cleanNotifyRecordRepository;

    @Autowired
    private NotifyRecordRepository notifyRecordRepository;

    @Override
    public Boolean saveCleanNotify(KdsCleanNotifyRecordModel cleanFulfillNotifyModel) {
        // Must run before the insert, so that invalidRecord acts on the records that existed
        // before this save.
        cleanNotifyRecordRepository.invalidRecord(cleanFulfillNotifyModel);
        // An insert that affects zero rows yields false.
        return cleanNotifyRecordRepository.insert(cleanFulfillNotifyModel) > 0;
    }

    @Override
    public KdsCleanNotifyRecordModel queryCleanNotify(QueryFulfillNotifyModel queryFulfillNotifyModel) {
        // Only stationId and deviceId are taken from the query model; its other fields play no
        // part in this lookup.
        return cleanNotifyRecordRepository.queryByStationAndDeviceId(queryFulfillNotifyModel.getStationId(), queryFulfillNotifyModel.getDeviceId());
    }

    @Override
    public List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryFulfillNotifyModel) {
        return notifyRecordRepository.queryNotifyRecords(queryFulfillNotifyModel);
    }

    @Override
    public Boolean batchSaveNotify(List<KdsNotifyRecordModel> notifyRecordModels) {
        // When CollectionUtil.isEmpty reports no records, the method returns true without calling
        // the repository, so an empty batch counts as success.
        if (CollectionUtil.isEmpty(notifyRecordModels)) {
            return Boolean.TRUE;
        }
        return notifyRecordRepository.batchInsert(notifyRecordModels) > 0;
    }

    @Override
    public Boolean clearByTime(String cleanTime) {
        // Returns false when zero rows are affected, so a clear with nothing to remove reports
        // failure.
        return notifyRecordRepository.clearByTime(cleanTime) > 0;
    }
}
