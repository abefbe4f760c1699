package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;

import java.util.List;

/**
 * 同步数据版本
 */
public interface KdsDataVersionRepository {

    /**
     * 删除所有版本信息
     *
     */
    void deleteAll();

    /**
     * 批量同步版本
     *
     * @param dataVersionModelList
     */
    void batchSyncData(List<KdsDataVersionModel> dataVersionModelList);

    /**
     * 获取有效数据版本
     *
     * @return
     */
    KdsDataVersionModel getDataVersion();

}
