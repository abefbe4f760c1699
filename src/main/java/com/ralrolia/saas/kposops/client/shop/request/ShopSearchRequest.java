/*
 * Carries the keyword text for a shop search, on top of the common request base.
 */
package com.ralrolia.saas.kposops.client.shop.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class ShopSearchRequest extends IotBaseRequest {

    @Length(min = 1, max = 64, message = "keywords参数长度不能超过64字符")
    @NotBlank(message = "keywords不能为空")
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "ShopSearchRequest(super=" + super.toString()
                + ", keywords=" + this.getKeywords()
                + ")";
    }
}
