package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *
 * 时间段
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TimeRangeDTO {

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 最大排队数量
     */
    @Deprecated
    private Integer maxNumber;

    /**
     * 第一阈值（最大排队数量）
     */
    private Integer maxOrderCount;
}
