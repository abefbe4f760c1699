/*
 * Request for a monitor screen's order query: a station id plus a filter type, search type,
 * keyword and the combo flag.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

/**
 * 监控屏按订单查询
 */
@Data
public class QueryMonitorOrderRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
    private String type;
    private String searchType;
    private String keyWord;
    /**
     * Y/N 是否显示套餐
     */
    private String showComboFlag;
}
