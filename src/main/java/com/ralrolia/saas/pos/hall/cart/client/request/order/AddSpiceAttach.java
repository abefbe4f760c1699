/*
 * Holds one add-on pick for an order line: the child SKU id and its portion count, kept as a
 * string rather than a number.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

public class AddSpiceAttach {
    /**
     * Protostuff matches fields by these tag numbers, so keep them fixed.
     */
    @Tag(1001)
    @OpenField
    private String childSkuId; // 子信息

    @Tag(1002)
    @OpenField
    private String childNumStr; // 0.5，表示0.5份

    public String getChildNumStr() {
        return childNumStr;
    }

    public void setChildNumStr(String childNumStr) {
        this.childNumStr = childNumStr;
    }

    public String getChildSkuId() {
        return childSkuId;
    }

    public void setChildSkuId(String childSkuId) {
        this.childSkuId = childSkuId;
    }
}
