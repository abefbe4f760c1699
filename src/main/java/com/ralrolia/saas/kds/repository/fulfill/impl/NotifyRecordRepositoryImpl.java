/*
 * Writes and reads notify records through a NotifyRecordDAO that init builds from
 * FulfillExtraDaoFactory, with NotifyBarrageTransform converting between KdsNotifyRecordModel and
 * KdsNotifyRecordDO in both directions. The single and batch inserts, the lookup by operate time
 * and the time-based delete each make one DAO call.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.FulfillExtraDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.NotifyRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NotifyRecordRepositoryImpl implements NotifyRecordRepository {

    /**
     * Built in init, not injected, so it is null until that hook runs.
     */
    private NotifyRecordDAO notifyRecordDAO;

    @Autowired
    private FulfillExtraDaoFactory fulfillExtraDaoFactory;
    @Autowired
    private NotifyBarrageTransform notifyTransform;
    @Autowired
    private ShopConfig shopConfig;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.notifyRecordDAO = this.fulfillExtraDaoFactory.createDao(NotifyRecordDAO.class);
    }

    @Override
    public int insert(KdsNotifyRecordModel notifyRecordModel) {
        KdsNotifyRecordDO kdsNotifyRecordDO = notifyTransform.toNotifyRecordDO(notifyRecordModel);
        return notifyRecordDAO.insert(kdsNotifyRecordDO);
    }

    @Override
    public int batchInsert(List<KdsNotifyRecordModel> notifyRecordModels) {
        // There is no empty-list check here, unlike the batch inserts in the other repositories of
        // this package, so the transform and the DAO get the list as given.
        List<KdsNotifyRecordDO> kdsNotifyRecordDOS = notifyTransform.toNotifyRecordDOs(notifyRecordModels);
        return notifyRecordDAO.batchInsert(kdsNotifyRecordDOS);
    }

    @Override
    public List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryFulfillNotifyModel) {
        // Only the operate time from the query model is used as the filter, and the model is
        // dereferenced directly, so it must not be null.
        List<KdsNotifyRecordDO> notifyRecordDOs = notifyRecordDAO.selectByOperateTime(queryFulfillNotifyModel.getOperateTime());
        return notifyTransform.toNotifyRecordModels(notifyRecordDOs);
    }

    @Override
    public int clearByTime(String gmtModified) {
        // Removes records older than a modified-time cutoff, which is passed as a string.
        return notifyRecordDAO.deleteByTime(gmtModified);
    }
}
