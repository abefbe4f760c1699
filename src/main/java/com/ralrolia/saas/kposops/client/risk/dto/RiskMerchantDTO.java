/*
 * One risky merchant: its shop id and name plus a list of anomaly entries.
 */
package com.ralrolia.saas.kposops.client.risk.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RiskMerchantDTO {

    private String shopId;

    private String shopName;

    private List<RiskMerchantDetailDTO> detail;

}
