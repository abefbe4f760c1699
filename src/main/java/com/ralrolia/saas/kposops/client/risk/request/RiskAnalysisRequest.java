/*
 * Ranking request that adds a required rankSize to the inherited risk request fields, with
 * hand-written accessors and toString.
 */
package com.ralrolia.saas.kposops.client.risk.request;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class RiskAnalysisRequest extends BaseRiskAnalysisRequest {
    /**
     * Null, 0 and 101 all fail validation; 1 through 100 pass.
     */
    @NotNull(message = "rankSize不能为空")
    @Min(value = 1, message = "rankSize最小值为1")
    @Max(value = 100, message = "rankSize最大值为100")
    private Integer rankSize;

    public Integer getRankSize() {
        return rankSize;
    }

    public void setRankSize(Integer rankSize) {
        this.rankSize = rankSize;
    }

    @Override
    public String toString() {
        // Embeds the parent's toString so inherited fields appear too.
        return "RiskAnalysisRequest(super=" + super.toString() + ", rankSize=" + getRankSize() + ")";
    }
}
