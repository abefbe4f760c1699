/*
 * Declares store-setting lookups as one web facade, where each method pairs a path and a Chinese
 * describe label with a query whose result comes back inside CommonBizResult, so callers unwrap
 * the same envelope whether the payload is a DTO, a list, a map, a Boolean or a plain Object. Many
 * methods take only BaseRequest and some take no argument at all, while lookups that need criteria
 * such as reason types, areas, desks, payment keywords or ERP mode ids take their own request
 * classes. The interface declares no shared state and no call order between its methods. The
 * button-sort methods all take CustomizedButtonSortRequest, so one request shape serves saving,
 * reading and restoring. A few methods carry no mapping annotation, and each of those is also
 * marked @Deprecated.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.common.annotation.DataChangeNotify;
import com.ralrolia.saas.pos.base.settings.client.request.AreaQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DeskQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DiscountQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentKeywordSearchRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryByErpModeIdsRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryTakeMealTypesByOrderTypesRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ReasonQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ReasonsQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.SwitchInfoQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableAreaMushDishQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TakeMealQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.ThirdMemberAssetsConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.response.AreaDeskResp;
import com.ralrolia.saas.pos.base.settings.client.response.AreaResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayDetailResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessWorkTimeResp;
import com.ralrolia.saas.pos.base.settings.client.response.CheckOutPaymentResp;
import com.ralrolia.saas.pos.base.settings.client.response.CloseBillSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.DiscountSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.FastFoodOrderSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.HandoverSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.OrderMemoResp;
import com.ralrolia.saas.pos.base.settings.client.response.OrderReasonTypeResp;
import com.ralrolia.saas.pos.base.settings.client.response.PaymentModeResp;
import com.ralrolia.saas.pos.base.settings.client.response.ReasonItemResp;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealNumberResp;
import com.ralrolia.saas.pos.base.settings.client.response.VipLoginSettingResp;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BookingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CommonSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishRemarkDisplayModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverCfgDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.RefundDishReportLossModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SubscriptionSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AutoAcceptOrderQueryDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CallTakeMealSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CheckBillSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CommissionPlanOpenConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerAcceptOrderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerOrderingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DishSellOutSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.EffectiveDateDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FlashQuickPaymentSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.InnerShopDeviceMenuConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.InvoiceConfigBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.MustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.OrderAddDishSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PosViceScreenSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.QuickPaymentFlashCashDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScanningPaymentLoginMemberStatusDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopPeriodTimeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopTakeoutOpenDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.StorageStatusDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableAreaMustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableDingingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealModeDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.BusinessQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.BusinessSettingsQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.CustomizedButtonSortRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.BusinessQueryResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.BusinessSettingsDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.CheckoutSelectInvoiceConfigDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.CommonSettingBatchQueryResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.CustomizedButtonSortResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.MemberChargeInvoiceConfigDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.OrderTableRequiredDTO;
import com.ralrolia.saas.pos.base.settings.facade.response.ThirdMemberAssetsConfigResponse;
import com.ralrolia.saas.pos.base.settings.facade.response.WallPaperSettingDTO;
import com.ralrolia.saas.pos.base.settings.request.CommSettingBatchQueryRequest;
import com.ralrolia.saas.pos.base.settings.request.CommSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.request.JudgeAndRefreshClosingTimeRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.common.web.bind.facade.WebFacade;

import java.util.List;
import java.util.Map;

/**
 * The type-level mapping holds the "/base/setting" path and the "BASE_MODULE" module name for the
 * interface as a whole, and each method's mapping value names one endpoint beneath it. Most method
 * values begin with a slash, but queryBusinessSetting and getQuickPaymentList do not. Anyone
 * adding an endpoint should check how the common web binding joins the two values before choosing
 * a form. Extending WebFacade ties this interface to that shared facade type, so implementations
 * must satisfy both contracts.
 */
