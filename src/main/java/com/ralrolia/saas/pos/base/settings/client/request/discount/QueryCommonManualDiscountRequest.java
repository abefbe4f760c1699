/*
 * Query request for common manual discounts, filtered by a list of discount types; the single
 * deprecated discountType field is kept with accessors alongside it.
 */
package com.ralrolia.saas.pos.base.settings.client.request.discount;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class QueryCommonManualDiscountRequest extends BaseRequest {

    /**
     * @deprecated 已废弃、使用 {@link #discountTypeList}
     */
    @Deprecated
    private String discountType;

    /**
     * Replaces the single deprecated type; this class does not merge or sync the two fields.
     */
    private List<String> discountTypeList;

    public List<String> getDiscountTypeList() {
        return discountTypeList;
    }

    public void setDiscountTypeList(List<String> discountTypeList) {
        this.discountTypeList = discountTypeList;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }
}
