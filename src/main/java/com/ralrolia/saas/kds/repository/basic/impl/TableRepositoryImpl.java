/*
 * Keeps the shop's tables in step with synced data. batchSyncTableData converts models with
 * TableTransform and batch-inserts them, and deleteTable and deleteTableInvalid execute SQL from
 * SyncDataDeleteUtil built for shop_table. The two queryShopTable overloads read one table or all
 * of them back as models. init creates TableDAO through BasicDaoFactory and must run before any
 * other method.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.dao.basic.TableDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.TableRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.base.TableTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TableRepositoryImpl implements TableRepository {

    private TableDAO tableDAO;

    @Autowired
    private TableTransform tableTransform;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.tableDAO = daoFactory.createDao(TableDAO.class);
    }

    @Override
    public void deleteTableInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("shop_table");
        // The SQL is generated for shop_table and run as is, with no blank check, unlike
        // deleteTable.
        tableDAO.execute(sql);
    }

    @Override
    public void deleteTable(List<TableModel> tableList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("shop_table", tableList);
        // Only a non-blank statement is executed, so a list that produces no SQL is a no-op.
        if (StringUtil.isNotBlank(sql)) {
            tableDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncTableData(List<TableModel> tableList) {
        // Nothing is converted or inserted for empty input.
        if (CollectionUtil.isEmpty(tableList)) {
            return;
        }

        List<TableDO> tableDOs = tableTransform.toTableDOs(tableList);
        tableDAO.batchInsert(tableDOs);
    }

    @Override
    public List<TableModel> queryShopTable() {
        // All tables come from queryAllTable, not a shop-filtered query, and are converted as one
        // list.
        List<TableDO> tableDOs = tableDAO.queryAllTable();

        return tableTransform.toTableModels(tableDOs);
    }

    @Override
    public TableModel queryShopTable(String shopId, String tableId) {
        // A table is identified by the shop id together with the table id.
        TableDO tableDO = tableDAO.queryByTableId(shopId, tableId);

        return tableTransform.toTableModel(tableDO);
    }


    @Override
    public boolean deleteAll() {
        tableDAO.deleteAll();
        // The method returns true whenever deleteAll returns normally, whatever was deleted.
        return Boolean.TRUE;
    }

}
