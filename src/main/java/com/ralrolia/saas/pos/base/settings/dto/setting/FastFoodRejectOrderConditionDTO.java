/*
 * Holds whether fast-food orders are rejected automatically on timeout, and the wait threshold for
 * that. Both fields are boxed and start null, and no default or range check is applied here.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class FastFoodRejectOrderConditionDTO {

    /**
     * 是否自动超时拒单
     */
    private Boolean autoRejectOrder;

    /**
     * 超时拒单时间阈值
     */
    private Integer rejectWaitTime;

    public Boolean getAutoRejectOrder() {
        return autoRejectOrder;
    }

    public void setAutoRejectOrder(Boolean autoRejectOrder) {
        this.autoRejectOrder = autoRejectOrder;
    }

    public Integer getRejectWaitTime() {
        return rejectWaitTime;
    }

    public void setRejectWaitTime(Integer rejectWaitTime) {
        this.rejectWaitTime = rejectWaitTime;
    }
}
