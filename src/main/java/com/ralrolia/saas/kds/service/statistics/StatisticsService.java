/*
 * Declares the lookup of kitchen fulfilment counts for one station, optionally narrowed to a list
 * of stalls.
 */
package com.ralrolia.saas.kds.service.statistics;

import com.ralrolia.saas.kds.model.statistics.FulfillCountModel;

import java.util.List;

public interface StatisticsService {

    /**
     * 获取统计数量
     *
     * @param stationId
     * @param stallIds
     * @return
     */
    FulfillCountModel statisticsFulfillCount(Long stationId, List<Long> stallIds);

}
