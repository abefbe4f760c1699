/*
 * Request for a stall's dish list that adds no fields of its own, so only the BaseRequest fields
 * travel with it.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryStallDishRequest extends BaseRequest {
    @Override
    public String toString() {
        return "QueryStallDishRequest(super=" + super.toString() + ")";
    }
}
