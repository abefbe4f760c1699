package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;

import java.util.List;

/**
 * 档口餐台
 */
public interface KdsStallTableRepository {

    /**
     * 删除所有档口餐台
     *
     */
    boolean deleteAll();

    /**
     * 删除指定的档口餐台
     *
     * @param stallTableList
     */
    void deleteStallTable(List<KdsStallTableModel> stallTableList);

    /**
     * 删除无效的档口餐台
     *
     */
    void deleteInvalidStallTable();

    /**
     * 批量保存档口餐台
     *
     * @param stallTableList
     */
    void batchSaveStallTable(List<KdsStallTableModel> stallTableList);

}
