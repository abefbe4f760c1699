package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.common.annotation.DataChangeNotify;
import com.ralrolia.saas.pos.base.settings.client.request.CommonPaneSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DinnerPanelHideAreaSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DinnerPanelSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.FastWeighConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.FastfoodPanelSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.KeyboardSettingRequest;
import com.ralrolia.saas.pos.base.settings.client.request.OrderReasonRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableCardFeeDisplayTypeQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableCardFeeDisplayTypeRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.FlashPaymentConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.NotifyQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.OrderMemoRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.SimpleConfigQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.SimpleConfigSaveRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.TakeMealCallRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceDeleteRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.possetting.ThirdDeviceSaveRequest;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealCallResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.FlashPaymentConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.NotifySettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.NotifyTypeResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.SimpleConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.TakeMealMarketResp;
import com.ralrolia.saas.pos.base.settings.client.response.possetting.ThirdDeviceResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CommonPaneSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.ContinuousWeighSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelHideAreaSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastFoodPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastWeighConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.KeyboardSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.bookingbanquettype.ShopBookBanquetTypeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodPanelConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TopQuickNavSettingDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.BarcodeScaleDeleteRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.ContinuousWeighSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryTopQuickNavSettingRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveBarcodeScaleRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveTableInfoSettingsRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveTopQuickNavSettingRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SaveWeightSettingShowRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.TableCardDisplayAmountSaveRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.TableInfoSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.QueryTableInfoSettingsResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.SaveBarcodeScaleResponse;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 门店设置相关接口
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("base/setting")
public interface PosSettingFacade {
    /**
     * 获取快餐面板设置
     */
    @RequestMapping(value = "/posPanel/fastFood/query", describe = "获取快餐面板设置")
    @DataChangeNotify
    CommonBizResult<FastFoodPanelConfigDTO> queryFastFoodPanel(BaseRequest request);

    /**
     * 保存订单理由设置
     */
    @RequestMapping(value = "/saveReason", describe = "保存订单理由")
    CommonBizResult<Boolean> saveOrderReason(OrderReasonRequest orderReasonRequest);

    /**
     * 保存订单备注设置
     */
    @RequestMapping(value = "/saveMemo", describe = "保存订单备注")
    CommonBizResult<Boolean> saveOrderMemo(OrderMemoRequest orderMemoRequest);

    /**
     * 保存折扣设置
     */
    @RequestMapping(value = "/saveDiscount", describe = "保存折扣设置")
    CommonBizResult<Boolean> saveDiscount();

    /**
     * 获取取餐标记设置
     */
    @RequestMapping(value = "/getTakeMealMarket", describe = "获取取餐标记设置")
    CommonBizResult<TakeMealMarketResp> getTakeMealMarket();

    /**
     * Takes no request object, while the matching save below takes a TakeMealCallRequest.
     */
    @RequestMapping(value = "/getTakeMealCallSetting", describe = "获取取餐叫号设置")
    CommonBizResult<TakeMealCallResp> getTakeMealCallSetting();

    @RequestMapping(value = "saveTakeMealCallSetting", describe = "保存取餐叫号设置")
    CommonBizResult<Boolean> saveTakeMealCallSetting(TakeMealCallRequest takeMealCallRequest);

    /**
     * Exposed at path getSimpleConfig although the method is named getSwitchConfig; clients call
     * the path, so renaming the method leaves the route unchanged. Like a few other queries here,
     * it is marked DataChangeNotify.
     */
    @DataChangeNotify
    @RequestMapping(value = "getSimpleConfig", describe = "获取开关配置")
    CommonBizResult<SimpleConfigResp> getSwitchConfig(SimpleConfigQueryRequest simpleConfigQueryRequest);

    /**
     * Save counterpart of getSimpleConfig, published under its own path name saveSwitchConfig.
     */
    @RequestMapping(value = "saveSwitchConfig", describe = "保存开关配置")
    CommonBizResult<Boolean> saveSwitchConfig(SimpleConfigSaveRequest simpleConfigRequest);

    /**
     * The read of the flash payment setting is deprecated, but the save endpoint below is not, so
     * writes still go through this facade.
     */
    @Deprecated
    @RequestMapping(value = "getFlashPaymentConfig", describe = "获取闪结设置")
    CommonBizResult<FlashPaymentConfigResp> getFlashPaymentConfig();

