/*
 * Request carrying the list of payment sort entries on top of the base request fields; the list
 * field is package-private.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.PaymentSortDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PaymentSortRequest extends BaseRequest {

    List<PaymentSortDTO> paymentSortList;

    public List<PaymentSortDTO> getPaymentSortList() {
        return paymentSortList;
    }

    public void setPaymentSortList(List<PaymentSortDTO> paymentSortList) {
        this.paymentSortList = paymentSortList;
    }
}
