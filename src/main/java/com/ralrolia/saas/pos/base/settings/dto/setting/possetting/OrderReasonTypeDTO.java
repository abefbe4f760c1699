/*
 * Groups the configured reason items under one reason type, which is held as a numeric id.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.possetting;

import java.util.List;

/**
 * 订单原因
 */
public class OrderReasonTypeDTO {

    /**
     * 原因类型
     */
    private  Long reasonType;

    /**
     * 配置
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

    /**
     * Keeps the given list reference as it is, so the caller's later edits to that list are
     * visible through getReasonItemList.
     */
    public void setReasonItemList(List<ReasonItemDTO> reasonItemList) {
        this.reasonItemList = reasonItemList;
    }
}
