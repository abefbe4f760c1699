/*
 * Request for a CDS order list, carrying buryingPointId and a list of QueryCdsOrderDTO query
 * entries.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.fulfill.client.model.call.QueryCdsOrderDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class QueryCdsOrderListRequest extends BaseRequest {


    /** 查询id如：离开插件/搜索ID/时间筛选 */
    private String buryingPointId;
    /**
     * This list has no default, so it stays null until it is set.
     */
    private List<QueryCdsOrderDTO>  queryCdsOrderList;
}
