/*
 * Declares the cache contract for the kitchen order flow. It stores and reads orders, order items
 * and whole complete orders. It also keeps three order-id sets: orders still to be saved to the
 * database, orders still to be pushed to the kitchen, and orders currently being fulfilled. Each
 * set has an add, a remove and a list method.
 */
package com.ralrolia.saas.kds.cache.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

import java.util.List;

public interface OrderCacheService {
    void putOrders(List<OrderModel> orderModels);

    void removeOrders(List<OrderModel> orderModels);

    void putOrder(OrderModel orderModel);

    OrderModel getOrderByOrderId(String orderId);

    OrderModel getOrderById(String id);

    void putOrderItem(OrderItemModel orderItemModel);

    void putOrderItems(List<OrderItemModel> orderItemModels);

    OrderItemModel getOrderItemByOrderItemId(String orderItemId);

    OrderItemModel getOrderItemById(String id);

    void putCompleteOrder(CompleteOrderModel completeOrderModel);

    /**
     * When needCopy is true, the implementation returns a copy rebuilt through JSON, so edits to
     * the result do not reach the cached object. An order that is not cached gives null.
     */
    CompleteOrderModel getCompleteOrder(String orderId, Boolean needCopy);

    List<CompleteOrderModel> getCompleteOrders(List<String> orderIds, Boolean needCopy);

    void delCompleteOrder(String orderId);

    void setUnSaveDbOrderId(String orderId);

    void delSavedDbOrderId(String orderId);

    /**
     * 获取待同步数据库的orderIds
     * */
    List<String> getUnSaveDbOrderIds();

    String getPosOrderIdByKitchenOrderId(String kitchenOrderId);

    void setUnPushKitchenOrderId(String orderId);

    void delPushKitchenOrderId(String orderId);

    /**
     * 获取待推厨房的orderIds
     * */
    List<String> getUnPushKitchenOrderIds();

    void setFulfillingOrderId(String orderId);

    void delFulfillingOrderId(String orderId);

    /**
     * 获取fulfilling的orderIds
     * */
    List<String> getFulfillingOrderIds();
}
