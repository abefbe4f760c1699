/*
 * Holds the two inputs of a per-shop sales query, a time value and a shop id, on top of the common
 * request base.
 */
package com.ralrolia.saas.kposops.client.sale.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class ShopSaleQueryRequest extends IotBaseRequest {
    @NotNull(message = "time不能为空")
    private Long time;

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    public Long getTime() {
        return time;
    }

    public String getShopId() {
        return shopId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        return "ShopSaleQueryRequest(super=" + super.toString()
                + ", time=" + this.getTime()
                + ", shopId=" + this.getShopId()
                + ")";
    }
}
