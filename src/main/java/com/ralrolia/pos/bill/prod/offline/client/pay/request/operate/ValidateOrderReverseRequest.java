/*
 * Carries an order id, a reverse-order scene code and a flag for whole-amount reversal, used to
 * validate reversing an order, with accessors written by hand.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ValidateOrderReverseRequest extends BaseRequest {
    /**
     * 撤单订单单号
     */
    private String orderId;

    /**
     * 撤单订单场景
     */
    private String reverseOrderSceneCode;

    /**
     * 是否存在不支持部分撤单的支付方式 存在时总额撤单
     */
    private boolean existMemberPayNotSupportPartRefund = false;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReverseOrderSceneCode() {
        return reverseOrderSceneCode;
    }

    public void setReverseOrderSceneCode(String reverseOrderSceneCode) {
        this.reverseOrderSceneCode = reverseOrderSceneCode;
    }

    public boolean isExistMemberPayNotSupportPartRefund() {
        return existMemberPayNotSupportPartRefund;
    }

    public void setExistMemberPayNotSupportPartRefund(boolean existMemberPayNotSupportPartRefund) {
        this.existMemberPayNotSupportPartRefund = existMemberPayNotSupportPartRefund;
    }

    /**
     * The output wraps orderId and the scene code in single quotes and then appends BaseRequest's
     * own string; for example, orderId A1 with scene S gives
     * ValidateOrderReverseRequest{orderId='A1', reverseOrderSceneCode='S'} followed by the super
     * output. A null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "ValidateOrderReverseRequest{" +
                "orderId='" + orderId + '\'' +
                ", reverseOrderSceneCode='" + reverseOrderSceneCode + '\'' +
                "} " + super.toString();
    }
}