@RequestMapping(value = "/base/setting")
@RestController(module = "BASE_MODULE")
public interface BaseSettingFacade extends WebFacade {

    /**
     * 查询商家中心经营设置
     */
    @RequestMapping(value = "queryBusinessSetting", describe = "查询商家中心经营设置")
    @Deprecated
    CommonBizResult<BusinessQueryResponse> queryBusinessSetting(BusinessQueryRequest request);

    /**
     * 查询商家中心经营设置
     */
    @RequestMapping(value = "queryBusinessSettings", describe = "查询商家中心经营设置")
    CommonBizResult<BusinessSettingsDTO> queryBusinessSettings(BusinessSettingsQueryRequest request);

    /**
     * 查询结账设置
     *
     * @param request BaseRequest
     */
    @RequestMapping(value = "queryCheckBillSetting", describe = "查询结账设置")
    CommonBizResult<CheckBillSettingDTO> queryCheckBillSetting(BaseRequest request);

    //region POS设置

    @DataChangeNotify
    @RequestMapping(value = "/queryOrderAddDishSetting", describe = "查询加菜设置")
    CommonBizResult<OrderAddDishSettingDTO> queryOrderAddDishSetting(BaseRequest baseRequest);

    /**
     * 查询点单设置
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryDinnerOrderingSetting", describe = "查询点单设置")
    CommonBizResult<DinnerOrderingDTO> queryDinnerOrderingSetting(BaseRequest request);

    /**
     * 查询接单设置
     */
    @Deprecated
    CommonBizResult<DinnerAcceptOrderDTO> queryDinnerAcceptOrder(BaseRequest request);

    //endregion

    //region 必点自选
    @DataChangeNotify
    @RequestMapping(value = "/queryOptionalMustDish", describe = "查询必点自选方案菜品列表")
    CommonBizResult<List<MustDishSchemeDTO>> queryOptionalMustDish(BaseRequest baseRequest);
    //endregion

    //region 计算菜品价格

    /**
     * 查询附加费
     */
    @DataChangeNotify
    @RequestMapping(value = "/getAdditionalFeeSetting", describe = "查询附加费")
    CommonBizResult<List<AdditionalFeeDTO>> getAdditionalFeeSetting(BaseRequest request);
    //endregion

    //region 营业日相关

    /**
     * 查询营业日
     */
    @RequestMapping(value = "/getBusinessDayConfig", describe = "查询营业日")
    CommonBizResult<BusinessDayResp> getBusinessDaySetting();

    /**
     * 计算当前营业日的起始时段
     *
     * @return BusinessDayDetailResp
     */
    @RequestMapping(value = "/getBusinessDayDetail", describe = "计算当前营业日起始时段")
    CommonBizResult<BusinessDayDetailResp> calculateBusinessDayDetail();

    @Deprecated
    CommonBizResult<List<BusinessWorkTimeResp>> listBusinessTime();
    //endregion

    //region 订单折扣
    @RequestMapping(value = "/getDiscountSetting", describe = "查询折扣设置")
    CommonBizResult<List<DiscountSettingResp>> listDiscountSetting(DiscountQueryRequest request);
    //endregion

    //region 快餐接单设置

    @RequestMapping(value = "/getFastFoodOrderSetting", describe = "获取快餐接单设置")
    CommonBizResult<FastFoodOrderSettingResp> getFastFoodOrder();
    //endregion

    //region 系统参数

    /**
     * 交接班设置
     */
    @Deprecated
    @RequestMapping(value = "/getHandoverSetting", describe = "查询交接班设置")
    CommonBizResult<HandoverSettingResp> getHandoverSetting();

    /**
     * 关账设置
     */
    @Deprecated
    @RequestMapping(value = "/getCloseBillSetting", describe = "查询关账设置")
    CommonBizResult<CloseBillSettingResp> getCloseBillSetting();
    //endregion

    //region 订单备注

    @DataChangeNotify
    @RequestMapping(value = "/getOrderMemoSetting", describe = "查询订单备注列表")
    CommonBizResult<List<OrderMemoResp>> getOrderMemo();
    //endregion

