/*
 * Wraps one DetailStatusDTO as a payment result and prints it in a toString.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.payresult;

import com.ralrolia.pos.bill.prod.offline.dto.pay.status.DetailStatusDTO;

public class PayResultResponse {

    private DetailStatusDTO detailStatusDTO;

    public DetailStatusDTO getDetailStatusDTO() {
        return detailStatusDTO;
    }

    public void setDetailStatusDTO(DetailStatusDTO detailStatusDTO) {
        this.detailStatusDTO = detailStatusDTO;
    }

    @Override
    public String toString() {
        // Here super.toString() is Object's default class name and hash, because the class extends
        // nothing else.
        return "PayResultResponse(super=" + super.toString() + ", detailStatusDTO=" + this.getDetailStatusDTO() + ")";
    }
}
