/*
 * Query flag for dinner order settings, telling the receiver whether to include the coupon add-on
 * goods setting.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DinnerOrderSettingQueryRequest extends BaseRequest {
    /**
     * 是否查询赠送加价商品设置
     */
    private boolean queryCouponAddGoods = true;

    /**
     * Defaults to true, so a request built without calling the setter still asks for it.
     */
    public boolean isQueryCouponAddGoods() {
        return queryCouponAddGoods;
    }

    public void setQueryCouponAddGoods(boolean queryCouponAddGoods) {
        this.queryCouponAddGoods = queryCouponAddGoods;
    }

    @Override
    public String toString() {
        // Puts a class label and the flag first, then appends BaseRequest's toString output.
        return "DinnerOrderSetingQueryRequest{" +
                "queryCouponAddGoods=" + queryCouponAddGoods +
                "} " + super.toString();
    }
}