    //region 支付方式

    /**
     * 获取支付方式列表
     */
    @RequestMapping(value = "/getPaymentList", describe = "查询所有的支付方式，包括不可以使用的")
    CommonBizResult<List<PaymentModeResp>> getPaymentList(PaymentQueryRequest orderPaymentQuery);

    /**
     * Its describe label refers to the quick-settle setting, yet it returns the same List of
     * PaymentModeResp as getPaymentList. Callers can therefore render quick-payment entries and
     * full payment entries with one type. Unlike getPaymentList, which takes a
     * PaymentQueryRequest, this method takes only a BaseRequest, so the request carries no
     * payment-specific filter. Its mapping value also lacks the leading slash that most siblings
     * use, which matters if the shared prefix is joined by plain concatenation.
     */
    @RequestMapping(value = "getQuickPaymentList", describe = "获取闪结设置")
    CommonBizResult<List<PaymentModeResp>> getQuickPaymentList(BaseRequest request);
    //endregion

    //region 理由

    /**
     * 根据类型获取理由
     */
    @DataChangeNotify
    @RequestMapping(value = "/getReasonByType", describe = "根据类型查询理由")
    CommonBizResult<List<ReasonItemResp>> getOrderReasonByType(ReasonQueryRequest orderReasonQueryForBiz);

    @DataChangeNotify
    @RequestMapping(value = "/getReasonByTypes", describe = "根据类型批量查询理由")
    CommonBizResult<Map<String, List<ReasonItemResp>>> getOrderReasonByTypes(ReasonsQueryRequest orderReasonQueryForBiz);

    /**
     * 获取理由类型
     *
     * @param orderReasonTypeQueryForBiz 查询对象
     * @return OrderReasonTypeResp
     */
    @RequestMapping(value = "/getReasonType", describe = "获取理由类型")
    CommonBizResult<List<OrderReasonTypeResp>> getReasonTypeList(ReasonQueryRequest orderReasonTypeQueryForBiz);

    //endregion

    //region 取餐设置

    /**
     * 获取取餐设置
     *
     * @return TakeMealNumberResp
     */
    @RequestMapping(value = "/getTakeMealSetting", describe = "获取取餐号")
    CommonBizResult<List<TakeMealNumberResp>> getTakeMealNumber(TakeMealQueryRequest queryForBiz);

    //endregion

    //region 会员设置
    @Deprecated
    CommonBizResult<VipLoginSettingResp> getVipLoginSetting();
    //endregion

    //region 桌台相关

    /**
     * 获取某区域下的桌台信息
     */
    @RequestMapping(value = "/getDeskSetting", describe = "获取桌台信息")
    CommonBizResult<List<AreaDeskResp>> getDeskList(DeskQueryRequest queryForBiz);

    /**
     * 获取区域信息
     */
    @DataChangeNotify
    @RequestMapping(value = "/getAreaSetting", describe = "获取区域列表")
    CommonBizResult<List<AreaResp>> getAreaList();

    /**
     * 获取区域菜品分类
     */
    @RequestMapping(value = "/getAreaListById", describe = "获取区域菜品分类")
    CommonBizResult<List<AreaResp>> getAreaListById(AreaQueryRequest queryForBiz);

    //endregion

    //region 获取结账设置
    @DataChangeNotify
    @RequestMapping(value = "/getCheckoutPaymentConfig", describe = "查询结账支付方式")
    CommonBizResult<CheckOutPaymentResp> getCheckoutPaymentConfig(PaymentQueryRequest orderPaymentQuery);
    //endregion

    //region 查询交接班设置

    /**
     * 查询交接班设置
     *
     * @param request BaseRequest
     * @return HandoverCfgDTO
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryHandoverConfig", describe = "查询交接设置")
    CommonBizResult<HandoverCfgDTO> queryHandoverConfig(BaseRequest request);
    //endregion

    //region 查询通用设置

    /**
     * 查询通用设置
     *
     * @param request CommSettingQueryRequest
     * @return CommonSettingDTO
     */
    @DataChangeNotify
    @RequestMapping(value = "/queryCommonSetting", describe = "查询通用设置")
    CommonBizResult<CommonSettingDTO> queryCommonSetting(CommSettingQueryRequest request);

