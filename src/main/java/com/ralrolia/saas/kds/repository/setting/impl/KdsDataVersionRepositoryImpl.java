/*
 * Stores and reads sync data-version records through a DAO built by BasicDaoFactory. On write,
 * models are converted to DOs by KdsSettingsConvert and batch inserted; on read, the single record
 * the DAO returns is converted back to a model.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.covert.KdsSettingsConvert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsDataVersionDAO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDataVersionRepository;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDataVersionRepositoryImpl implements KdsDataVersionRepository {

    private KdsDataVersionDAO kdsDataVersionDAO;
    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // The DAO is created here rather than injected, so it stays null until this post-construct
        // step runs after daoFactory is set; a repository call made before init would throw
        // NullPointerException.
        this.kdsDataVersionDAO = daoFactory.createDao(KdsDataVersionDAO.class);
    }

    @Override
    public void deleteAll() {
        kdsDataVersionDAO.deleteAll();
    }

    @Override
    public void batchSyncData(List<KdsDataVersionModel> dataVersionModelList) {
        // An empty list returns before conversion, so no insert is issued.
        if (CollectionUtil.isEmpty(dataVersionModelList)) {
            return;
        }
        List<KdsDataVersionDO> kdsDataVersionDOs = KdsSettingsConvert.INSTANCE.convertDataVersions(dataVersionModelList);
        this.kdsDataVersionDAO.batchInsert(kdsDataVersionDOs);
    }

    @Override
    public KdsDataVersionModel getDataVersion() {
        // Takes whatever single record the DAO returns; no status filter is applied at this level.
        KdsDataVersionDO kdsDataVersionDO = kdsDataVersionDAO.getKdsDataVersion();
        return KdsSettingsConvert.INSTANCE.convert(kdsDataVersionDO);
    }
}
