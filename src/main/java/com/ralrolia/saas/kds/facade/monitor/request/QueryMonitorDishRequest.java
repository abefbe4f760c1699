/*
 * Request for the monitor dish query. Because @Data is used without callSuper, its equals and
 * hashCode ignore the inherited BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Data;

@Data
public class QueryMonitorDishRequest extends BaseRequest {
    /**
     * 站点id
     */
    private Long stationId;
    private Long stallId;
    private String type;
    private String searchType;
    private String keyWord;
    /**
     * 是否包含未出餐
     */
    private Boolean containUnMake;
    private String showComboFlag;
}