    /**
     * query common settings by batch
     *
     * @param request query params
     * @return batch query result
     */
    @RequestMapping("/batchQueryCommonSetting")
    CommonBizResult<CommonSettingBatchQueryResponse> batchQueryCommonSetting(CommSettingBatchQueryRequest request);
    //endregion

    //region 打烊&营业时间

    /**
     * 判断当前时间是否已经超过打烊时间
     *
     * @param request JudgeAndRefreshClosingTimeRequest
     * @return true：时间已经超过；false：时间未超过
     */
    @RequestMapping(value = "/judgeClosingTimeArrival", describe = "歇业时间校验")
    CommonBizResult<Boolean> judgeClosingTimeArrival(JudgeAndRefreshClosingTimeRequest request);
    //endregion

    //region 自定义按钮排序

    @RequestMapping(value = "/saveCustomizedButtonSort", describe = "保存自定义按钮排序")
    CommonBizResult<Boolean> saveCustomizedButtonSort(CustomizedButtonSortRequest request);

    /**
     * Reads the stored button order with the same CustomizedButtonSortRequest type that save and
     * recover use, so one request object can travel through all three calls. This method returns a
     * List of CustomizedButtonSortResponse, while recoverCustomizedButtonSort returns a single
     * one. Code that compares the order before and after a restore has to bridge that difference
     * between one element and many. An empty list here is a valid success payload, separate from a
     * failed CommonBizResult.
     */
    @RequestMapping(value = "/queryCustomizedButtonSort", describe = "查询自定义按钮排序")
    CommonBizResult<List<CustomizedButtonSortResponse>> queryCustomizedButtonSort(CustomizedButtonSortRequest request);

    /**
     * The describe label names a restore to the default button order. It takes the same request
     * type as saveCustomizedButtonSort and queryCustomizedButtonSort. It returns one
     * CustomizedButtonSortResponse instead of the list that the query method yields. Code that
     * refreshes a displayed list after calling this may need to call queryCustomizedButtonSort
     * again to get the full ordering.
     */
    @RequestMapping(value = "/recoverCustomizedButtonSort", describe = "恢复默认自定义按钮排序")
    CommonBizResult<CustomizedButtonSortResponse> recoverCustomizedButtonSort(CustomizedButtonSortRequest request);
    //endregion

    @DataChangeNotify
    @RequestMapping(value = "/getCustomPaymentConfigByKeyword", describe = "自定义支付方式搜索")
    CommonBizResult<List<PaymentModeResp>> getCustomPaymentConfigByKeyword(PaymentKeywordSearchRequest request);

    //region 电子发票
    @DataChangeNotify
    @RequestMapping(value = "/invoice/queryInvoiceOpenState", describe = "获取商户发票开通状态")
    CommonBizResult<Boolean> queryInvoiceOpenState(BaseRequest request);

    @DataChangeNotify
    @RequestMapping(value = "/invoice/queryInvoiceConfigInfo", describe = "获取商户发票配置信息")
    CommonBizResult<InvoiceConfigBizInfoDTO> queryInvoiceConfigInfo(BaseRequest request);
    //endregion

    //region 必点自选
    @DataChangeNotify
    @RequestMapping(value = "/queryTableAreaOptionalMustDish", describe = "查询必点自选方案菜品列表")
    CommonBizResult<List<TableAreaMustDishSchemeDTO>> queryTableAreaOptionalMustDish(TableAreaMushDishQueryRequest request);
    //endregion

    @RequestMapping(value = "/queryTakeoutOpenInfo", describe = "查询必点自选方案菜品列表")
    CommonBizResult<List<ShopTakeoutOpenDTO>> queryTakeoutOpenInfo(BaseRequest request);

