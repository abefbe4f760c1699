/*
 * Persists order sync records through a DAO from OrderSyncDaoFactory, converting between models
 * and DOs with KdsOrderSyncTransform. Inserts and selects go through DAO methods, while the
 * success and failure updates build SQL text with single quotes doubled. An update only touches a
 * record while its sync_status is 'N' and its status_flag is 'Y'. Success closes the record by
 * setting both flags, while failure leaves it open and bumps retry_count.
 */
package com.ralrolia.saas.kds.repository.sync;

import com.ralrolia.saas.kds.dao.config.OrderSyncDaoFactory;
import com.ralrolia.saas.kds.dao.sync.KdsOrderSyncRecordDAO;
import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.sync.KdsOrderSyncTransform;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOrderSyncRepositoryImpl implements KdsOrderSyncRepository {

    @Autowired
    private OrderSyncDaoFactory orderSyncDaoFactory;

    @Autowired
    private KdsOrderSyncTransform kdsOrderSyncRecordTransform;

    private KdsOrderSyncRecordDAO kdsOrderSyncRecordDAO;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        // Created here because the factory is injected only after construction, and every method
        // depends on it.
        this.kdsOrderSyncRecordDAO = this.orderSyncDaoFactory.createDao(KdsOrderSyncRecordDAO.class);
    }

    @Override
    public int insert(KdsOrderSyncRecordModel kdsOrderSyncModel) {
        KdsOrderSyncRecordDO kdsOrderSyncRecordDO = kdsOrderSyncRecordTransform.transModelToDo(kdsOrderSyncModel);
        // If the transform yields null, nothing is written and 0 rows is reported.
        if (ObjectUtil.isNull(kdsOrderSyncRecordDO)) {
            return 0;
        }
        return kdsOrderSyncRecordDAO.insert(kdsOrderSyncRecordDO);
    }

    @Override
    public int batchInsert(List<KdsOrderSyncRecordModel> kdsOrderSyncModels) {
        List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS = kdsOrderSyncRecordTransform.transModelsToDos(kdsOrderSyncModels);
        if (CollectionUtil.isEmpty(kdsOrderSyncRecordDOS)) {
            return 0;
        }
        return kdsOrderSyncRecordDAO.batchInsert(kdsOrderSyncRecordDOS);
    }

    @Override
    public List<KdsOrderSyncRecordModel> selectRecords(int retryCount) {
        List<KdsOrderSyncRecordDO> kdsOrderSyncRecordDOS = kdsOrderSyncRecordDAO.selectRecords(retryCount);
        if (CollectionUtil.isEmpty(kdsOrderSyncRecordDOS)) {
            // An empty result gives an empty list from ListUtil instead of calling the transform.
            return ListUtil.list(false);
        }
        return kdsOrderSyncRecordTransform.transDosToModels(kdsOrderSyncRecordDOS);
    }

    @Override
    public int updateSuccess(List<String> recordIds, String gmtModified) {
        // Ids are joined with "','" inside the quoted IN list, e.g. [a, b] becomes id in
        // ('a','b'). The status conditions make a repeat call update 0 rows.
        String sql = "update kds_order_sync_record set sync_status = 'Y' , sync_result = 'Y' , "
            + "status_flag = 'N' , gmt_modified = '%s' where id in ('%s') and sync_status = 'N' and status_flag = 'Y'";
        return kdsOrderSyncRecordDAO.executeSql(String.format(sql, escapeQuote(gmtModified),
            StringUtil.join(escapeQuotes(recordIds), "','")));
    }

    @Override
    public int updateFail(List<String> recordIds, String failReason, String gmtModified) {
        // Failure keeps status_flag at 'Y' and sync_status at 'N', so later updateSuccess or
        // updateFail calls still match the row. Each call raises retry_count by one.
        String sql = "update kds_order_sync_record set sync_result = 'N' , fail_reason = '%s' , "
            + "retry_count = retry_count + 1, gmt_modified = '%s' where id in ('%s') and sync_status = 'N' and status_flag = 'Y'";
        // 失败原因中的单引号需转义
        String escapedFailReason = failReason == null ? null : failReason.replace("'", "''");
        return kdsOrderSyncRecordDAO.executeSql(String.format(sql, escapedFailReason, escapeQuote(gmtModified),
            StringUtil.join(escapeQuotes(recordIds), "','")));
    }

    /**
     * Doubles each single quote so the value cannot end the SQL string literal early, e.g. a'b
     * becomes a''b. Null passes through.
     */
    private static String escapeQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns a new list in the same order with each element escaped. The input list is left
     * unchanged, and null yields null.
     */
    private static List<String> escapeQuotes(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeQuote(value));
        }
        return escaped;
    }

    @Override
    public int deleteByTime(String gmtModify) {
        return kdsOrderSyncRecordDAO.deleteByTime(gmtModify);
    }

}
