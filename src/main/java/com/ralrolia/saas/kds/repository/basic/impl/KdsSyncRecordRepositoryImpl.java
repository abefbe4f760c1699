/*
 * Tracks sync runs and the latest synced version per domain and business pair, using two DAOs that
 * init creates from the injected factory. Version rows are inserted with both timestamps set to
 * one moment and the Y status flag, then updated, read, deleted or counted by domain and business.
 * Sync records are inserted, updated from a model, read by record id, counted when complete or
 * cleared. failUnfinished builds a template row and hands it to the DAO.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dao.basic.KdsSyncRecordDAO;
import com.ralrolia.saas.kds.dao.basic.KdsSyncVersionDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncRecordRepository;

import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsSyncRecordRepositoryImpl implements KdsSyncRecordRepository {

    /**
     * Both DAO fields are set together in init; the record methods use this one and the version
     * methods the next.
     */
    private KdsSyncRecordDAO kdsSyncRecordDAO;
    private KdsSyncVersionDAO kdsSyncVersionDAO;

    @Autowired
    private BasicDaoFactory daoFactory;


    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        kdsSyncRecordDAO = daoFactory.createDao(KdsSyncRecordDAO.class);
        kdsSyncVersionDAO = daoFactory.createDao(KdsSyncVersionDAO.class);
    }

    @Override
    public int insertSyncVersion(KdsSyncVersionModel model) {
        KdsSyncVersionDO versionDO = KdsSyncRecordConvert.INSTANCE.convertSyncVersion(model);
        // One Date is shared so creation and modification times are equal on a new row; these
        // setters overwrite whatever the converter copied from the model.
        Date now = new Date();
        versionDO.setGmtCreate(now);
        versionDO.setGmtModified(now);
        // Status is set to the Y code whatever the model held.
        versionDO.setStatusFlag(YesOrNoEnum.Y.getCode());
        return kdsSyncVersionDAO.insert(versionDO);
    }

    @Override
    public int updateSyncVersion(String domain, String busi, Long maxVersion) {
        // The modification time is turned into text by DateUtil before reaching the DAO, whose
        // count is returned.
        return kdsSyncVersionDAO.updateMaxVersion(domain, busi, maxVersion, DateUtil.format(new Date()));
    }

    @Override
    public KdsSyncVersionModel querySyncVersion(String domain, String busi) {
        KdsSyncVersionDO versionDO = kdsSyncVersionDAO.query(domain, busi);
        // No null check here; the converter gets whatever the DAO returns.
        return KdsSyncRecordConvert.INSTANCE.convertSyncVersion(versionDO);
    }

    @Override
    public int deleteSyncVersion(String domain, String busi) {
        return kdsSyncVersionDAO.delete(domain, busi);
    }

    @Override
    public void insert(KdsSyncRecordModel kdsSyncRecordModel) {
        KdsSyncRecordDO kdsSyncRecordDO = KdsSyncRecordConvert.INSTANCE.convert(kdsSyncRecordModel);
        kdsSyncRecordDAO.insert(kdsSyncRecordDO);
    }

    @Override
    public void updateBySyncStatus(KdsSyncRecordModel kdsSyncRecordModel) {
        KdsSyncRecordDO kdsSyncRecordDO = KdsSyncRecordConvert.INSTANCE.convert(kdsSyncRecordModel);
        kdsSyncRecordDAO.updateBySyncStatus(kdsSyncRecordDO);
    }

    @Override
    public void failUnfinished() {
        // Only these fields are filled: the explanation text restart, the current time and
        // progress 0; the DAO decides which records receive them.
        KdsSyncRecordDO recordDO = new KdsSyncRecordDO();
        recordDO.setSyncExplain("restart");
        recordDO.setGmtModified(new Date());
        recordDO.setSyncProgressBar(0);
        kdsSyncRecordDAO.failUnfinished(recordDO);
    }

    @Override
    public KdsSyncRecordModel queryByRecordId(String recordId) {
        List<KdsSyncRecordDO> kdsSyncRecordDOS = kdsSyncRecordDAO.queryByRecordId(recordId);
        // No match yields null; with several matches only the first is converted.
        if (CollectionUtil.isEmpty(kdsSyncRecordDOS)) {
            return null;
        }
        return KdsSyncRecordConvert.INSTANCE.convertModel(kdsSyncRecordDOS.get(0));
    }

    @Override
    public int checkHasSyncRecord() {
        // The check reads the version DAO's count, not the record DAO.
        return kdsSyncVersionDAO.queryDataCount();
    }

    @Override
    public Integer queryCompleteCount() {
        return kdsSyncRecordDAO.queryCompleteCount();
    }

    @Override
    public int deleteAll() {
        // Clears sync records only; version rows are removed through deleteSyncVersion.
        return kdsSyncRecordDAO.deleteAll();
    }
}
