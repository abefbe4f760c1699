/*
 * Start and end dates kept as plain strings; nothing here parses or orders them.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.common;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DatePeriodDTO {
    private String startDate;

    private String endDate;
}
