package com.ralrolia.saas.kds.common.synchronizer;

import com.ralrolia.saas.kds.dto.sync.SyncDataBatch;
import com.ralrolia.saas.kds.dto.sync.SyncModuleDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

import java.util.List;

/**
 * 同步
 *
 */
public interface Synchronizer {

    /**
     * 拉取同步
     *
     * @param includeInvalid 是否拉取无效数据
     * @param modules        同步模块信息
     * @return 返回指定领域的同步数据
     */
    List<SyncDataBatch> fetchSync(boolean includeInvalid, List<SyncModuleDTO> modules);

    /**
     * 拉取同步
     *
     * @param request 同步请求
     * @return 同步结果
     */
    SyncDataResult fetchSync(SyncDataRequest request);

    /**
     * 关闭
     */
    void shutdown();

}
