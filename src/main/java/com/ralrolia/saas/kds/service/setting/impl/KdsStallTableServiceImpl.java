/*
 * Rewrites stall-table mapping rows in the repository. A non-empty batch is deleted, saved again,
 * and then invalid rows are cleaned up. deleteAll clears the store and passes on the repository's
 * boolean result.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallTableRepository;
import com.ralrolia.saas.kds.service.setting.KdsStallTableService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallTableServiceImpl implements KdsStallTableService {

    @Autowired
    private KdsStallTableRepository kdsStallTableRepository;

    @Override
    public boolean deleteAll() {
        return kdsStallTableRepository.deleteAll();
    }

    @Override
    public void batchSyncStallTableData(List<KdsStallTableModel> stallTableList) {
        if (CollectionUtil.isEmpty(stallTableList)) {
            return;
        }
        kdsStallTableRepository.deleteStallTable(stallTableList);

        kdsStallTableRepository.batchSaveStallTable(stallTableList);

        kdsStallTableRepository.deleteInvalidStallTable();
    }
}
