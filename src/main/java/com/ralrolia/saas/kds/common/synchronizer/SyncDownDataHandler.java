package com.ralrolia.saas.kds.common.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;

/**
 * 同步执行的数据处理
 */
public interface SyncDownDataHandler {
    /**
     * 是否以云端数据为准。
     * 当本地、云端数据同时变更发生冲突时，true表示以云端数据为准，覆盖本地；反之本地数据为准，覆盖云端
     *
     * @return true 云端数据为准，覆盖本地；false 本地数据为准，覆盖云端
     */
    boolean cloudOverwrite();

    /**
     * 获取当前处理器处理的同步业务类型
     *
     * @return 业务类型
     */
    SyncBusiEnum getBusi();

    /**
     * 触发自定义下载任务。
     *
     * @param mode    同步方式
     * @param sysType 同步时机
     * @return id
     */
    CommonBizResult<Long> download(SyncTypeEnum mode, SyncModeEnum sysType, String content);

    /**
     * 保存同步数据
     * @param syncMode 同步参数
     * @param id       同步ID
     */
    <T> CommonBizResult<T> saveSyncData(SyncModeEnum syncMode, Long id);
}
