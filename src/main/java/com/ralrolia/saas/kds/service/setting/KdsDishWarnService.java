/*
 * Contract for dish-warning settings: it can clear them, bulk sync them, build a default warning,
 * and look warnings up by SPU id into a map.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;
import java.util.Map;

public interface KdsDishWarnService {

    void deleteAll();

    void batchSyncData(List<KdsDishWarnModel> dishWarnModelList);

    /**
     * 获取默认菜品预警
     */
    KdsDishWarnModel getDefaultDishWarn();

    Map<String, KdsDishWarnModel> queryDishWarnMap(List<String> spuIdList);
}
