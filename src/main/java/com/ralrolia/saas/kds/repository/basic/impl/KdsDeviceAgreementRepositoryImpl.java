/*
 * Persists device agreement records through a DAO created in init, using an injected transform to
 * map between models and row objects. Batch insert passes back the DAO's returned count, and a
 * lookup by device id maps one row back to a model. Removal of invalid or listed records runs SQL
 * text that a shared helper builds for the agreement table, skipping blank text, while deleteAll
 * clears through the DAO directly.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.dao.basic.KdsDeviceAgreementDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsDeviceAgreementRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.device.KdsDeviceTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDeviceAgreementRepositoryImpl implements KdsDeviceAgreementRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    private KdsDeviceAgreementDAO kdsDeviceAgreementDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Converts model lists to rows for inserts and single rows back to models for lookups.
     */
    @Autowired
    private KdsDeviceTransform deviceTransform;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        kdsDeviceAgreementDAO = daoFactory.createDao(KdsDeviceAgreementDAO.class);
    }

    @Override
    public int batchInsert(List<KdsDeviceAgreementModel> deviceAgreementList) {
        // A null or empty list returns 0 without touching the DAO, so callers see no rows
        // inserted.
        if (CollectionUtil.isEmpty(deviceAgreementList)) {
            return 0;
        }
        List<KdsDeviceAgreementDO> deviceAgreementDOS = deviceTransform.toDeviceAgreementList(deviceAgreementList);
        // The DAO's return value is passed through as the inserted count.
        return kdsDeviceAgreementDAO.batchInsert(deviceAgreementDOS);
    }

    @Override
    public KdsDeviceAgreementModel queryByDeviceId(String deviceId) {
        // deviceId is not checked; the DAO result goes straight to the transform.
        KdsDeviceAgreementDO deviceAgreementDO = kdsDeviceAgreementDAO.queryByDeviceId(deviceId);
        return deviceTransform.toDeviceAgreementModel(deviceAgreementDO);
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_device_agreement");
        // A blank generated statement is skipped instead of executed.
        if (StringUtil.isNotBlank(sql)) {
            kdsDeviceAgreementDAO.execute(sql);
        }
    }

    @Override
    public void delete(List<KdsDeviceAgreementModel> deviceAgreementModelList) {
        // The helper builds the statement from the table name and the models; when it is blank,
        // execute is skipped.
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_device_agreement", deviceAgreementModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsDeviceAgreementDAO.execute(sql);
        }
    }

    @Override
    public void deleteAll() {
        kdsDeviceAgreementDAO.deleteAll();
    }
}
