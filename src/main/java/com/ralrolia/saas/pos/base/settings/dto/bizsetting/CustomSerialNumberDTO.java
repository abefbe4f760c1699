/*
 * Configures serial numbers for the listed order sources: an initSerialType, start and end bounds
 * and a text prefix.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

import java.util.List;

@Data
public class CustomSerialNumberDTO {

    private List<String> orderSourceList;

    private String initSerialType;

    private Long serialNumberStart;

    private Long serialNumberEnd;

    private String serialNumberPrefix;

}
