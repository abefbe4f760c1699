/*
 * Response bean grouping reason items under one reason type. The type is a boxed Long, so it may
 * be null, and the item list is stored and returned as the same reference.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.ReasonItemDTO;

import java.util.List;

public class OrderReasonResp {

    /**
     * 原因类型
     */
    private Long reasonType;

    /**
     * 原因项列表
     */
    private List<ReasonItemDTO> reasonItemList;

    public Long getReasonType() {
        return reasonType;
    }

    public void setReasonType(Long reasonType) {
        this.reasonType = reasonType;
    }

    public List<ReasonItemDTO> getReasonItemList() {
        return reasonItemList;
    }

    public void setReasonItemList(List<ReasonItemDTO> reasonItemList) {
        this.reasonItemList = reasonItemList;
    }
}
