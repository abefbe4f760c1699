/*
 * Stores and reads the shop's merchant organisation records. It converts between MerchantOrgModel
 * and MerchantOrgDO with MerchantOrgConvert and hands the entities to a MerchantOrgDAO. The DAO is
 * not injected; init builds it from BasicDaoFactory, so init must run before insert, deleteAll or
 * queryShopInfo, since all three use it.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.covert.MerchantOrgConvert;
import com.ralrolia.saas.kds.dao.basic.MerchantOrgDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.repository.basic.MerchantOrgRepository;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MerchantOrgRepositoryImpl implements MerchantOrgRepository {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    private MerchantOrgDAO merchantOrgDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // Both PostConstruct annotations mark this as the post-injection hook, and until it runs
        // merchantOrgDAO stays null.
        this.merchantOrgDAO = daoFactory.createDao(MerchantOrgDAO.class);
    }

    @Override
    public void insert(List<MerchantOrgModel> models) {
        // When CollectionUtil.isEmpty reports the input empty, a warning is logged and neither the
        // converter nor the DAO is called.
        if (CollectionUtil.isEmpty(models)) {
            LoggerUtil.warn(LOGGER, "merchant org is empty when insert");
            return;
        }

        List<MerchantOrgDO> doList = MerchantOrgConvert.INSTANCE.convertDoList(models);
        // Rows are written one DAO call per entity, in list order, rather than as one batch.
        for (MerchantOrgDO merchantOrgDO : doList) {
            merchantOrgDAO.insert(merchantOrgDO);
        }
    }

    @Override
    public void deleteAll() {
        merchantOrgDAO.deleteAll();
    }

    @Override
    public MerchantOrgModel queryShopInfo() {
        MerchantOrgDO orgDO = merchantOrgDAO.queryShopInfo();
        // The DAO row is passed straight to the converter, so an absent row's handling is up to
        // convertModel.
        return MerchantOrgConvert.INSTANCE.convertModel(orgDO);
    }
}
