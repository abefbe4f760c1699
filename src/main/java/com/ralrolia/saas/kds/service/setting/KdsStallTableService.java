/*
 * Contract for stall-table link data: it can wipe all of it with a boolean result, or bulk sync
 * new records.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;

import java.util.List;

public interface KdsStallTableService {

    /**
     * 清空档口·餐桌数据
     */
    boolean deleteAll();

    /**
     * 批量同步档口·餐桌数据
     */
    void batchSyncStallTableData(List<KdsStallTableModel> stallTableModels);
}
