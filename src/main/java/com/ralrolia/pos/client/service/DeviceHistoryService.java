/*
 * Two operations: a paged device-history query that maps a DeviceHistoryRequest to a Pagination of
 * DeviceHistoryDTO, and an OpenSearch call that takes a raw request URL string and returns an
 * OpenSearchResponse.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceHistoryDTO;
import com.ralrolia.pos.client.domain.OpenSearchResponse;
import com.ralrolia.pos.client.request.DeviceHistoryRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

public interface DeviceHistoryService {

    /**
     * 查询设备历史明细
     *
     * @param deviceHistoryRequest 设备历史查询request
     * @return 结果
     */
    CommonBizResult<Pagination<DeviceHistoryDTO>> queryHistoryPage(DeviceHistoryRequest deviceHistoryRequest);


    /**
     * opensearch白名单翻译
     */
    CommonBizResult<OpenSearchResponse> openSearch(String requestUrl);
}
