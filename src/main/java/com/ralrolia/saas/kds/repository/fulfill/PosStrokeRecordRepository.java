/*
 * Contract for POS stroke records: single or batch insert, invalidation by a list of ids, lookup
 * by order item ids, and deletion by a time string.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;

import java.util.List;

public interface PosStrokeRecordRepository {

    int insert(PosStrokeRecordModel createModel);

    int batchInsert(List<PosStrokeRecordModel> strokeRecords);

    int invalidByIds(List<String> itemIds);

    List<PosStrokeRecordModel> selectByOrderItemIds(List<String> orderItemIds);

    int deleteByTime(String time);
}
