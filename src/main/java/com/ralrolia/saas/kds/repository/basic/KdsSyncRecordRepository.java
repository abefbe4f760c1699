/*
 * Declares storage for two things: a version tracked per data type and business id, and sync
 * records. Sync records support insert, status update, lookup by record id, a count of finished
 * operations, a presence check, failing unfinished records and full deletion.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;

public interface KdsSyncRecordRepository {

    int insertSyncVersion(KdsSyncVersionModel model);

    int updateSyncVersion(String dataType, String businessId, Long version);

    KdsSyncVersionModel querySyncVersion(String dataType, String businessId);

    int deleteSyncVersion(String dataType, String businessId);

    /**
     * 插入同步记录
     *
     * @param model
     */
    void insert(KdsSyncRecordModel model);

    //结束的同步操作数量
    Integer queryCompleteCount();

    void updateBySyncStatus(KdsSyncRecordModel model);

    void failUnfinished();

    KdsSyncRecordModel queryByRecordId(String syncRecordId);

    //检查是否有同步记录
    int checkHasSyncRecord();

    int deleteAll();
}
