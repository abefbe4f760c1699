/*
 * Maintains local dish warn settings in the kds_dish_warn table. Sync writes convert models to DOs
 * for a batch insert, and deletions run SQL generated by SyncDataDeleteUtil. Reads convert DOs
 * back to models. Lookups by dish id build their SQL by hand in batches, escaping each id before
 * it goes into a quoted IN list.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.ralrolia.saas.kds.covert.dish.KdsDishWarnCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsDishWarnDAO;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDishWarnRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDishWarnRepositoryImpl implements KdsDishWarnRepository {

    private KdsDishWarnDAO kdsDishWarnDAO;
    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // The DAO field is null until this runs after daoFactory is injected.
        this.kdsDishWarnDAO = daoFactory.createDao(KdsDishWarnDAO.class);
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_dish_warn");
        // A blank generated statement means there is nothing to run, so the DAO is called only for
        // non-blank SQL.
        if (StringUtil.isNotBlank(sql)) {
            kdsDishWarnDAO.execute(sql);
        }

    }

    @Override
    public void delete(List<KdsDishWarnModel> dishWarnModelList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_dish_warn", dishWarnModelList);
        if (StringUtil.isNotBlank(sql)) {
            kdsDishWarnDAO.execute(sql);
        }
    }

    @Override
    public void deleteAll() {
        this.kdsDishWarnDAO.deleteAll();
    }

    @Override
    public void batchSyncData(List<KdsDishWarnModel> dishWarnModelList) {
        if (CollectionUtil.isEmpty(dishWarnModelList)) {
            return;
        }

        List<KdsDishWarnDO> kdsDishWarnDOs = KdsDishWarnCovert.INSTANCE.covertKdsDishWarnModels2DOs(dishWarnModelList);
        this.kdsDishWarnDAO.batchInsert(kdsDishWarnDOs);
    }

    @Override
    public List<KdsDishWarnModel> queryDishWarnMap(List<String> spuIdList) {
        if (CollectionUtil.isEmpty(spuIdList)) {
            // An empty id list yields null rather than an empty list, so callers must check for
            // null; a non-empty list with no matches yields an empty list.
            return null;
        }
        List<KdsDishWarnModel> dishWarnModelList = Lists.newArrayList();
        // 分批查询，每批最多100个菜品Id
        List<List<String>> batchSpuIdList = Lists.partition(spuIdList, 100);
        // For example, 250 ids run three queries of 100, 100 and 50 ids, and their results are
        // appended in batch order.
        for (List<String> spuIds : batchSpuIdList) {
            // Only active rows (status_flag 'Y') are selected; the quoted separator plus the
            // surrounding quotes turn ids A and B into in('A','B').
            StringBuilder sql = new StringBuilder("select id,spu_id,spu_name,make_priority,work_priority,warn_limit,out_time_limit from kds_dish_warn where status_flag = 'Y' and spu_id in('");
            sql.append(StringUtil.join(escapeSqlValues(spuIds).iterator(), "','"));
            sql.append("')");
            List<KdsDishWarnDO> kdsDishWarnDOList = kdsDishWarnDAO.queryDishWarnList(sql.toString());
            // A batch with no matching rows adds nothing and the loop moves on.
            if (CollectionUtil.isEmpty(kdsDishWarnDOList)) {
                continue;
            }

            dishWarnModelList.addAll(KdsDishWarnCovert.INSTANCE.covertKdsDishWarnDO2Model(kdsDishWarnDOList));
        }
        return dishWarnModelList;
    }

    @Override
    public List<KdsDishWarnModel> queryAllDishWarns() {
        // Unlike the batched lookup, this reads every row the DAO treats as valid in one call.
        List<KdsDishWarnDO> kdsDishWarnDOList = kdsDishWarnDAO.queryAllValid();

        return KdsDishWarnCovert.INSTANCE.covertKdsDishWarnDO2Model(kdsDishWarnDOList);
    }

    /**
     * 转义SQL字符串值中的单引号
     */
    private static List<String> escapeSqlValues(List<String> values) {
        List<String> escaped = Lists.newArrayList();
        for (String value : values) {
            // A value such as a'b becomes a''b, so it stays inside its SQL string literal; null
            // elements are kept as null. The list itself is not null-checked, and the only caller
            // passes a non-empty batch.
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }
}
