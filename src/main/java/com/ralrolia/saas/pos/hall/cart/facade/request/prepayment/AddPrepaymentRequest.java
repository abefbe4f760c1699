/*
 * Request body for adding a prepayment to a cart, extending the shared cart request with a
 * prepayment type code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.prepayment;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums.PrepaymentTypeEnum;

public class AddPrepaymentRequest extends CartBaseRequest {
    /**
     * 预付款类型
     *
     * @see PrepaymentTypeEnum
     */
    private String prepaymentType;

    public AddPrepaymentRequest() {
        // Defaults to the deposit code, so an unset type is never null, though the setter can
        // still store null.
        this.prepaymentType = PrepaymentTypeEnum.DEPOSIT.getCode();
    }

    public String getPrepaymentType() {
        return prepaymentType;
    }

    public void setPrepaymentType(String prepaymentType) {
        this.prepaymentType = prepaymentType;
    }
}
