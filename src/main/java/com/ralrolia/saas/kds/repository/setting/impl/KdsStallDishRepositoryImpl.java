/*
 * Keeps the kds_stall_dish table in step with synced stall dish data. Models are converted by
 * KdsStallCovert and batch inserted. Targeted deletes and invalid-row deletes run SQL produced by
 * SyncDataDeleteUtil through the DAO.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsStallDishDAO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallDishRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallDishRepositoryImpl implements KdsStallDishRepository {

    private KdsStallDishDAO kdsStallDishDAO;
    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // The DAO field is null until this post-construct step runs after daoFactory is injected.
        this.kdsStallDishDAO = daoFactory.createDao(KdsStallDishDAO.class);
    }

    @Override
    public boolean deleteAll() {
        this.kdsStallDishDAO.deleteAll();
        // Returns true whenever the DAO delete returns without throwing; there is no failure
        // value.
        return Boolean.TRUE;
    }

    @Override
    public void deleteStallDish(List<KdsStallDishModel> stallDishList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_stall_dish", stallDishList);
        // Only non-blank SQL is executed, so a list that yields no statement deletes nothing.
        if (StringUtil.isNotBlank(sql)) {
            kdsStallDishDAO.execute(sql);
        }
    }

    @Override
    public void deleteInvalidStallDish() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall_dish");
        kdsStallDishDAO.execute(sql);
    }

    @Override
    public void batchSaveStallDish(List<KdsStallDishModel> stallDishList) {
        if(CollectionUtil.isEmpty(stallDishList)){
            return;
        }

        // After the empty check, all models are converted in one call and inserted as a single
        // batch.
        List<KdsStallDishDO> kdsStallDishDOs = KdsStallCovert.INSTANCE.covertKdsStallDishModels2DOs(stallDishList);
        this.kdsStallDishDAO.batchInsert(kdsStallDishDOs);
    }
}
