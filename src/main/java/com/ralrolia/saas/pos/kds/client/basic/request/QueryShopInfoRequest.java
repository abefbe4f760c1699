/*
 * Shop info request that carries only the inherited BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryShopInfoRequest  extends BaseRequest {

    /**
     * Wraps the inherited text so log output names this request type.
     */
    @Override
    public String toString() {
        return "QueryShopInfoRequest(super=" + super.toString() + ")";
    }

}
