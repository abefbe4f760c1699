/*
 * Contract for notify records. Records are written singly or in batches, read through a
 * QueryFulfillNotifyModel filter, and cleared by a notify-time string.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;

import java.util.List;

public interface NotifyRecordRepository {

    int insert(KdsNotifyRecordModel notifyRecord);

    int batchInsert(List<KdsNotifyRecordModel> records);

    List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryModel);

    int clearByTime(String notifyTime);

}
