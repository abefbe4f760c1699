/*
 * Declares three ways to build the lane layout a kitchen screen shows, one for each query shape:
 * fulfil items, allocation items, or stroke records with their record items.
 */
package com.ralrolia.saas.kds.service.work;

import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;

import java.util.List;

public interface LaneService {
    /**
     * 组装Lane
     *
     * @param queryOrderItemsModel
     * @param stallItemModelList
     * @return
     */
    BuildLaneModel buildLaneModel(QueryFulfillItemsModel queryOrderItemsModel, List<TaskStallItemModel> stallItemModelList);

    /**
     * 组装Lane
     *
     * @param queryOrderItemsModel
     * @param stallItemModelList
     * @return
     */
    BuildLaneModel buildLaneModel(QueryAllocationItemsModel queryOrderItemsModel, List<TaskStallItemModel> stallItemModelList);

    /**
     * Same result shape as the other two overloads, built from stroke record items instead of
     * stall items.
     */
    BuildLaneModel buildLaneModel(QueryStrokeRecordModel queryOrderItemsModel, List<StrokeRecordItemModel> strokeRecordItemModels);

}
