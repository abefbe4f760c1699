/*
 * Declares the order store, which has cache and database paths. Cache reads come with copy-named
 * variants, and cache writes come in plain and by-version forms. It also covers database reads and
 * saves, order updates, upload and sync flags, and cleanup. Fulfilling and unpushed kitchen order
 * ids have their own read, delete and reset methods.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;

public interface OrderService {

    /**
     * 系统启动后初始化订单缓存
     */
    void initOrderCache();

    /**
     * The flag is a Boolean wrapper, so the type admits null as well as true and false.
     */
    List<String> getFulfillingOrderIds(Boolean removeFulfillingFlag);

    List<String> getUnPushKitchenOrderIds();

    void delPushKitchenOrderId(String kitchenOrderId);

    /**
     * 从缓存查询订单
     * @param id 主键ID
     */
    CompleteOrderModel queryOrderFromCache(String id);

    CompleteOrderModel queryOrderFromCacheAndCopy(String id);

    /**
     * 查询订单
     */
    CompleteOrderModel queryOrderToDb(String id);

    /**
     * 批量查询订单
     */
    List<CompleteOrderModel> batchQueryOrdersToDb(List<String> ids);

    /**
     * 批量从缓存查询订单
     */
    List<CompleteOrderModel> queryOrdersFromCache(List<String> ids);

    List<CompleteOrderModel> queryOrdersFromCacheAndCopy(List<String> ids);

    /**
     * 批量保存订单到缓存
     */
    void saveOrdersToTemp(List<CompleteOrderModel> completeOrders);

    /**
     * By-version list save returns nothing; the single-order by-version save below returns a
     * boolean.
     */
    void saveOrdersToTempByVersion(List<CompleteOrderModel> completeOrders);

    /**
     * 保存订单到缓存
     */
    void saveOrderToTemp(CompleteOrderModel completeOrder);

    /**
     * Among the single-order cache saves, only this one reports an outcome to the caller.
     */
    boolean saveOrderToTempByVersion(CompleteOrderModel completeOrder);

    /**
     * 保存订单到数据库
     */
    boolean saveOrderToDb(CompleteOrderModel completeOrder);

    /**
     * 查询POS单号
     */
    List<String> getPosOrderIdsByKitchenOrderIds(List<String> changeOrderIds);

    /**
     * 查询POS单号
     */
    String getPosOrderIdByKitchenOrderId(String orderId);

    OrderModel getOrderByOrderId(String orderId);

    List<OrderModel> getOrderByOrderIds(List<String> changeOrderIds);

    /**
     * 根据订单主键ID查询包含原门店信息的订单列表
     */
    List<OrderModel> getSyncOrderByOrderIds(List<String> orderIds);

    /**
     * Looks up by order number together with business date and shift code strings, and returns a
     * list.
     */
    List<OrderModel> queryOrderByOrderNo(String orderNo, String busiDate, String shiftCode);

    /**
     * 查询需要叫号的订单
     */
    List<OrderModel> getCallOrders(Long fromStationId, FulfillStatusEnum fulfillStatusEnum);

    /**
     * 更新同步标志
     */
    Boolean updateSyncVersion(List<String> orderIds);

    /**
     * 更新上传标志
     */
    Boolean updateUploadFlag(List<String> orderIds, YesOrNoEnum uploadFlag);

    /**
     * update, batchUpdate and insert return the Boolean wrapper, so the type admits a null result.
     */
    Boolean update(OrderModel order);

    Boolean batchUpdate(List<OrderModel> orders);

    /**
     * 新增订单信息
     */
    Boolean insert(OrderModel order);

    List<OrderModel> getOrdersByIds(List<String> orderIds);

    List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds);

    List<String> getOrderIdsByStationId(Long StationId);

    /**
     * Varargs, so several statuses or none may be passed.
     */
    List<OrderModel> queryOrderByFulfillStatus(FulfillStatusEnum... fulfillStatusEnum);

    /**
     * Marked deprecated; new code should not build on it.
     */
    @Deprecated
    void updateOrderBroken(Long storeId);

    List<String> getOrderIdsByFulfilling();

    List<OrderModel> getUploadOrders();

    void clearByTime(String time);

    List<OrderModel> queryByModifyTime(String modifyTime);

    /**
     * 从数据库恢复数据到内存
     */
    boolean restoreOrderInfo(List<SyncCompleteOrderModel> synOrderModelList);

    /**
     * Takes a list of order ids and returns an int.
     */
    int deleteById(List<String> orderIds);

    int syncBatchInsert(List<OrderModel> syncOrders);

    /**
     * Takes no arguments, so it can only act on state held outside its parameters.
     */
    void resetFulfillingOrderIds();
}
