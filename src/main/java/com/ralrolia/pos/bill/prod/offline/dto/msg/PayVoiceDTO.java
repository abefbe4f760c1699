/*
 * Carries a pay mode id and the actual amount received, alongside whatever BaseDTO holds, as a
 * plain bean with getters and setters.
 */
package com.ralrolia.pos.bill.prod.offline.dto.msg;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

public class PayVoiceDTO extends BaseDTO {

    //支付方式
    private String payModeId;

    //实收
    private Long actualFee;

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }
}
