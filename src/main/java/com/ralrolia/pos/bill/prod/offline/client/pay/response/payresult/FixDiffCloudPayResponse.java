/*
 * Carries the payment detail lines of a response in one list field, fixSuccessDetailData, with a
 * plain getter and setter.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

public class FixDiffCloudPayResponse {

    /**
     * Stays null until the setter runs, and the getter hands back the stored reference.
     */
    private List<PayDetailDTO> fixSuccessDetailData;


    public List<PayDetailDTO> getFixSuccessDetailData() {
        return fixSuccessDetailData;
    }

    public void setFixSuccessDetailData(List<PayDetailDTO> fixSuccessDetailData) {
        this.fixSuccessDetailData = fixSuccessDetailData;
    }

}
