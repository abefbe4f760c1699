/*
 * Dish flow query request that adds one spu id to the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryOpsDishFlowRequest extends BaseRequest {
    private String spuId;

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }
}
