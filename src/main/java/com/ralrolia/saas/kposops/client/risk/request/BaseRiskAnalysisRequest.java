/*
 * Parent type for risk-analysis requests; Lombok's equals, hashCode and toString chain into
 * IotBaseRequest through callSuper.
 */
package com.ralrolia.saas.kposops.client.risk.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class BaseRiskAnalysisRequest extends IotBaseRequest {
}
