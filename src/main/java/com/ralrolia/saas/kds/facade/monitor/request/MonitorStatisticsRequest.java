package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

/**
 * 监控屏统计查询
 */
@Data
public class MonitorStatisticsRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
    /**
     * 页面过滤类型
     */
    private String type;
}
