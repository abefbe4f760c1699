/*
 * Describes what happens to one order item's quantity when its order is voided, as a deprecated
 * return quantity and a breakage quantity, both held as BigDecimal.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.abolish;

import java.math.BigDecimal;

/**
 * 作废，订单 item 返回库存
 */
public class ReturnInventoryItem {

    /**
     * 订单 item ID
     */
    private String orderItemId;

    /**
     * 返回数量
     * @deprecated
     */
    @Deprecated
    private BigDecimal returnInventoryNum;
    /**
     * 报损数量
     */
    private BigDecimal breakageNum;
    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * The deprecated quantity still has a getter and setter, so old callers can keep filling it
     * beside breakageNum.
     */
    public BigDecimal getReturnInventoryNum() {
        return returnInventoryNum;
    }

    public void setReturnInventoryNum(BigDecimal returnInventoryNum) {
        this.returnInventoryNum = returnInventoryNum;
    }

	/**
	 * Null when unset; no sign, scale or upper-limit checks are done on the value.
	 */
	public BigDecimal getBreakageNum() {
		return breakageNum;
	}

	public void setBreakageNum(BigDecimal breakageNum) {
		this.breakageNum = breakageNum;
	}
}
