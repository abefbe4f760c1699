/*
 * Pairs a nullable default polling interval with a nullable list of SyncStrategyModel entries. The
 * setter stores the list by reference.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.List;

/**
 * @Description kds同步配置
 **/
public class SyncConfigModel  {

    /**
     * 默认轮询时间
     */
    private Integer defaultInterval;

    private List<SyncStrategyModel> strategyModels;

    public Integer getDefaultInterval() {
        return defaultInterval;
    }

    public List<SyncStrategyModel> getStrategyModels() {
        return strategyModels;
    }

    public void setDefaultInterval(Integer defaultInterval) {
        this.defaultInterval = defaultInterval;
    }

    public void setStrategyModels(List<SyncStrategyModel> strategyModels) {
        this.strategyModels = strategyModels;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's version, so the output carries the class name and
        // identity hash. Two configs with the same values therefore print differently.
        return "SyncConfigModel(super=" + super.toString() + ", defaultInterval=" + getDefaultInterval() + ", strategyModels=" + getStrategyModels() + ")";
    }
}
