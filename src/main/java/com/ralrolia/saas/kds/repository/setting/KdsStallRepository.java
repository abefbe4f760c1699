package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallFlowModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;

import java.util.List;

/**
 * 档口
 */
public interface KdsStallRepository {

    /**
     * 删除所有档口
     *
     */
    boolean deleteAll();

    /**
     * 删除无效的档口菜品
     *
     */
    void deleteStallDishInvalid();

    /**
     * 删除无效的档口
     *
     */
    void deleteStallInvalid();

    /**
     * 删除指定的档口
     *
     * @param stallList
     */
    void deleteStall(List<KdsStallModel> stallList);

    /**
     * 批量保存档口
     *
     * @param stallList
     */
    void batchSyncStallData(List<KdsStallModel> stallList);

    /**
     * 根据档口站Id获取档口列表
     * @param stationId
     * @return
     */
    List<KdsStallModel> queryStallByStationId(Long stationId);

    /**
     * 获取全部档口
     * @return
     */
    List<KdsStallModel> queryAllStall();

    /**
     * 根据主键查询档口
     * @param stallIds
     * @return
     */
    List<KdsStallModel> queryStallByIds(List<Long> stallIds);

    /**
     * 根据档口Id获取档口
     * @param stallId
     * @return
     */
    KdsStallModel queryStallById(Long stallId);

    /**
     * 查询档口流
     *
     * @return
     */
    List<KdsStallFlowModel> queryStallFlowList(OrderSourceEnum sourceEnum,List<String> spuIds);

    /**
     * 查询档口菜
     * @param stallIds
     * @return
     */
    List<KdsStallDishModel> queryStallDishList(List<Long> stallIds,List<String> spuIds);

    /**
     * 根据餐台Id获取出品档口ID
     *
     * @param tableId
     * @return
     */
    List<String> queryStallIdsByTableId(String tableId);

}
