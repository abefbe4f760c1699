package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;

/**
 * 菜品催单设置
 */
public interface KdsDishWarnRepository {

    /**
     * 删除无效的菜品催促设置
     *
     */
    void deleteInvalid();

    /**
     * 删除指定的催单设置
     *
     * @param dishWarnModelList
     */
    void delete(List<KdsDishWarnModel> dishWarnModelList);

    /**
     * 删除所有的菜品催单设置
     *
     */
    void deleteAll();

    /**
     * 批量保存同步过来的菜品催单设置
     *
     * @param dishWarnModelList
     */
    void batchSyncData(List<KdsDishWarnModel> dishWarnModelList);

    /**
     * 根据菜品Id获取催单设置信息
     *
     * @param spuIdList
     * @return
     */
    List<KdsDishWarnModel> queryDishWarnMap(List<String> spuIdList);

    /**
     * 获取所有的催单设置
     *
     * @return
     */
    List<KdsDishWarnModel> queryAllDishWarns();
}
