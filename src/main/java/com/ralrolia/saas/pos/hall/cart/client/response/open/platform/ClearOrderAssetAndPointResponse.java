/*
 * Response body with no fields for the call that returns or resets an order's coupons and points,
 * so only the arrival of a reply carries meaning; its equality, hash and text forms never vary.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.open.platform;

/**
 * 退还或重置订单相关的权益（券）以及积分
 */
public class ClearOrderAssetAndPointResponse{

    public ClearOrderAssetAndPointResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClearOrderAssetAndPointResponse)) return false;
        final ClearOrderAssetAndPointResponse other = (ClearOrderAssetAndPointResponse) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ClearOrderAssetAndPointResponse;
    }

    @Override
    public int hashCode() {
        // A constant 1 keeps hashCode consistent with equals, which treats every instance as
        // equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "ClearOrderAssetAndPointResponse()";
    }
}
