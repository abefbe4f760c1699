package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.dish.SaveDishWarnModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;

/**
 * Dish timeout-warning settings. queryKryDishWarnCategoryList takes sortType, stallId and
 * productId, while queryDishWarnCategoryList takes only counterId.
 */
public interface KdsDishWarnServiceClient {
    /**
     * 保存菜品超时提醒设置
     *
     * @param warnModel
     * @return
     */
    Boolean saveDishWarn(SaveDishWarnModel warnModel);

    /**
     * 获取超时提醒的商品列表
     *
     * @param tenantId
     * @param shopId
     * @param counterId
     * @return
     */
    QueryDishListDTO queryDishWarnCategoryList(String tenantId, String shopId, String counterId);

    /**
     * 获取支持超时提醒的商品列表
     *
     * @param tenantId
     * @param shopId
     * @param sortType
     * @param stallId
     * @param productId
     * @return
     */
    QueryDishListDTO queryKryDishWarnCategoryList(String tenantId, String shopId, String sortType, String stallId, String productId);

}
