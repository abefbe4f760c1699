/*
 * Request carrying a list of cooking method codes for a batch stock lookup; the setter stores the
 * caller's list reference as is, without copying or checking it.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BatchCookingMethodStockRequest extends BaseRequest {

    /**
     * 做法编码
     */
    private List<String> cookingMethodIds;

    public List<String> getCookingMethodIds() {
        return cookingMethodIds;
    }

    public void setCookingMethodIds(List<String> cookingMethodIds) {
        this.cookingMethodIds = cookingMethodIds;
    }
}
