/*
 * Third-party order acceptance setting: an auto-accept flag that starts as false, plus the time
 * ranges it applies to.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

public class ThirdAcceptOrderDTO {
    /**
     * 是否自动接单
     */
    private Boolean autoAccept = false;
    /**
     * 为false时，不生效
     * 多个时取并集
     */
    private List<TimeRangeDTO> timeRanges;

    public Boolean getAutoAccept() {
        return autoAccept;
    }

    public List<TimeRangeDTO> getTimeRanges() {
        return timeRanges;
    }

    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public void setTimeRanges(List<TimeRangeDTO> timeRanges) {
        this.timeRanges = timeRanges;
    }

    @Override
    public String toString() {
        return "ThirdAcceptOrderDTO(super=" + super.toString() + ", autoAccept=" + getAutoAccept() + ", timeRanges=" + getTimeRanges() + ")";
    }
}
