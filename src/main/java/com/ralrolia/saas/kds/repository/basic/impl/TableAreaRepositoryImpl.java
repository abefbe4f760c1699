/*
 * Keeps the shop's table areas in step with synced data. batchSyncTableAreaData converts models
 * with TableTransform and batch-inserts them. The two delete methods run SQL built by
 * SyncDataDeleteUtil for shop_table_area through the DAO's execute, and the queries map entities
 * back to models. init builds TableAreaDAO from BasicDaoFactory and must run first, because every
 * method uses it.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.dao.basic.TableAreaDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.TableAreaRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.base.TableTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TableAreaRepositoryImpl implements TableAreaRepository {

    private TableAreaDAO tableAreaDAO;

    @Autowired
    private TableTransform tableTransform;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.tableAreaDAO = daoFactory.createDao(TableAreaDAO.class);
    }

    @Override
    public void deleteTableAreaInvalid() {
        // The statement comes entirely from SyncDataDeleteUtil for shop_table_area and is executed
        // without any check on its content.
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("shop_table_area");
        tableAreaDAO.execute(sql);
    }

    @Override
    public void deleteTableArea(List<TableAreaModel> tableAreaModels) {
        String sql = SyncDataDeleteUtil.genDeleteSql("shop_table_area", tableAreaModels);
        // A blank statement is skipped, so input that yields no SQL never reaches execute.
        if (StringUtil.isNotBlank(sql)) {
            tableAreaDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncTableAreaData(List<TableAreaModel> tableAreaList) {
        // Empty input returns early, so batchInsert is never handed an empty list.
        if (CollectionUtil.isEmpty(tableAreaList)) {
            return;
        }

        List<TableAreaDO> tableAreaDOs = tableTransform.toTableAreaDOs(tableAreaList);
        // The count returned by batchInsert is not used.
        tableAreaDAO.batchInsert(tableAreaDOs);
    }

    @Override
    public List<TableAreaModel> queryShopArea() {
        List<TableAreaDO> tableAreaDOs = tableAreaDAO.queryAll();

        return tableTransform.toTableAreaModels(tableAreaDOs);
    }

    @Override
    public TableAreaModel queryShopArea(String shopId, String areaId) {
        // The lookup needs both the shop id and the area id; what comes back for a missing row
        // depends on the DAO and toTableAreaModel.
        TableAreaDO tableAreaDO = tableAreaDAO.queryByAreaId(shopId, areaId);

        return tableTransform.toTableAreaModel(tableAreaDO);
    }

    @Override
    public boolean deleteAll() {
        tableAreaDAO.deleteAll();
        // The result is true whenever deleteAll returns, and says nothing about how many rows were
        // removed.
        return Boolean.TRUE;
    }

}
