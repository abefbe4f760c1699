/*
 * Identifies a shop operation to look up by shop id and operate id; shopId is a boxed Long, so an
 * unset id stays null rather than 0.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class KposShopOpsQueryRequest extends IotBaseRequest {
    private static final long serialVersionUID = 1L;
    private Long shopId;
    private String operateId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }
}
