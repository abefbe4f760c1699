/*
 * Base request with three switches that mark which parts of an order a modification touches:
 * attach fees, promotions and prepayment. DinnerModifyOrderRequest extends it and inherits these
 * defaults.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ModifyOrderFilterRequest extends BaseRequest {

    /**
     * 修改订单，是否修改附加费，默认true
     */
    private boolean modifyAttachFee = true;

    /**
     * 修改订单，是否修改营销，默认true
     */
    private boolean modifyPromo = true;

    /**
     * 修改订单，是否修改预付金信息，默认false
     */
    private boolean modifyPrepayment = false;

    /**
     * Returns true unless a caller cleared it, because the field starts true.
     */
    public boolean isModifyAttachFee() {
        return modifyAttachFee;
    }

    public void setModifyAttachFee(boolean modifyAttachFee) {
        this.modifyAttachFee = modifyAttachFee;
    }

    public boolean isModifyPromo() {
        return modifyPromo;
    }

    public void setModifyPromo(boolean modifyPromo) {
        this.modifyPromo = modifyPromo;
    }

    /**
     * Unlike the other two switches, this one starts false, so every new instance leaves
     * prepayment marked as unchanged until setModifyPrepayment(true) is called.
     */
    public boolean isModifyPrepayment() {
        return modifyPrepayment;
    }

    public void setModifyPrepayment(boolean modifyPrepayment) {
        this.modifyPrepayment = modifyPrepayment;
    }

}
