/*
 * Declares create, read, update, delete and paged listing for threshold configurations. Each
 * operation takes its own request type and returns an IotBizResult, which lets callers handle
 * every call's outcome the same way.
 */
package com.ralrolia.saas.kposops.client.category;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.category.dto.KposBizBaselineThresholdDTO;
import com.ralrolia.saas.kposops.client.category.dto.PageBizBaselineThresholdDTO;
import com.ralrolia.saas.kposops.client.category.request.AddBaselineThresholdRequest;
import com.ralrolia.saas.kposops.client.category.request.DeleteBaselineThresholdRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryBaselineThresholdByIdRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryPageBaselineThresholdRequest;
import com.ralrolia.saas.kposops.client.category.request.UpdateBaselineThresholdRequest;

/**
 * Add, update and delete return only a Boolean inside IotBizResult, not the stored configuration.
 * A caller that needs the saved state must read it back, with queryBaselineThresholdById for a
 * single KposBizBaselineThresholdDTO or with queryPageBaselineThreshold for a
 * PageBizBaselineThresholdDTO page.
 */
public interface KposBizBaselineThresholdClient {

    /**
     * 分页查询阈值配置
     *
     * @param request 查询条件
     * @return 阈值配置分页
     */
    IotBizResult<PageBizBaselineThresholdDTO> queryPageBaselineThreshold(QueryPageBaselineThresholdRequest request);

    /**
     * 通过id查询阈值配置详情
     *
     * @param request 查询请求
     * @return 阈值配置详情
     */
    IotBizResult<KposBizBaselineThresholdDTO> queryBaselineThresholdById(QueryBaselineThresholdByIdRequest request);

    /**
     * 新增阈值配置
     *
     * @param request 新增请求
     */
    IotBizResult<Boolean> addBaselineThreshold(AddBaselineThresholdRequest request);

    /**
     * 更新阈值配置
     *
     * @param request 更新请求
     */
    IotBizResult<Boolean> updateBaselineThreshold(UpdateBaselineThresholdRequest request);

    /**
     * 删除阈值配置
     *
     * @param request 删除请求
     * @return 是否删除成功
     */
    IotBizResult<Boolean> deleteBaselineThreshold(DeleteBaselineThresholdRequest request);
}
