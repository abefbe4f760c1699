/*
 * Keeps KDS sync records through KdsSyncRecordRepository, adding timestamps on writes and small
 * checks on reads; every other call is passed straight through.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncRecordRepository;
import com.ralrolia.saas.kds.service.basic.KdsSyncRecordService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsSyncRecordServiceImpl implements KdsSyncRecordService {

    @Autowired
    private KdsSyncRecordRepository kdsSyncRecordRepository;

    @Override
    public void insert(KdsSyncRecordModel kdsSyncRecordModel) {
        // These are two separate new Date() calls, so gmtCreate and gmtModified may differ
        // slightly on insert.
        kdsSyncRecordModel.setGmtCreate(new Date());
        kdsSyncRecordModel.setGmtModified(new Date());
        kdsSyncRecordRepository.insert(kdsSyncRecordModel);
    }

    @Override
    public void failUnfinished() {
        kdsSyncRecordRepository.failUnfinished();
    }

    @Override
    public Integer queryCompleteCount() {
        return kdsSyncRecordRepository.queryCompleteCount();
    }

    @Override
    public void updateBySyncStatus(KdsSyncRecordModel kdsSyncRecordModel) {
        // Only gmtModified is refreshed on status updates; gmtCreate keeps whatever the caller's
        // model carries.
        kdsSyncRecordModel.setGmtModified(new Date());
        kdsSyncRecordRepository.updateBySyncStatus(kdsSyncRecordModel);
    }

    @Override
    public KdsSyncRecordModel queryByRecordId(String recordId) {
        // A blank or null recordId returns null without touching the repository.
        if (StringUtil.isNotBlank(recordId)) {
            return kdsSyncRecordRepository.queryByRecordId(recordId);
        }
        return null;
    }

    @Override
    public boolean checkHasSyncRecord() {
        // The repository returns a count, which becomes true for any value above zero.
        int dataCount = kdsSyncRecordRepository.checkHasSyncRecord();
        return dataCount > 0;
    }

    @Override
    public int deleteAll() {
        return kdsSyncRecordRepository.deleteAll();
    }

}
