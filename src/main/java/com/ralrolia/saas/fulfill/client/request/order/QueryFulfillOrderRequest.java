package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 查询履约单request
 **/
@Data
public class QueryFulfillOrderRequest extends BaseRequest {

    /** 订单号 */
    private String orderNo;

    /** 上游单号 */
    private String outBizNo;

    /** 订单状态 */
    private List<String> orderStatusList;

    /**订单类型*/
    private List<String> orderTypeList;

    /**订单来源*/
    private List<String> orderSourceList;
}
