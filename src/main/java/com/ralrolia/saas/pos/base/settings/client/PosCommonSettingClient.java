/*
 * Declares paired read and write operations for store business settings, such as common settings,
 * usual dishes, goods cycle counts, temporary dishes, takeout shop settings and temporary cooking
 * methods. Every query takes a plain BaseRequest except the common-settings query, which has its
 * own request type. Every save takes a setting-specific request and answers only with a Boolean
 * inside CommonBizResult, so a caller that needs the stored values after saving must call the
 * matching query.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.PosCommonSettingQueryClientRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PosCommonSettingSaveClientRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveGoodsCycleRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveTakeoutShopSysSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveTempCookingMethodRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveUsualDishRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SaveUsualTempDishRequest;
import com.ralrolia.saas.pos.base.settings.client.response.PosCommonSettingQueryClientResponse;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.UsualDishResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishStockCycleDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TakeoutShopSysSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TempCookingMethodSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.UsualTempDishSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * PosCommonSettingClient
 *
 */
public interface PosCommonSettingClient {
    /**
     * Saves the general business settings carried in PosCommonSettingSaveClientRequest. Its
     * counterpart query takes a separate PosCommonSettingQueryClientRequest and returns a
     * PosCommonSettingQueryClientResponse, so the save and read shapes are distinct types, and a
     * field added to one is not reflected in the other unless both are changed. The Boolean in the
     * result is the only success signal this contract gives.
     */
    CommonBizResult<Boolean> save(PosCommonSettingSaveClientRequest request);

    // 查询经营设置
    CommonBizResult<PosCommonSettingQueryClientResponse> query(PosCommonSettingQueryClientRequest request);

    // 常用品
    CommonBizResult<UsualDishResp> queryUsualDish(BaseRequest request);

    // 保存常用品设置
    CommonBizResult<Boolean> saveUsualDish(SaveUsualDishRequest request);

    // 查询商品循环次数
    CommonBizResult<DishStockCycleDTO> queryGoodsCycle(BaseRequest request);

    // 保存商品循环次数设置
    CommonBizResult<Boolean> saveGoodsCycle(SaveGoodsCycleRequest request);

    // 查询临时菜
    CommonBizResult<UsualTempDishSettingDTO> queryUsualTempDish(BaseRequest request);

    // 保存临时菜设置
    CommonBizResult<Boolean> saveUsualTempDish(SaveUsualTempDishRequest request);

    /**
     * 保存外卖店铺设置
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveTakeoutShopSysSetting(SaveTakeoutShopSysSettingRequest request);

    /**
     * 查询外卖店铺设置
     * @param request
     * @return
     */
    CommonBizResult<TakeoutShopSysSettingDTO> queryTakeoutShopSysSetting(BaseRequest request);

    /**
     * 查询临时做法设置
     *
     * @param request
     * @return
     */
    CommonBizResult<TempCookingMethodSettingDTO> queryTempCookingMethod(BaseRequest request);

    /**
     * 保存临时做法设置
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> saveTempCookingMethod(SaveTempCookingMethodRequest request);
}
