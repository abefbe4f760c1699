package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 对单个订单的操作请求
 */
@Data
public class OprOrderRequest extends BaseRequest {
    /**
     * 订单id
     */
    private String orderId;
}
