/*
 * BaseRequest subclass adding a single store shop id annotated @TextOrder(1).
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

public class DeviceListQueryRequest extends BaseRequest {

    /**
     * 云门店ID
     */
    @TextOrder(1)
    private String storeShopId;

    public String getStoreShopId() {
        return storeShopId;
    }

    public void setStoreShopId(String storeShopId) {
        this.storeShopId = storeShopId;
    }

    /**
     * Includes super.toString(), so whatever BaseRequest prints comes before storeShopId, and an
     * unset id prints as null.
     */
    @Override
    public String toString() {
        return "DeviceListQueryRequest(" +
                "super=" + super.toString() +
                ", storeShopId=" + getStoreShopId() +
                ")";
    }
}