    @RequestMapping(value = "saveFlashPaymentConfig", describe = "保存闪结设置")
    CommonBizResult<Boolean> saveFlashPaymentConfig(FlashPaymentConfigRequest flashPaymentConfigRequest);

    /**
     * Third-party devices are listed, saved and deleted through these three endpoints, each with
     * its own request type.
     */
    @RequestMapping(value = "getThirdDeviceList", describe = "查询第三方设备")
    CommonBizResult<List<ThirdDeviceResp>> getThirdDeviceList(ThirdDeviceQueryRequest thirdDeviceQueryRequest);

    @RequestMapping(value = "saveThirdDevice", describe = "保存第三方设备")
    CommonBizResult<Boolean> saveThirdDevice(ThirdDeviceSaveRequest thirdDeviceSaveRequest);

    @RequestMapping(value = "deleteThirdDevice", describe = "删除第三方设备")
    CommonBizResult<Boolean> deleteThirdDevice(ThirdDeviceDeleteRequest thirdDeviceDeleteRequest);

    /**
     * Takes no request, unlike getNotifySetting below, which is narrowed by a NotifyQueryRequest.
     */
    @RequestMapping(value = "getNotifyTypeList", describe = "获取通知类型列表")
    CommonBizResult<List<NotifyTypeResp>> getNotifyTypeList();

    @RequestMapping(value = "getNotifySetting", describe = "获取消息通知设置")
    CommonBizResult<List<NotifySettingResp>> getNotifySetting(NotifyQueryRequest notifyQueryRequest);

    @RequestMapping(value = "/posPanel/dinner/query", describe = "获取正餐面板设置")
    CommonBizResult<DinnerPanelSettingDTO> queryDinnerPanelSetting(BaseRequest request);

    @RequestMapping(value = "/posPanel/dinner/save", describe = "保存正餐面板设置")
    CommonBizResult<Boolean> saveDinnerPaneSetting(DinnerPanelSettingRequest request);

    /**
     * The hide-area setting of the dinner panel has its own paths and DTO, separate from the
     * dinner panel setting above.
     */
    @RequestMapping(value = "/posPanel/hideArea/query", describe = "获取正餐面板设置")
    CommonBizResult<DinnerPanelHideAreaSettingDTO> queryDinnerPanelHideAreaSetting(BaseRequest request);

    @RequestMapping(value = "/posPanel/hideArea/save", describe = "保存正餐面板设置")
    CommonBizResult<Boolean> saveDinnerPaneHideAreaSetting(DinnerPanelHideAreaSettingRequest request);

    /**
     * The display type comes back as a plain String, not as a DTO.
     */
    @RequestMapping(value = "/posPanel/tableCardFeeDisplayType/query", describe = "查询桌台卡片金额展示方式")
    CommonBizResult<String> getTableCardFeeDisplayType(TableCardFeeDisplayTypeQueryRequest request);

    @RequestMapping(value = "/posPanel/tableCardFeeDisplayType/save", describe = "保存桌台卡片金额展示方式")
    CommonBizResult<Boolean> setTableCardFeeDisplayType(TableCardFeeDisplayTypeRequest request);

    @RequestMapping(value = "/posPanel/fastWeigh/query", describe = "查询快速称重配置")
    CommonBizResult<FastWeighConfigDTO> queryFastWeighConfig(BaseRequest request);

    @RequestMapping(value = "/posPanel/fastWeigh/save", describe = "保存快速称重配置")
    CommonBizResult<Boolean> saveFastWeighConfig(FastWeighConfigRequest request);

    @RequestMapping(value = "/keyboard/query", describe = "获取键盘设置")
    CommonBizResult<KeyboardSettingDTO> queryKeyboardSetting(BaseRequest request);

    @RequestMapping(value = "/keyboard/save", describe = "保存键盘设置")
    CommonBizResult<Boolean> saveKeyboardSetting(KeyboardSettingRequest request);

