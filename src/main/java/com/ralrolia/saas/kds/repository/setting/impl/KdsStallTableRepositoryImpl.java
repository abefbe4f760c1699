/*
 * Maintains the stall-to-table bindings that decide which tables a filtering stall serves. Its DAO
 * is built in init. Sync code then clears the table, deletes listed or invalid rows with SQL
 * generated by SyncDataDeleteUtil, and batch-inserts converted models.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsStallTableDAO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallTableRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallTableRepositoryImpl implements KdsStallTableRepository {

    private KdsStallTableDAO kdsStallTableDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // Must run before any other method, since every method uses this DAO.
        this.kdsStallTableDAO = this.daoFactory.createDao(KdsStallTableDAO.class);
    }

    @Override
    public boolean deleteAll() {
        kdsStallTableDAO.deleteAll();
        // Always true, because the outcome of the DAO call is not inspected.
        return Boolean.TRUE;
    }

    @Override
    public void deleteStallTable(List<KdsStallTableModel> stallTableList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_stall_table", stallTableList);
        // Nothing is executed when the generated delete statement is blank.
        if (StringUtil.isNotBlank(sql)) {
            kdsStallTableDAO.execute(sql);
        }
    }

    @Override
    public void deleteInvalidStallTable() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_stall_table");
        kdsStallTableDAO.execute(sql);
    }

    @Override
    public void batchSaveStallTable(List<KdsStallTableModel> stallTableList) {
        // Null or empty input returns early, so no empty batch reaches the DAO.
        if (CollectionUtil.isEmpty(stallTableList)) {
            return;
        }
        // Conversion uses the shared stall converter.
        List<KdsStallTableDO> kdsStallTableDOs = KdsStallCovert.INSTANCE.covertKdsStallTableModels2DOs(stallTableList);
        this.kdsStallTableDAO.batchInsert(kdsStallTableDOs);
    }
}
