/*
 * Root of the tree returned by aggByPaymentGroup: totals plus PaymentBizAggGroupDTO entries, which
 * nest BizAggGroupDTO, then BizAggDTO.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class PaymentTimeSplitBizAggDTO extends BizAggDTO {
    private List<PaymentBizAggGroupDTO> list;

    public List<PaymentBizAggGroupDTO> getList() {
        return list;
    }

    public void setList(List<PaymentBizAggGroupDTO> list) {
        this.list = list;
    }
}