    /**
     * This path differs from /posPanel/fastFood/query at the top only in letter case. It returns
     * FastFoodPanelSettingDTO instead of FastFoodPanelConfigDTO, so the two are separate endpoints
     * with separate result types.
     */
    @RequestMapping(value = "/posPanel/fastfood/query", describe = "获取快餐面板设置")
    CommonBizResult<FastFoodPanelSettingDTO> queryFastfoodPanelSetting(BaseRequest request);

    /**
     * This is the only save in this facade marked DataChangeNotify; its matching query above is
     * not marked.
     */
    @RequestMapping(value = "/posPanel/fastfood/save", describe = "保存快餐面板设置")
    @DataChangeNotify
    CommonBizResult<Boolean> saveFastfoodPaneSetting(FastfoodPanelSettingRequest request);

    @RequestMapping(value = "/posPanel/common/query", describe = "获取common面板设置")
    CommonBizResult<CommonPaneSettingDTO> queryCommonPanelSetting(BaseRequest request);

    @RequestMapping(value = "/posPanel/common/save", describe = "保存common面板设置")
    CommonBizResult<Boolean> saveCommonPaneSetting(CommonPaneSettingRequest request);

    @RequestMapping(value = "/continuousWeigh/save", describe = "保存连续称重设置")
    CommonBizResult<Boolean> saveContinuousWeighSetting(ContinuousWeighSaveRequest request);

    @RequestMapping(value = "/continuousWeigh/query", describe = "获取连续称重设置")
    CommonBizResult<ContinuousWeighSettingDTO> queryContinuousWeighSetting(BaseRequest request);

    /**
     * The Boolean here is the switch value itself, not a success flag as returned by the save
     * endpoints.
     */
    @RequestMapping(value = "/posPanel/tableCard/displayAmountConfig/query", describe = "查询桌台卡片展示订单金额开关配置")
    // Returns whether to display the order amount of the table card
    CommonBizResult<Boolean> queryTableCardDisplayAmountConfig(BaseRequest request);

    @RequestMapping(value = "/posPanel/tableCard/displayAmountConfig/save", describe = "保存桌台卡片展示订单金额开关配置")
    CommonBizResult<Boolean> saveTableCardDisplayAmountConfig(TableCardDisplayAmountSaveRequest request);

    @RequestMapping(value = "/barcodeScale/delete", describe = "删除条码秤接口")
    CommonBizResult<Boolean> deleteBarcodeScale(BarcodeScaleDeleteRequest request);

    /**
     * Returns a SaveBarcodeScaleResponse rather than a Boolean, unlike deleteBarcodeScale above.
     */
    @RequestMapping(value = "/barcodeScale/save", describe = "保存条码秤接口")
    CommonBizResult<SaveBarcodeScaleResponse> saveBarcodeScale(SaveBarcodeScaleRequest request);

    @RequestMapping(value = "/queryTopQuickNavSetting", describe = "查询顶部的快速导航配置")
    CommonBizResult<List<TopQuickNavSettingDTO>> queryTopQuickNavSetting(QueryTopQuickNavSettingRequest request);

    /**
     * Returns the resulting list of quick navigation settings instead of a Boolean, so callers can
     * take the saved state from the response.
     */
    @RequestMapping(value = "/saveTopQuickNavSetting", describe = "保存顶部的快速导航配置")
    CommonBizResult<List<TopQuickNavSettingDTO>> saveTopQuickNavSetting(SaveTopQuickNavSettingRequest request);

    @RequestMapping(value = "/saveWeightSettingShow", describe = "保存称重设置是否显示")
    CommonBizResult<Boolean> saveWeightSettingShow(SaveWeightSettingShowRequest request);

    @RequestMapping(value = "/tableInfoSetting/save", describe = "保存桌台信息配置")
    CommonBizResult<Boolean> saveTableInfoSettings(SaveTableInfoSettingsRequest request);

    @RequestMapping(value = "/tableInfoSetting/query", describe = "查询桌台信息配置")
    CommonBizResult<QueryTableInfoSettingsResponse> queryTableInfoSettings(TableInfoSettingQueryRequest request);

    /**
     * Only a query is declared for banquet types in this facade; it is marked DataChangeNotify.
     */
    @RequestMapping(value = "/shopBookBanquetType/query", describe = "查询宴会类型")
    @DataChangeNotify
    CommonBizResult<List<ShopBookBanquetTypeDTO>> queryShopBookBanquetType(BaseRequest request);
}
