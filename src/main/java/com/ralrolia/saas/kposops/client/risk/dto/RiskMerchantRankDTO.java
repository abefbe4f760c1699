/*
 * Wraps the list of risky merchants that queryRank returns.
 */
package com.ralrolia.saas.kposops.client.risk.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class RiskMerchantRankDTO {

    private List<RiskMerchantDTO> list;
}
