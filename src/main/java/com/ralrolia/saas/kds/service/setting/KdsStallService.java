/*
 * Contract for stall records: it can bulk sync them, look them up by one stall id, several stall
 * ids or a station id, list them all, and clear them. getDishStall takes an order and its items
 * and returns KdsDishStallModel lists grouped under string keys, showing which stalls the dishes
 * go to.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;

import java.util.List;
import java.util.Map;

public interface KdsStallService {
    /**
     * 批量同步门店档口信息
     */
    void batchSyncStallData(List<KdsStallModel> stallModels);

    /**
     * 获取菜品进入站台信息 {@link KdsDishStallModel}
     */
    Map<String, List<KdsDishStallModel>> getDishStall(OrderModel order, List<OrderItemModel> orderItems);

    /**
     * 根据站台id查询档口信息
     */
    List<KdsStallModel> queryStallByStationId(Long stationId);

    List<KdsStallModel> queryAllStall();

    /**
     * 根据档口id查档口
     */
    KdsStallModel queryStallById(Long stallId);

    List<KdsStallModel> queryStallByIds(List<Long> stallIds);

    /**
     * 清空档口数据
     */
    boolean deleteAll();

}
