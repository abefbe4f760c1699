/*
 * Sync record tracking: inserting records, marking unfinished ones as failed, counting completed
 * ones, updating status, looking up a record by its id, and clearing all records.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;

/**
 * KdsSyncRecord服务
 */
public interface KdsSyncRecordService {

    void insert(KdsSyncRecordModel kdsSyncRecordModel);

    void failUnfinished();

    Integer queryCompleteCount();

    void updateBySyncStatus(KdsSyncRecordModel syncRecord);

    KdsSyncRecordModel queryByRecordId(String recordId);

    /**
     * 判断是否同步过
     */
    boolean checkHasSyncRecord();

    /**
     * 删除所有
     */
    int deleteAll();

}
