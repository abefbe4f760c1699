/*
 * Contract for kitchen orders: insert and update, sync-version and upload-flag updates over id
 * lists, and lookups by order id, order number in a time window, station, type or fulfill status.
 * Other methods return only order ids derived from kitchen orders, task flows or stations, and old
 * orders are cleared or read by time.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.order.OrderModel;

import java.util.List;

public interface OrderRepository {

    int insert(OrderModel orderModel);

    int update(OrderModel updateOrder);

    /**
     * The sync version is a String here, but batchUpdateOrderVersion takes a Long.
     */
    int updateSyncVersion(List<String> orderIds, String syncVersion);

    /**
     * The flag value arrives as the String uploadFlag.
     */
    int updateUploadFlagByIds(List<String> uploadOrderIds, String uploadFlag);

    OrderModel queryByOrderId(String orderId);

    OrderModel querySyncByOrderId(String orderId);

    /**
     * The order number is bounded by startTime and endTime strings and can match several orders.
     */
    List<OrderModel> queryByOrderNo(String orderNo, String startTime, String endTime);

    List<OrderModel> queryCallOrders(Long stationId, FulfillStatusEnum fulfillingStatus);

    List<OrderModel> queryByType(String type);

    List<OrderModel> queryAll();

    List<OrderModel> queryByOrderIds(List<String> orderIds);

    /**
     * Takes ids as a separate parameter from queryByOrderIds above; the two methods look up
     * different identifiers.
     */
    List<OrderModel> queryByIds(List<String> ids);

    List<String> queryOrderIdsByKitchenOrderIds(List<String> taskOrderIds);

    List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds);

    List<String> getOrderIdsByStationId(Long fulfillStationId);

    List<String> getOrderIdsByFulfilling();

    List<OrderModel> getFulfillingOrders();

    List<OrderModel> queryUploadOrders();

    int clearByTime(String orderTime);

    List<OrderModel> queryByTime(String orderTime);

    List<OrderModel> queryByModifyTime(String modifyTime);

    int batchUpdateOrderVersion(List<String> orderIds, Long syncVersion);

    void updateOrderBroken(Long fulfillStationId);

    /**
     * A list of status strings returns models, while the next method takes one status and returns
     * OrderDO entities.
     */
    List<OrderModel> getOrderByFulfillStatus(List<String> fulfillingStatus);

    List<OrderDO> getOrderDOByFulfillStatus(String fulfillingStatus);

    /**
     * Takes a list of order ids despite the singular name.
     */
    int deleteById(List<String> orderIds);

    int syncBatchInsert(List<OrderModel> insertList);

}
