package com.ralrolia.saas.kposops.client.ops;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigPageQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;
import com.ralrolia.saas.kposops.client.ops.response.KposShopBizConfigDTO;

/**
 * All calls take an IotBaseRequest subtype and return IotBizResult. Only queryShopBizConfigs
 * declares a typed payload; the rest use a wildcard, so callers must cast whatever they read out.
 * Add, modify, switch, delete by ID, delete by code and forced delete by ID all share
 * KposBizConfigRequest, while reloadBizConfigCache needs only the base request.
 */
public interface KposOpsClient {
    /**
     * 业务参数变更BCP 新增。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> addBizConfig(KposBizConfigRequest request);

    /**
     * 业务参数变更BCP 根据ID删除。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> deleBizConfigById(KposBizConfigRequest request);

    /**
     * 业务参数变更BCP 根据code删除。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> deleBizConfigByCode(KposBizConfigRequest request);

    /**
     * 业务参数变更BCP 修改参数状态。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> switchBizConfig(KposBizConfigRequest request);

    /**
     * 业务参数变更BCP 修改。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> modifyBizConfig(KposBizConfigRequest request);

    /**
     * 业务参数变更BCP 查询。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> queryByConfigCode(KposBizConfigQueryRequest request);

    /**
     * 业务参数变更BCP 批量查询。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<KposShopBizConfigDTO> queryShopBizConfigs(KposBizConfigsQueryRequest request);

    /**
     * 业务参数变更BCP 多条件查询。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> pageBizConfig(KposBizConfigPageQueryRequest request);

    /**
     * 业务参数变更BCP 根据ID强制删除。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> deletForceById(KposBizConfigRequest request);

    /**
     * 业务参数变更BCP 验证刷新缓存。
     *
     * @param request .
     * @return .
     */
    public IotBizResult<?> reloadBizConfigCache(IotBaseRequest request);


}
