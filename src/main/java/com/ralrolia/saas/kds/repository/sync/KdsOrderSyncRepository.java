/*
 * Stores order records waiting to be synced and tracks each attempt. Records are inserted, fetched
 * by retry count, then marked succeeded or failed by id, and old rows are purged by modification
 * time.
 */
package com.ralrolia.saas.kds.repository.sync;

import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

public interface KdsOrderSyncRepository {

    /**
     * 保存待同步的单据信息
     */
    int insert(KdsOrderSyncRecordModel kdsOrderSyncModel);

    /**
     * 批量保存待同步的单据信息
     */
    int batchInsert(List<KdsOrderSyncRecordModel> kdsOrderSyncModels);

    /**
     * 按重试次数查询待同步的单据信息
     */
    List<KdsOrderSyncRecordModel> selectRecords(int retryCount);

    /**
     * 根据记录id批量更新成功
     */
    int updateSuccess(List<String> recordIds, String gmtModified);

    /**
     * 根据记录id批量更新失败
     */
    int updateFail(List<String> recordIds, String failReason, String gmtModified);

    /**
     * 按修改时间删除数据
     */
    int deleteByTime(String gmtModify);

}
