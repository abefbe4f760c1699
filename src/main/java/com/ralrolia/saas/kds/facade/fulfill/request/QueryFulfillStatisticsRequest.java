package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 履约统计查询参数
 */
@Data
public class QueryFulfillStatisticsRequest extends BaseRequest {

    /**
     * 工位id
     */
    private Long stationId;
}
