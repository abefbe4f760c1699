package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.QueryStallModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;

import java.util.List;

/**
 * Stall operations. deleteStallById takes a whole KdsStallModel rather than an id.
 * queryStallStationList returns the same QueryStallListDTO type as queryStallList.
 * saveStallStrategy returns a primitive boolean, while the other saves return a Boolean that may
 * be null. The Kry methods take posAccessToken plus tenant and shop, but
 * queryDishStallCategoryList takes only the token and a model.
 */
public interface KdsStallServiceClient {
    /**
     * 保存档口
     *
     * @param stallModel
     * @return
     */
    Boolean saveStall(KdsStallModel stallModel);

    /**
     * 查询档口列表
     *
     * @param tenantId
     * @param shopId
     * @return
     */
    QueryStallListDTO queryStallList(String tenantId, String shopId);

    /**
     * 查询档口-工位映射
     *
     * @param stallModel
     * @return
     */
    QueryStallListDTO queryStallStationList(QueryStallModel stallModel);

    /**
     * 删除档口
     *
     * @param stallId
     * @return
     */
    Boolean deleteStallById(KdsStallModel stallId);

    /**
     * 获取档口详情
     *
     * @param kdsStallModel
     * @return
     */
    StallDTO queryStallDetail(KdsStallModel kdsStallModel);

    /**
     * 批量更新档口排序
     *
     * @param posTenantId
     * @param posShopId
     * @param modelList
     * @return
     */
    Boolean batchUpdateSort(String posTenantId, String posShopId, List<KdsStallModel> modelList);

    /**
     * 获取后台档口配置商品列表
     *
     * @param posAccessToken
     * @param modelList
     * @return
     */
    QueryStallDishListDTO queryDishStallCategoryList(String posAccessToken, KdsStallModel modelList);

    /**
     * 获取档口配置商品列表，kry端接口
     *
     * @param posAccessToken
     * @param posTenantId
     * @param posShopId
     * @param baseModel
     * @return
     */
    QueryStallDishListDTO queryKryDishStallCategoryList(String posAccessToken, String posTenantId, String posShopId, KdsStallModel baseModel);

    /**
     * 获取桌台档口页，kry端接口
     *
     * @param posAccessToken
     * @param posTenantId
     * @param posShopId
     * @param needTableCount
     * @param baseModel
     * @return
     */
    QueryStallTableListDTO queryStallTableList(String posAccessToken, String posTenantId, String posShopId, boolean needTableCount, KdsStallModel baseModel);

    /**
     * 获取档口配送策略
     *
     * @param posTenantId
     * @param posShopId
     * @return
     */
    FulfillStrategyDTO queryStallStrategyList(String posTenantId, String posShopId);

    /**
     * 保存档口配送策略
     *
     * @param saveStallStrategyModel
     * @return
     */
    boolean saveStallStrategy(SaveStallStrategyModel saveStallStrategyModel);
}
