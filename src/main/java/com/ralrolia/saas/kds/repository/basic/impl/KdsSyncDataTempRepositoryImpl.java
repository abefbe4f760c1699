/*
 * Keeps temporary sync data rows, keyed by domain and business values plus a record id, through a
 * DAO created in init. Inserts and the delete by domain and business go through mapped DAO
 * methods, while the page query and the delete by record ids build SQL text here, passing each
 * string through escapeSql. No rows found gives null, and input with nothing to delete gives -1.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.ralrolia.saas.kds.covert.KdsSyncDataTempConvert;
import com.ralrolia.saas.kds.dao.basic.KdsSyncDataTempDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncDataTempRepository;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsSyncDataTempRepositoryImpl implements KdsSyncDataTempRepository {

    private KdsSyncDataTempDAO kdsSyncDataTempDAO;

    @Autowired
    private BasicDaoFactory daoFactory;


    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        kdsSyncDataTempDAO = daoFactory.createDao(KdsSyncDataTempDAO.class);
    }

    @Override
    public Integer insert(KdsSyncDataTempModel kdsSyncDataTempModel) {
        KdsSyncDataTempDO kdsSyncDataTempDO = KdsSyncDataTempConvert.INSTANCE.convert(kdsSyncDataTempModel);
        return kdsSyncDataTempDAO.insert(kdsSyncDataTempDO);
    }

    @Override
    public List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String domain, String busi, Integer limit) {
        // Domain and busi are quoted and limit is appended as its number, so domain d, busi b and
        // limit 50 give select * ... where domain = 'd' and busi = 'b' limit 50.
        StringBuilder sql = new StringBuilder();
        sql.append("select * from kds_sync_data_temp where");
        sql.append(" domain = ").append("'").append(escapeSql(domain)).append("'");
        sql.append(" and busi = ").append("'").append(escapeSql(busi)).append("'");
        sql.append(" limit ").append(limit);
        List<KdsSyncDataTempDO> kdsSyncDataTempDOS = kdsSyncDataTempDAO.executeQuerySql(sql.toString());
        // No rows yields null, not an empty list.
        if (CollectionUtil.isEmpty(kdsSyncDataTempDOS)) {
            return null;
        }
        return KdsSyncDataTempConvert.INSTANCE.convert(kdsSyncDataTempDOS);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(String domain, String busi) {
        // Runs the DAO's mapped delete and passes back its count.
        return kdsSyncDataTempDAO.deleteKdsSyncDataTemp(domain, busi);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> kdsSyncDataTempModels) {
        // -1 marks that nothing was sent to the database, which callers can tell apart from a
        // count of zero.
        if (CollectionUtil.isEmpty(kdsSyncDataTempModels)) {
            return -1;
        }
        List<String> list = Lists.newArrayList();
        for (KdsSyncDataTempModel kdsSyncDataTempModel : kdsSyncDataTempModels) {
            // Models with a blank record id are skipped, so no empty value enters the IN list.
            if (StringUtil.isBlank(kdsSyncDataTempModel.getRecordId())) {
                continue;
            }
            list.add(escapeSql(kdsSyncDataTempModel.getRecordId()));
        }
        // If every record id was blank, -1 is returned without running SQL.
        if (CollectionUtil.isEmpty(list)) {
            return -1;
        }
        StringBuilder sql = new StringBuilder();
        // Record ids r1 and r2 produce record_id in('r1','r2').
        sql.append("delete from kds_sync_data_temp where record_id in('")
            .append(StringUtil.join(list.iterator(), "','"))
            .append("')");
        return kdsSyncDataTempDAO.executeSql(sql.toString());
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
