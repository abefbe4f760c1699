/*
 * Wraps PosStrokeRecordRepository and turns its row counts into Boolean results: true when at
 * least one row was affected, false when none were. The list reads pass straight through. Besides
 * inserting, the class marks records invalid by id, looks them up by order item ids, and clears
 * them by a time string.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.PosStrokeRecordRepository;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PosStrokeRecordServiceImpl implements PosStrokeRecordService {

    @Autowired
    private PosStrokeRecordRepository posStrokeRecordRepository;

    @Override public Boolean insert(PosStrokeRecordModel record) {
        return posStrokeRecordRepository.insert(record) > 0;
    }

    /**
     * An empty list returns false without calling the repository, which callers cannot tell apart
     * from a batch that inserted zero rows.
     */
    @Override public Boolean batchInsert(List<PosStrokeRecordModel> records) {
        if(CollectionUtil.isEmpty(records))
            return false;
        return posStrokeRecordRepository.batchInsert(records) > 0;
    }

    /**
     * Returns false when none of the ids matched a row.
     */
    @Override public Boolean invalidByIds(List<String> ids) {
        return posStrokeRecordRepository.invalidByIds(ids) > 0;
    }

    @Override public List<PosStrokeRecordModel> selectByOrderItemIds(List<String> orderItemIds) {
        return posStrokeRecordRepository.selectByOrderItemIds(orderItemIds);
    }

    /**
     * Uses the repository's deleteByTime and reports true only if at least one row was removed.
     */
    @Override public Boolean clearByTime(String clearTime) {
        return posStrokeRecordRepository.deleteByTime(clearTime) > 0;
    }


}