    /**
     * 查询当前门店是否开启库存核销
     *
     * @param request BaseRequest
     */
    @RequestMapping(value = "/queryReturnInventoryEnable", describe = "查询是否开启库存核销")
    CommonBizResult<Boolean> queryReturnInventoryEnable(BaseRequest request);


    /**
     * 查询门店库存报损模式
     *
     * @param request BaseRequest
     */
    @RequestMapping(value = "/queryRefundDishReportLossMode", describe = "查询门店库存报损模式")
    CommonBizResult<RefundDishReportLossModeDTO> queryRefundDishReportLossMode(BaseRequest request);

    /**
     * 查询门店预订设置
     */
    @RequestMapping(value = "/queryBookingSetting", describe = "查询门店预订设置")
    CommonBizResult<BookingSettingDTO> queryBookingSetting(BaseRequest request);

    /**
     * 查询门店餐段信息
     */
    @RequestMapping(value = "/queryShopPeroidTime", describe = "查询门店餐段设置")
    CommonBizResult<List<ShopPeriodTimeDTO>> queryShopPeroidTime(BaseRequest request);

    /**
     * 获取门店POS副屏设置信息
     */
    @RequestMapping(value = "/getPosViceScreenSetting", describe = "获取门店POS副屏设置")
    CommonBizResult<PosViceScreenSettingDTO> getPosViceScreenSetting(BaseRequest request);

    /**
     * 查询门店菜品备注展示类型
     */
    @RequestMapping(value = "/queryDishRemarkDisplayMode", describe = "查询门店菜品备注展示")
    CommonBizResult<DishRemarkDisplayModeDTO> queryDishRemarkDisplayMode(BaseRequest request);

    /**
     * 查询门店叫号取餐配置
     */
    @RequestMapping(value = "/queryCallTakeMealSetting", describe = "查询门店叫号取餐配置")
    CommonBizResult<CallTakeMealSettingDTO> queryCallTakeMealSetting(BaseRequest request);

    /**
     * 查询提成方案业务场景使用开关配置
     */
    @RequestMapping(value = "/getCommissionPlanOpenConfig", describe = "查询提成方案业务场景使用开关配置")
    CommonBizResult<CommissionPlanOpenConfigDTO> getCommissionPlanOpenConfig(BaseRequest request);


    /**
     * 根据key查询对应业务开关
     */
    @RequestMapping(value = "/queryBusinessSwitchInfoByKey", describe = "根据key查询对应业务开关")
    CommonBizResult<Object> queryBusinessSwitchInfoByKey(SwitchInfoQueryRequest request);



    /**
     * 查询门店订金设置
     */
    @RequestMapping(value = "/querySubscriptionSetting", describe = "查询门店订金设置")
    CommonBizResult<SubscriptionSettingDTO> querySubscriptionSetting(BaseRequest request);

    /**
     * 查询自动接单配置
     */
    @RequestMapping(value = "/queryAutoAcceptOrderSetting", describe = "查询自动接单配置")
    CommonBizResult<AutoAcceptOrderQueryDTO> queryAutoAcceptOrderSetting(BaseRequest request);

    /**
     * 查询扫码会员后自动登录状态
     */
    @RequestMapping(value = "/queryScanningPaymentLoginMemberStatus", describe = "查询扫码会员后自动登录状态")
    CommonBizResult<ScanningPaymentLoginMemberStatusDTO> queryScanningPaymentLoginMemberStatus(BaseRequest request);

    /**
     * 查询寄存开起状态
     */
    @RequestMapping(value = "/queryStorageStatus", describe = "查询寄存开起状态")
    CommonBizResult<StorageStatusDTO> queryStorageStatus(BaseRequest request);

    /**
     * 现金闪结状态
     *
     * @param request BaseRequest
     */
    @RequestMapping(value = "/queryQuickPaymentFlashCashStatus", describe = "现金闪结状态")
    @Deprecated
    CommonBizResult<QuickPaymentFlashCashDTO> queryQuickPaymentFlashCashStatus(BaseRequest request);

