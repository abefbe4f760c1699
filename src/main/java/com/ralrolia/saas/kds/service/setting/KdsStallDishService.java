/*
 * Contract for stall-dish link data: it can wipe all of it with a boolean result, or bulk sync new
 * records.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;

import java.util.List;

public interface KdsStallDishService {

    /**
     * 清空档口·商品数据
     */
    boolean deleteAll();

    /**
     * 批量同步档口·商品数据
     */
    void batchSyncStallDishData(List<KdsStallDishModel> stallDishModels);

}
