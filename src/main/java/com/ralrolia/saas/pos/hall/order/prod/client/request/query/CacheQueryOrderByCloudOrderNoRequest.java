/*
 * Wraps only the cloud platform order number; no other filter or option travels with this lookup
 * request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 通过云平台订单号查询订单信息
 * 注意：优先通过缓存
 */
public class CacheQueryOrderByCloudOrderNoRequest extends BaseRequest {

    private String cloudOrderNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

}
