/*
 * Shared base that carries a list of order ids, extended by the allocation, stroke and refund-read
 * requests.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class OprBatchOrderRequest extends BaseRequest {
    /**
     * 订单id列表
     */
    List<String> orderIds;
}
