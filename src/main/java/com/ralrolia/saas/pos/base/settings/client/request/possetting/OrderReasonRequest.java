/*
 * Plain bean, not a BaseRequest, pairing a reason type with its list of reason items.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.ReasonItemDTO;

import java.util.List;

public class OrderReasonRequest {

    /**
     * A Long, so an absent type is null rather than zero.
     */
    private Long reasonType;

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
