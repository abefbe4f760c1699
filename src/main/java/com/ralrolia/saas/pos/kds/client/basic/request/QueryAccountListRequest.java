/*
 * Request for the account list query, adding a brand id and a shop id to the kds.prod BaseRequest
 * fields.
 */
package com.ralrolia.saas.pos.kds.client.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryAccountListRequest extends BaseRequest {
    private String kryBrandId;
    private String kryShopId;
    public String getKryBrandId() {
        return kryBrandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    @Override
    public String toString() {
        // Concatenation prints unset ids as null, e.g. brand b1 with no shop gives "...,
        // kryBrandId=b1, kryShopId=null)", with the base fields taken from super.toString().
        return "QueryAccountListRequest(super=" + super.toString() + ", kryBrandId=" + this.getKryBrandId() + ", kryShopId=" + this.getKryShopId() + ")";
    }
}
