/*
 * Start and end times stay unparsed strings here; additionTime is a boxed Long, so unlike a
 * primitive it may be null.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ExtraAdditionTimePeriodDTO {
    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 加收时长（秒）
     */
    private Long additionTime;

    /**
     * 加收金额
     */
    private BigDecimal amount;
}
