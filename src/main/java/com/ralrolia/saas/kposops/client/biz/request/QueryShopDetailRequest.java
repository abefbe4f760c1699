package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

/**
 * 根据outShopId或shopId，查询商户的信息
 *
 */
@Data
public class QueryShopDetailRequest extends IotBaseRequest {
    /**
     * 商户ID
     */
    private String outShopId;
    /**
     * 创新方shopId，与outShopId二选一
     */
    private String shopId;
}
