/*
 * Declares the queries that return stall-level and item-level task lists for the fulfil screen,
 * the monitor and allocation. The fulfil pair shares one query model between its stall and order
 * item variants, and the monitor pair shares another. The monitor table query also takes the
 * complete orders.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.TaskOrderItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.monitor.MonitorFulfillQueryModel;
import com.ralrolia.saas.kds.model.monitor.MonitorTableQueryModel;
import com.ralrolia.saas.kds.model.monitor.TaskTableItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;

import java.util.List;

public interface QueryFulfillTaskService {
    /**
     * Also takes a StopWatch from the caller, the only method here that does.
     */
    List<TaskStallItemModel> queryStallItemList(QueryFulfillItemsModel queryModel, StopWatch stopWatch);

    List<TaskOrderItemModel> queryOrderItemList(QueryFulfillItemsModel queryModel);

    List<TaskStallItemModel> queryMonitorStallItemList(MonitorFulfillQueryModel queryModel);

    List<TaskOrderItemModel> queryMonitorOrderItemList(MonitorFulfillQueryModel queryModel);

    /**
     * Takes both a table query model and the complete orders, rather than a query model alone.
     */
    List<TaskTableItemModel> queryMonitorTableItemList(MonitorTableQueryModel queryModel, List<CompleteOrderModel> orderList);

    /**
     * Works from complete orders alone and returns task flow models rather than screen item
     * models.
     */
    List<TaskFlowModel> queryWaitAllocationFirstFlow(List<CompleteOrderModel> orderList);

    List<TaskStallItemModel> queryAllocationItemList(QueryAllocationItemsModel queryModel);
}
