/*
 * Inherits from BaseRiskAnalysisRequest, so generated equals and toString chain through both
 * parents.
 */
package com.ralrolia.saas.kposops.client.risk.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ShopRiskAnalysisRequest extends BaseRiskAnalysisRequest {
}
