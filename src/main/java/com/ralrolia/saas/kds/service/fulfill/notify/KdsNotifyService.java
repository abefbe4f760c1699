/*
 * Declares storage operations for two kinds of notify records. Clean records are saved one at a
 * time and read back through a query model. Plain notify records are saved in batches, queried,
 * and cleared by a time string. Saves and clears report success as a Boolean.
 */
package com.ralrolia.saas.kds.service.fulfill.notify;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;

import java.util.List;

public interface KdsNotifyService {

    /**
     * 保存清屏通知
     *
     * @return
     */
    Boolean saveCleanNotify(KdsCleanNotifyRecordModel cleanFulfillNotifyModel);

    /**
     * 查询清屏通知
     *
     * @return
     */
    KdsCleanNotifyRecordModel queryCleanNotify(QueryFulfillNotifyModel queryFulfillNotifyModel);

    /**
     * 查询出餐通知
     *
     * @return
     */
    List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryFulfillNotifyModel);

    /**
     * 保存出餐通知
     *
     * @return
     */
    Boolean batchSaveNotify(List<KdsNotifyRecordModel> notifyRecordModels);

    /**
     * 清除数据
     *
     * @return
     */
    Boolean clearByTime(String cleanTime);
}