    /**
     * 查询门店的闪付配置
     */
    @RequestMapping(value = "/queryFlashQuickPaymentSetting", describe = "查询门店的闪付配置")
    CommonBizResult<FlashQuickPaymentSettingDTO> queryFlashQuickPaymentSetting(BaseRequest request);

    /**
     * 查询门店沽清设置
     */
    @RequestMapping(value = "/queryDishSellOutSetting", describe = "查询门店沽清设置")
    CommonBizResult<DishSellOutSettingDTO> queryDishSellOutSetting(BaseRequest request);

    /**
     * 查询门店经营设置中的桌台用餐设置
     */
    @RequestMapping(value = "/queryTableDiningSetting", describe = "查询桌台用餐设置")
    CommonBizResult<TableDingingSettingDTO> queryTableDiningSetting(BaseRequest request);

    /**
     * 查询效期限设置
     */
    @RequestMapping(value = "/queryEffectiveDateSetting", describe = "查询效期限设置")
    CommonBizResult<EffectiveDateDTO> queryEffectiveDate(BaseRequest request);

    /**
     * 查询门店的所有壁纸设置内容
     */
    @RequestMapping(value = "/queryAllWallpaperSetting", describe = "查询壁纸配置")
    CommonBizResult<List<WallPaperSettingDTO>> queryAllWallpaperSetting(BaseRequest request);

    /**
     * 根据订单来源和订单类型批量获取取餐类型
     *
     * @param request 查询对象
     * @return TakeMealModeDTO
     */
    @RequestMapping(value = "/getTakeMealTypesByOrderTypes", describe = "根据订单来源和订单类型批量获取取餐类型")
    CommonBizResult<List<TakeMealModeDTO>> getTakeMealTypesByOrderTypes(QueryTakeMealTypesByOrderTypesRequest request);

    /**
     * 获取：POS设置-》点单设置-》取餐模式设置-》桌台号取餐-》选项“桌台号必选”开关
     */
    @Deprecated
    @RequestMapping(value = "/orderTableRequired", describe = "获取：POS设置-》点单设置-》取餐模式设置-》桌台号取餐-》选项“桌台号必选”开关\"")
    CommonBizResult<OrderTableRequiredDTO> orderTableRequired(BaseRequest request);

    /**
     * 查询结账是否默认勾选开发票设置
     */
    @RequestMapping(value = "/queryCheckoutSelectInvoiceSwitch", describe = "查询结账是否默认勾选开发票")
    CommonBizResult<CheckoutSelectInvoiceConfigDTO> queryCheckoutSelectInvoiceSwitch(BaseRequest request);

    /**
     * 查询当前储值是否可进行开发票
     */
    @RequestMapping(value = "/queryMemberChargeInvoiceConfig", describe = "查询储值是否开发票")
    CommonBizResult<MemberChargeInvoiceConfigDTO> queryMemberChargeInvoiceConfig(BaseRequest request);

    /**
     * 店中店配置信息
     *
     * @param request 基本入参
     * @return 店中店配置信息
     */
    @RequestMapping(value = "/queryInnerShopDeviceMenuConfig", describe = "店中店配置")
    CommonBizResult<InnerShopDeviceMenuConfigDTO> queryInnerShopDeviceMenuConfig(BaseRequest request);

    /**
     * 获取资产配置
     */
    @RequestMapping(value = "/getThirdMemberAssetsConfig", describe = "获取资产配置")
    CommonBizResult<ThirdMemberAssetsConfigResponse> getThirdMemberAssetsConfig(ThirdMemberAssetsConfigRequest request);

    /**
     * 根据erpModeId获取对应的支付方式
     */
    @RequestMapping(value = "/getPaymentByErpModeIds", describe = "根据erpModeId获取对应的支付方式")
    CommonBizResult<List<PaymentModeResp>> getPaymentByErpModeIds(PaymentQueryByErpModeIdsRequest request);
}
