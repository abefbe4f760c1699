/*
 * Maintains the local printer table kds_printer. Sync writes convert models to DOs for a batch
 * insert, and deletes run SQL from SyncDataDeleteUtil. Reads go through DAO queries whose DOs are
 * converted back by KdsPrinterCovert. Looking up several printers builds a single IN query from
 * escaped ids.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.covert.printer.KdsPrinterCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsPrinterDAO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsPrinterRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsPrinterRepositoryImpl implements KdsPrinterRepository {

    private KdsPrinterDAO kdsPrinterDAO;
    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // The DAO field is null until this runs after daoFactory is injected.
        this.kdsPrinterDAO = daoFactory.createDao(KdsPrinterDAO.class);
    }


    @Override
    public void deleteAll() {
        this.kdsPrinterDAO.deleteAll();
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_printer");
        // Only non-blank generated SQL is executed.
        if (StringUtil.isNotBlank(sql)) {
            kdsPrinterDAO.execute(sql);
        }
    }

    @Override
    public void delete(List<KdsPrinterModel> kdsPrinterModelList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_printer", kdsPrinterModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsPrinterDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncData(List<KdsPrinterModel> kdsPrinterModelList) {
        // An empty list skips conversion and insert.
        if (CollectionUtil.isEmpty(kdsPrinterModelList)) {
            return;
        }

        List<KdsPrinterDO> kdsPrinterDOs = KdsPrinterCovert.INSTANCE.covertKdsPrinterModels2DOs(kdsPrinterModelList);
        this.kdsPrinterDAO.batchInsert(kdsPrinterDOs);
    }

    @Override
    public KdsPrinterModel getPrinterById(String printerId) {
        // Printer ids arrive as strings but the DAO takes a Long, so a non-numeric or null id
        // throws NumberFormatException here before any query runs.
        KdsPrinterDO kdsPrinterDO = kdsPrinterDAO.queryPrinterById(Long.valueOf(printerId));
        return KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(kdsPrinterDO);
    }

    @Override
    public List<KdsPrinterModel> getAllPrinter() {
        List<KdsPrinterDO> kdsPrinterDOs = kdsPrinterDAO.queryAllPrinter();
        if (CollectionUtil.isEmpty(kdsPrinterDOs)) {
            // When there are no rows, this returns ListUtil.empty() instead of building a list;
            // otherwise each DO is converted one at a time in DAO order.
            return ListUtil.empty();
        }
        List<KdsPrinterModel> kdsPrinterModels = ListUtil.list(false);
        for (KdsPrinterDO kdsPrinterDO : kdsPrinterDOs) {
            kdsPrinterModels.add(KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(kdsPrinterDO));
        }
        return kdsPrinterModels;
    }

    @Override
    public List<KdsPrinterModel> getPrintersById(List<String> printerIds) {
        StringBuffer sql = new StringBuffer("select * from kds_printer ");
        sql.append("where status_flag = 'Y' ");
        // Only active printers (status_flag 'Y') match. All ids go into one IN list with no
        // batching, so ids "1" and "2" give id in ('1','2').
        sql.append("and id in ('").append(StringUtil.join(escapeSqlValues(printerIds), "','")).append("')");
        List<KdsPrinterDO> kdsPrinterDOs = kdsPrinterDAO.queryPrinterBySql(sql.toString());
        return KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(kdsPrinterDOs);
    }

    @Override
    public List<String> queryPrinterIdList() {
        // Returns the DAO's id list directly, with no conversion.
        return kdsPrinterDAO.queryPrinterIdList();
    }

    /**
     * 转义SQL字符串值中的单引号
     */
    private static List<String> escapeSqlValues(List<String> values) {
        // A null list passes through as null; otherwise each single quote is doubled, so a'b
        // becomes a''b, and null elements stay null.
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>();
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }
}
