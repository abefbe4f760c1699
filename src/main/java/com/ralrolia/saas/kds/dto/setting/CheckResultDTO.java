/*
 * Holds a risk level and risk type as plain strings, with Lombok accessors.
 */
package com.ralrolia.saas.kds.dto.setting;

import lombok.Data;

@Data
public class CheckResultDTO {
    private String riskLevel;
    private String riskType;

    /**
     * Copies both arguments as given, null included, without any validation.
     */
    public static CheckResultDTO buildCheckResult(String riskLevel,
                                                  String riskType) {
        CheckResultDTO result = new CheckResultDTO();
        result.setRiskLevel(riskLevel);
        result.setRiskType(riskType);
        return result;
    }

}
