/*
 * Adds a list of BizAggGroupDTO groups to an aggregate row, each group holding its own BizAggDTO
 * rows.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class PaymentBizAggGroupDTO extends BizAggDTO {
    public List<BizAggGroupDTO> list;

    public List<BizAggGroupDTO> getList() {
        return list;
    }

    public void setList(List<BizAggGroupDTO> list) {
        this.list = list;
    }
}
