/*
 * Contract for merchant risk analysis: a list of risky merchants, or the anomaly details of a
 * single shop.
 */
package com.ralrolia.saas.kposops.client.risk;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.risk.dto.RiskMerchantDTO;
import com.ralrolia.saas.kposops.client.risk.dto.RiskMerchantRankDTO;
import com.ralrolia.saas.kposops.client.risk.request.RiskAnalysisRequest;
import com.ralrolia.saas.kposops.client.risk.request.ShopRiskAnalysisRequest;

public interface MerchantRiskAnalysisClient {

    /**
     * The request's rankSize must be between 1 and 100 when validated.
     */
    IotBizResult<RiskMerchantRankDTO> queryRank(RiskAnalysisRequest request);

    IotBizResult<RiskMerchantDTO> queryByShopId(ShopRiskAnalysisRequest request);

}
