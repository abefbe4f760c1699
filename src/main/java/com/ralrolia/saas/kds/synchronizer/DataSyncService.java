/*
 * Declares the sync entry point used by the cron trigger: lookup of a KdsSyncRecordModel by record
 * id, a count query, and sync, which takes a DataSyncEvent and returns a record.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;

public interface DataSyncService {

    public KdsSyncRecordModel queryByRecordId(String recordId);

    public Integer queryCompleteCount();
    /**
     * 追加同步队列 并尝试同步数据
     */
    public KdsSyncRecordModel sync(DataSyncEvent event);
}
