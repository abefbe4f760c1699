/*
 * Holds the payment detail lines of a query response as one list field that stays null until the
 * setter stores it.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;

import java.util.List;

public class PayQueryBySpecifyResponse {

    private List<PayDetailDTO> payDetailDTOS;

    public List<PayDetailDTO> getPayDetailDTOS() {
        return payDetailDTOS;
    }

    public void setPayDetailDTOS(List<PayDetailDTO> payDetailDTOS) {
        this.payDetailDTOS = payDetailDTOS;
    }
}
