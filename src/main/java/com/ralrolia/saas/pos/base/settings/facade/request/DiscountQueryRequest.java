/*
 * Filters a discount query by one Integer discount type, which stays null when the caller does not
 * set it.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 折扣查询入参Bean
 */
public class DiscountQueryRequest extends BaseRequest {

    private Integer discountType;

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }
}
