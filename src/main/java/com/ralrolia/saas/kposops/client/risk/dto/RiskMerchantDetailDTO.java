/*
 * One anomaly for a shop: its type, its value and the value's unit, all as strings.
 */
package com.ralrolia.saas.kposops.client.risk.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class RiskMerchantDetailDTO {

    private String unusualType;

    private String unusualValue;

    private String valueUnit;

}
