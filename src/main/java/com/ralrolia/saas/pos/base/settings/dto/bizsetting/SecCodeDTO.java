/*
 * Holds an auto-accept flag, false by default, and a list of time ranges.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.TimeRangeDTO;

import java.util.List;

public class SecCodeDTO {
    Boolean autoAccept = false;
    List<TimeRangeDTO> timeRanges;
}
