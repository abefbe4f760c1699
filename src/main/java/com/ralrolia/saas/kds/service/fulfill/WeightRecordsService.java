/*
 * Declares two weight record operations: search tips for one Long station id, and building
 * WeightRecordModel entries from a stall id, a keyword and station ids.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.WeightRecordModel;

import java.util.List;

public interface WeightRecordsService {

    List<SearchItemTipModel> queryWeightRecordSearchTips(Long stationId);

    /**
     * stationIds is a single String here, while the search-tip method takes one Long.
     */
    List<WeightRecordModel> buildWeightRecordModelList(Long stallId,String keyword,String stationIds);
}
