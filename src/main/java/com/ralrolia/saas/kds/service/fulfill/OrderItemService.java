/*
 * Declares the order item store and its helpers. Reads fetch items by ids, order item ids, parent
 * or divide-parent ids, batch numbers, kitchen order ids or fulfil status. Writes cover batch
 * insert and update, push flags, deletion by ids and clearing by time. The get...Ids and get...Map
 * helpers project or group an item list already in hand, and the is... predicates test one item.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface OrderItemService {
    boolean batchInsert(List<OrderItemModel> orderItems);

    /**
     * The interface uses two id kinds, ids and orderItemIds. Each has its own lookup and its own
     * map builder, so pass the kind that the method names.
     */
    List<OrderItemModel> getOrderItemsByIds(List<String> ids);

    List<OrderItemModel> getOrderItemsByOrderItemIds(List<String> orderItemIds);

    List<OrderItemModel> getOrderItemsByParentIds(List<String> parentIds);

    List<OrderItemModel> getOrderItemsByDivideParentIds(List<String> dividerIds);

    List<OrderItemModel> getOrderItemsByBatchNo(List<String> batchNos);

    List<OrderItemModel> getOrderItemsByKitchenOrderId(String kitchenOrderId);

    List<OrderItemModel> getOrderItemsByKitchenOrderIds(List<String> kitchenOrderIds);

    OrderItemModel getOrderItemById(String id);

    OrderItemModel getOrderItemByOrderId(String orderId);

    int batchUpdate(List<OrderItemModel> orderItems);

    /**
     * Two push flag overloads: this one takes an order number and an id list and returns an int,
     * the next takes item models and returns nothing.
     */
    int updatePushFlag(String orderNo, List<String> ids, YesOrNoEnum pushFlag);

    void updatePushFlag(List<OrderItemModel> refundDeductOrderItems, YesOrNoEnum pushFlag);

    List<String> getKitchenOrderItemIds(List<OrderItemModel> orderItems);

    List<String> getOrderIds(List<OrderItemModel> orderItems);

    List<String> getKitchenOrderIds(List<OrderItemModel> orderItems);

    List<String> getBatchNos(List<OrderItemModel> orderItems);

    List<String> getOrderItemIds(List<OrderItemModel> orderItems);

    List<String> getOrderItemParentIds(List<OrderItemModel> orderItems);

    List<String> getMultiOrderItemMainOrderIds(List<OrderItemModel> orderItems);

    /**
     * Produces one item per key. The batch number and kitchen order id maps below hold a list of
     * items per key instead.
     */
    Map<String, OrderItemModel> getOrderItemMapById(List<OrderItemModel> orderItems);


    Map<String, OrderItemModel> getMapByOrderItemId(List<OrderItemModel> orderItems);

    Map<String, List<OrderItemModel>> getOrderItemMapByBatchNo(List<OrderItemModel> orderItems);

    Map<String, List<OrderItemModel>> getOrderItemMapByKitchenOrderId(List<OrderItemModel> orderItems);

    void clearByTime(String time);

    String getMergeKey(OrderItemModel orderItemModel);

    List<OrderItemModel> getFulfillingItemByStationId(Long stationId);

    /**
     * 判断是否退款，正退或反退，都算退款
     */
    boolean isRefund(OrderItemModel orderItemModel);

    boolean isWeighItem(OrderItemModel orderItem);

    /**
     * Marked deprecated, as is isMealVoucher below, so new code should not build on it.
     */
    @Deprecated
    boolean isCombo(OrderItemModel orderItemModel);

    /**
     * 是否是礼券商品
     */
    @Deprecated
    boolean isMealVoucher(OrderItemModel orderItemModel);

    boolean isJoinMain(OrderItemModel orderItemModel);

    boolean isJoined(OrderItemModel orderItemModel);

    boolean isOutTime(OrderItemModel orderItemModel);

    /**
     * Item counts in this interface are BigDecimal, here and in getItemsCount and
     * getItemsFulfillCount, so quantities need not be whole numbers.
     */
    BigDecimal getItemCount(OrderItemModel orderItem, BigDecimal itemCount);

    /**
     * Overloads: one looks up by item ids alone, the other also takes complete orders. The same
     * pairing appears for queryRefundDishPrintMainItemList and queryCallSpeechItems.
     */
    List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> orderItemIds);

    List<RefundDishPrintModel> queryRefundDishPrintModeList(List<CompleteOrderModel> orderList, List<String> orderItemIds);

    List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderItemIds);

    List<OrderItemModel> queryRefundDishPrintMainItemList(List<CompleteOrderModel> orderList, List<String> orderItemIds);

    List<OrderItemModel> getModifyOrderItems(List<OrderItemModel> orderItems);

    /**
     * 查询主商品的未完成制作的连带商品,按主商品memberId增序
     */
    List<OrderItemModel> queryJoinItemsByMainItemId(String orderItemId, boolean fulfilledCheck);

    /**
     * 查询并返回连带商品
     */
    Map<String, List<OrderItemModel>> queryJoinItemsMapByMainItemId(List<String> orderItemIds, boolean fulfilledCheck);

    /**
     * 查询召回语音对象
     */
    List<CallItemSpeechModel> queryCallSpeechItems(List<String> orderItemIds);

    List<CallItemSpeechModel> queryCallSpeechItems(List<CompleteOrderModel> orderModelList, List<String> orderItemIds);

    /**
     * Varargs, so callers may pass several statuses or none; what an empty call returns is up to
     * the implementation.
     */
    List<OrderItemModel> queryByFulfillStatus(FulfillStatusEnum... fulfillStatusEnums);

    List<OrderItemModel> queryUnPushOrderItems(String kitchenOrderId);

    /**
     * Returns a map keyed by main item id; queryItemByMainItemIds below takes the same input and
     * returns a flat list.
     */
    Map<String, List<OrderItemModel>> queryItemMapByMainItemId(List<String> mainItemIds);

    List<OrderItemModel> queryItemByMainItemIds(List<String> mainItemIds);

    /**
     * 根据主商品查询连带商品(含主商品)
     */
    List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainItemIds);

    /**
     * 用主商品主键构造映射表,value为本商品和所有子商品
     */
    Map<String, List<OrderItemModel>> getItemMapByMainItemId(List<OrderItemModel> recallItems);

    /**
     * 查询orderItem数量
     */
    BigDecimal getItemsCount(List<OrderItemModel> recallItems);

    /**
     * 查询orderItem制作数量
     */
    BigDecimal getItemsFulfillCount(List<OrderItemModel> getItemsFulfillCount);

    /**
     * Returns order ids rather than item models, unlike the other lookups here.
     */
    List<String> getOrderIdsByBarCode(String barCode);

    Integer queryBatchCountByOrderId(String orderId);

    /**
     * Three variants over the same item list: all main ids, main ids and multi main ids.
     */
    List<String> getAllMainOrderItemIds(List<OrderItemModel> orderItems);

    List<String> getMainOrderItemIds(List<OrderItemModel> orderItems);

    List<String> getMultiMainOrderItemIds(List<OrderItemModel> orderItems);

    /**
     * Takes refund item models rather than order items.
     */
    List<String> getRefundMultiMainOrderItemIds(List<RefundItemModel> refundItems);

    /**
     * Filters return either a map from a string key to one item, a map to lists of items, or a
     * flat list.
     */
    Map<String, OrderItemModel> filterMultiMainOrderItems(List<OrderItemModel> orderItems);

    List<OrderItemModel> filterMultiJoinOrderItemsList(List<OrderItemModel> orderItems);

    Map<String, List<OrderItemModel>> filterMultiJoinOrderItems(List<OrderItemModel> orderItems);

    Map<String, List<OrderItemModel>> filterNotFulfillingMultiJoinOrderItems(List<OrderItemModel> orderItems);

    /**
     * 根据主键 ID 列表进行删除
     * @param ids 主键 ID 列表
     */
    Integer deleteByIds(List<String> ids);
}
