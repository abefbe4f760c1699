/*
 * Persists PosStrokeRecordModel objects to the pos_stroke_record table through a DAO built by
 * FulfillExtraDaoFactory in init, converting with PosStrokeRecordCover in both directions. Records
 * are retired by setting status_flag to N, and lookups by order item return only rows still
 * flagged Y. Ids placed in SQL text pass through joinLiterals, which doubles single quotes.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.PosStrokeRecordCover;
import com.ralrolia.saas.kds.dao.config.FulfillExtraDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.PosStrokeRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.PosStrokeRecordRepository;

import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Pos同步已出数据仓库层实现
 **/
@Component
public class PosStrokeRecordRepositoryImpl implements PosStrokeRecordRepository {

    /**
     * Created in init; every method below depends on it.
     */
    private PosStrokeRecordDAO posStrokeRecordDAO;

    @Autowired
    FulfillExtraDaoFactory factory;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.posStrokeRecordDAO = factory.createDao(PosStrokeRecordDAO.class);
    }

    @Override
    public int insert(PosStrokeRecordModel record) {
        PosStrokeRecordDO posStrokeRecordDO = PosStrokeRecordCover.INSTANCE.modelToDo(record);
        return posStrokeRecordDAO.insert(posStrokeRecordDO);
    }

    @Override
    public int batchInsert(List<PosStrokeRecordModel> records) {
        List<PosStrokeRecordDO> posStrokeRecords = PosStrokeRecordCover.INSTANCE.modelsToDos(records);
        return posStrokeRecordDAO.batchInsert(posStrokeRecords);
    }

    @Override
    public int invalidByIds(List<String> ids) {
        // An empty or null id list returns 0 without issuing an update.
        if (CollectionUtil.isEmpty(ids)) {
            return 0;
        }
        // Soft invalidation: the rows stay in the table with status_flag N and a fresh
        // gmt_modified, so selectByOrderItemIds no longer returns them.
        String sql = "update pos_stroke_record set status_flag = 'N' , gmt_modified = '%s'  where id in ('%s')";
        return posStrokeRecordDAO.updateBySql(String.format(sql,
                DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"),
                joinLiterals(ids)
        ));
    }

    @Override
    public List<PosStrokeRecordModel> selectByOrderItemIds(List<String> orderItemIds) {
        // Restricted to active rows, so records invalidated by invalidByIds are excluded.
        String sql = "select * from pos_stroke_record where order_item_id in ('%s') and status_flag = 'Y'";
        List<PosStrokeRecordDO> posStrokeRecords = posStrokeRecordDAO.
                selectBySql(String.format(sql, joinLiterals(orderItemIds)));
        return PosStrokeRecordCover.INSTANCE.dosToModels(posStrokeRecords);
    }

    @Override
    public int deleteByTime(String clearTime) {
        return posStrokeRecordDAO.deleteByTime(clearTime);
    }

    /**
     * Same quoting rule as in OrderRepositoryImpl: each value has its quotes doubled and the
     * values are joined with ',' for use inside ('...').
     */
    private static String joinLiterals(List<String> values) {
        if (values == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (String value : values) {
            if (!first) {
                joined.append("','");
            }
            first = false;
            if (value != null) {
                joined.append(value.replace("'", "''"));
            }
        }
        return joined.toString();
    }
}
