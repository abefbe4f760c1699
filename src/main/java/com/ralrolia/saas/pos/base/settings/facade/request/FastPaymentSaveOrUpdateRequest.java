/*
 * Carries a list of FastPaymentSettingsDTO entries to save or update in one call. The list is
 * stored by reference as given and may be null.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastPaymentSettingsDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class FastPaymentSaveOrUpdateRequest extends BaseRequest {


    private List<FastPaymentSettingsDTO> paymentList;

    public List<FastPaymentSettingsDTO> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<FastPaymentSettingsDTO> paymentList) {
        this.paymentList = paymentList;
    }
}
