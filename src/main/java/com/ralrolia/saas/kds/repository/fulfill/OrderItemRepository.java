/*
 * Contract for kitchen order items. Items are written by insert, batch insert or sync batch
 * insert, updated singly or in batches, and have a push flag set per order. They are read by many
 * keys: item id, parent, divide parent, batch number, status, kitchen order or main item. Other
 * methods project items into refund-print and call-speech models, and items are deleted by ids or
 * cleared by time.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;

public interface OrderItemRepository {

    int insert(OrderItemModel orderItemModel);

    int batchInsert(List<OrderItemModel> insertList);

    /**
     * A separate entry point from batchInsert with the same list-in, int-out shape; callers choose
     * between the two.
     */
    int syncBatchInsert(List<OrderItemModel> items);

    int update(OrderItemModel updateModel);

    int batchUpdate(List<OrderItemModel> updateList);

    /**
     * The flag is typed as YesOrNoEnum and covers only the listed item ids under one order id.
     */
    int updatePushFlag(String orderId, List<String> orderItemIds, YesOrNoEnum pushFlag);

    OrderItemModel queryByOrderItemId(String orderItemId);

    OrderItemModel queryById(String id);

    List<OrderItemModel> queryByOrderItemIds(List<String> orderItemIds);

    List<OrderItemModel> queryByParentIds(List<String> parentIds);

    List<OrderItemModel> queryByDivideParentIds(List<String> divideParentIds);

    List<OrderItemModel> queryByIds(List<String> itemIds);

    List<OrderItemModel> queryByBatchNos(List<String> batchNoList);

    /**
     * Here the status is passed as a single plain String.
     */
    List<OrderItemModel> queryByServingStatus(String status);

    List<OrderItemModel> queryByFulfillStatus(String status);

    List<OrderItemModel> queryByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * Returns OrderItemDO entity rows, not OrderItemModel like the query above it.
     */
    List<OrderItemDO> queryDOByKitchenOrderIdList(List<String> kitchenOrderIds);

    List<OrderItemModel> queryByKitchenOrderId(String kitchenOrderId);

    int clearByTime(String orderTime);


    /**
     * Takes no arguments and returns nothing, so its effect shows only through later reads.
     */
    void updateOrderItemBroken();

    /**
     * Overloads queryByFulfillStatus(String): a List<String> argument binds here, and a single
     * String binds to the earlier method.
     */
    List<OrderItemModel> queryByFulfillStatus(List<String> fulfillStatus);

    List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> orderItemIds);

    List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderItemIds);

    List<CallItemSpeechModel> queryCallSpeechByItemIds(List<String> itemIds);

    /**
     * The isSync flag is passed through with the main item id. The next method does the same for a
     * list of parent ids.
     */
    List<OrderItemModel> queryJoinItemsByMainItemId(String mainItemId, boolean isSync);

    List<OrderItemModel> queryJoinItemsMapByMainItemId(List<String> parentIds, boolean isSync);

    List<OrderItemModel> queryUnPushOrderItems(String orderId);

    List<OrderItemModel> queryItemByMainItemIds(List<String> mainItemIds);

    List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainItemIds);

    List<OrderItemModel> queryFulfillingItemByStationId(Long stationId);

    List<String> getOrderIdsByBarCode(String barCode);

    /**
     * Returns a boxed Integer, unlike the int results of the write methods.
     */
    Integer queryBatchCountByOrderId(String orderId);

    int deleteByIds(List<String> itemIds);

}
