/*
 * Request to save a cart as an order, adding a cart id, pay status and several flags to the base
 * cart request. The overridden scene-code accessors store the value in this class's own field.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartOrderSaveRequest extends CartBaseRequest {

    /**
     * Primitive, so it defaults to false and can never be null.
     */
    private boolean ignoreOperateLog;

	private String cartId;

	private String sceneCode;

	private String payStatus;

	/**
	 * Boxed with no default, so null means the caller gave no choice; unboxing it would throw.
	 */
	private Boolean reCalPrice;

	/**
	 * Defaults to true; a caller can still pass null through the setter.
	 */
	private Boolean joinTableMergeOrder = true;

	private Boolean asyncModify = true;

	public String getCartId() {
		return cartId;
	}
	public void setCartId(String cartId) {
		this.cartId = cartId;
	}
	@Override
	public String getSceneCode() {
		return sceneCode;
	}
	@Override
	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}
	public Boolean getReCalPrice() {
		return reCalPrice;
	}
	public void setReCalPrice(Boolean reCalPrice) {
		this.reCalPrice = reCalPrice;
	}

    public Boolean getJoinTableMergeOrder() {
        return joinTableMergeOrder;
    }

    public void setJoinTableMergeOrder(Boolean joinTableMergeOrder) {
        this.joinTableMergeOrder = joinTableMergeOrder;
    }

    public boolean isIgnoreOperateLog() {
        return ignoreOperateLog;
    }

    public void setIgnoreOperateLog(boolean ignoreOperateLog) {
        this.ignoreOperateLog = ignoreOperateLog;
    }

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public Boolean getAsyncModify() {
		return asyncModify;
	}

	public void setAsyncModify(Boolean asyncModify) {
		this.asyncModify = asyncModify;
	}
}
