/*
 * Persists and reads clean-notify records for a station and device, converting between the model
 * and the stored DO through NotifyBarrageTransform and handing each operation to a DAO. The DAO is
 * not injected: init builds it from FulfillExtraDaoFactory after injection, so every public method
 * relies on init having run first.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.FulfillExtraDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.CleanNotifyRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.CleanNotifyRecordRepository;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CleanNotifyRecordRepositoryImpl implements CleanNotifyRecordRepository {

    /**
     * Created in init rather than injected, so it is null until the post-construct hook has run.
     */
    private CleanNotifyRecordDAO cleanNotifyRecordDAO;

    @Autowired
    private FulfillExtraDaoFactory fulfillExtraDaoFactory;
    @Autowired
    private NotifyBarrageTransform notifyTransform;
    @Autowired
    private ShopConfig shopConfig;

    /**
     * Both post-construct annotations are present, so either one triggers creation of the DAO.
     */
    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.cleanNotifyRecordDAO = this.fulfillExtraDaoFactory.createDao(CleanNotifyRecordDAO.class);
    }

    @Override
    public int insert(KdsCleanNotifyRecordModel cleanFulfillNotifyModel) {
        KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO = notifyTransform.toCleanNotifyRecordDO(cleanFulfillNotifyModel);
        return cleanNotifyRecordDAO.insert(kdsCleanNotifyRecordDO);
    }

    @Override
    public int invalidRecord(KdsCleanNotifyRecordModel cleanNotifyRecordModel) {
        // Only the station id and device id of the model choose which records are invalidated; its
        // other fields are ignored.
        return cleanNotifyRecordDAO.invalidCleanNotify(cleanNotifyRecordModel.getStationId(), cleanNotifyRecordModel.getDeviceId());
    }

    @Override
    public KdsCleanNotifyRecordModel queryByStationAndDeviceId(Long stationId, String deviceId) {
        KdsCleanNotifyRecordDO kdsCleanNotifyRecordDO = cleanNotifyRecordDAO.queryByStationIdAndDeviceId(stationId, deviceId);
        // The looked-up DO goes straight to the transform with no null check here.
        return notifyTransform.toCleanNotifyRecordModel(kdsCleanNotifyRecordDO);
    }

    @Override
    public int clearByTime(String gmtModified) {
        // The cutoff is passed to the DAO unparsed, as a string.
        return cleanNotifyRecordDAO.deleteByTime(gmtModified);
    }
}
