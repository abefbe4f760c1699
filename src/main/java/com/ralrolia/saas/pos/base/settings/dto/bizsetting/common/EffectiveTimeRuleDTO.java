/*
 * Lombok @Data bean saying when a setting applies, by a date period, daily time periods and
 * weekday numbers.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.common;

import java.util.List;

import lombok.Data;

@Data
public class EffectiveTimeRuleDTO {

    private DatePeriodDTO effectiveDate;
    private List<TimePeriodDTO> effectiveTimes;
    private List<Integer> effectiveWeeks;
}
