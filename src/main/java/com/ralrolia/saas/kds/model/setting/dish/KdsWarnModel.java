/*
 * Carries the same four priority and limit fields as KdsDishWarnModel, without any identifiers.
 */
package com.ralrolia.saas.kds.model.setting.dish;

import lombok.Data;

@Data
public class KdsWarnModel {
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;

}
