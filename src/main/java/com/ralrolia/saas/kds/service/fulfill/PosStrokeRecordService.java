/*
 * Declares storage of POS stroke records: single and batch insert, invalidation and lookup by
 * order item ids, and clearing by time. Each write returns a Boolean.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;

import java.util.List;

public interface PosStrokeRecordService {
    Boolean insert(PosStrokeRecordModel posStrokeRecord);

    Boolean batchInsert(List<PosStrokeRecordModel> posStrokeRecords);

    Boolean invalidByIds(List<String> orderItemIds);

    List<PosStrokeRecordModel> selectByOrderItemIds(List<String> orderItemIds);

    Boolean clearByTime(String time);
}
