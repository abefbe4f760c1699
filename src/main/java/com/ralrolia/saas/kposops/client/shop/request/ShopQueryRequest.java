/*
 * Carries the single shop id for a one-shop lookup, on top of the common request base.
 */
package com.ralrolia.saas.kposops.client.shop.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class ShopQueryRequest extends IotBaseRequest {

    @Length(min = 1, max = 64, message = "shopId参数长度不能超过64字符")
    @NotBlank(message = "shopId不能为空")
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        return "ShopQueryRequest(super=" + super.toString()
                + ", shopId=" + this.getShopId()
                + ")";
    }
}
