/*
 * Declares lookups and calculations over store configuration: enabled businesses and module codes,
 * ordering and order-acceptance rules, business-day dates, payment modes, take-meal numbers and
 * modes, tables and areas, handover, delivery, booking and brand settings. Most methods take a
 * request and return a CommonBizResult wrapping a DTO, list, set, string or count;
 * queryBaseSetting is the one method returning a BusinessSettingResult directly. The interface
 * holds no state and declares no required call order. Some methods take no argument at all, so
 * these signatures do not show how such calls identify the store they read.
 */
package com.ralrolia.saas.pos.base.settings.client.business;

import com.ralrolia.saas.pos.base.settings.client.dto.MustOrderDishPlanDTO;
import com.ralrolia.saas.pos.base.settings.client.request.AreaQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BaseSettingsQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BusinessDayCalcRequest;
import com.ralrolia.saas.pos.base.settings.client.request.BusinessQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DeskQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.DinnerOrderSettingQueryRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.DiscountQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.GetSerialNumberRequest;
import com.ralrolia.saas.pos.base.settings.client.request.HandoverTemplateQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentKeywordSearchRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryByErpModeIdsRequest;
import com.ralrolia.saas.pos.base.settings.client.request.PaymentQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryBrandAssetConfigRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryMustOrderPlanRequest;
import com.ralrolia.saas.pos.base.settings.client.request.QueryTakeMealTypeByOrderTypeRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TableAreaMushDishQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.TakeMealQueryRequest;
import com.ralrolia.saas.pos.base.settings.client.request.setting.TakeMealNextKeyGetRequest;
import com.ralrolia.saas.pos.base.settings.client.response.AreaDeskResp;
import com.ralrolia.saas.pos.base.settings.client.response.AreaResp;
import com.ralrolia.saas.pos.base.settings.client.response.BrandAssetsConfigResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayDetailResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessDayResp;
import com.ralrolia.saas.pos.base.settings.client.response.BusinessWorkTimeResp;
import com.ralrolia.saas.pos.base.settings.client.response.CheckOutPaymentResp;
import com.ralrolia.saas.pos.base.settings.client.response.CloseBillSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.DiscountSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.FastFoodOrderSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.HandoverSettingResp;
import com.ralrolia.saas.pos.base.settings.client.response.PaymentModeResp;
import com.ralrolia.saas.pos.base.settings.client.response.SerialNumberResp;
import com.ralrolia.saas.pos.base.settings.client.response.TakeMealNumberResp;
import com.ralrolia.saas.pos.base.settings.client.response.VipLoginSettingResp;
import com.ralrolia.saas.pos.base.settings.common.enums.BusinessDayFormat;
import com.ralrolia.saas.pos.base.settings.dto.BusinessSettingResult;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BookingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.BusinessConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverCfgDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.HandoverTemplateDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.MiniAppSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.OrderReverseSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.RefundDishReportLossModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SubscriptionSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.AutoAcceptOrderQueryDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CallTakeMealSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CheckBillSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerAcceptOrderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DinnerOrderingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.InnerShopDeviceMenuConfigDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.LoginSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.MultiModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.MustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.OpenPlatformSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.OrderAddDishSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PartnerShopBizInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopPeriodTimeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopTakeoutChargeInfoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopTakeoutOpenDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableAreaMustDishSchemeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableDingingSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealNextKeyDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeMealSerialNumberDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TakeoutUsePosSerialNoDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ThirdAcceptOrderDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;
import java.util.Set;

public interface BaseSettingClient {

    /**
     * 查询开通业务
     * @param request
     * @return
     */
    CommonBizResult<Set<String>> queryBusi(BaseRequest request);

    /**
     * 查询开通模块编码
     * @param request
     * @return
     */
    CommonBizResult<Set<String>> queryModuleCodes(BaseRequest request);

    /**
     * 查询三方接单设置
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<ThirdAcceptOrderDTO> queryThirdAcceptOrder(BaseRequest request);

    /**
     * 查询鲜码接单设置
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<ThirdAcceptOrderDTO> querySecondCodeOrder(BaseRequest request);

    /**
     * 查询核对账单设置
     * @param request
     * @return
     */
    CommonBizResult<CheckBillSettingDTO> queryCheckBillSetting(BaseRequest request);

    /**
     * 查询下单加菜设置
     * @param request
     * @return
     */
    CommonBizResult<OrderAddDishSettingDTO> queryOrderAddDishSetting(BaseRequest request);

    /**
     * 查询扫码点餐设置
     * @param request
     * @return
     */
    CommonBizResult<DinnerOrderingDTO> queryDinnerOrderingSetting(BaseRequest request);

    /**
     * 查询扫码点餐设置
     * @param request
     * @return
     */
    CommonBizResult<DinnerOrderingDTO> queryDinnerOrderingSetting(DinnerOrderSettingQueryRequest request);

    /**
     * 查询扫码接单设置
     * @param request
     * @return
     */
    CommonBizResult<DinnerAcceptOrderDTO> queryDinnerAcceptOrder(BaseRequest request);

    /**
     * 查询可选必点方案
     * @param request
     * @return
     */
    CommonBizResult<List<MustDishSchemeDTO>> queryOptionalMustDish(BaseRequest request);

    /**
     * 查询附加费
     * @param request
     * @return
     */
    CommonBizResult<List<AdditionalFeeDTO>> getAdditionalFeeSetting(BaseRequest request);

    /**
     * 获取营业日设置
     * @return
     */
    CommonBizResult<BusinessDayResp> getBusinessDaySetting();

    /**
     * 计算营业时段的日期信息
     * @return
     */
    CommonBizResult<BusinessDayDetailResp> calculateBusinessDayDetail();

    /**
     * 计算营业时段的日期信息
     * @return
     */
    CommonBizResult<BusinessDayDetailResp> calculateBusinessDayDetail(BusinessDayCalcRequest request);

    /**
     * 根据指定的营业时段定义模式获取当前的营业时段
     * @param businessDayFormatDTO
     * @return
     */
    CommonBizResult<String> calculateBusinessDay(BusinessDayFormat businessDayFormatDTO);

    /**
     * 从生效日期到终止日期内的营业时间段
     * @return
     */
    @Deprecated
    CommonBizResult<List<BusinessWorkTimeResp>> listBusinessTime();

    /**
     * 查询活动设置
     *
     * @param discountQueryRequest 查询会员折扣活动列表请求
     * @return
     */
    CommonBizResult<List<DiscountSettingResp>> listDiscountSetting(DiscountQueryRequest discountQueryRequest);

    /**
     * 查询店规规定接单模式
     * @return
     */
    CommonBizResult<FastFoodOrderSettingResp> getFastFoodOrder();

    /**
     * 获取流水号基础配置
     * @param request
     * @return
     */
    CommonBizResult<SerialNumberResp> getSerailNumber(BaseRequest request);

    /**
     * 交接班设置
     *
     * @return
     */
    @Deprecated
    CommonBizResult<HandoverSettingResp> getHandoverSetting();

    /**
     * 结账设置
     *
     * @return
     */
    @Deprecated
    CommonBizResult<CloseBillSettingResp> getCloseBillSetting();

    /**
     * 获取支付方式
     *
     * @return
     */
    CommonBizResult<List<PaymentModeResp>> getPaymentList(PaymentQueryRequest request);

    /**
     * 白名单后获取支付方式
     *
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<List<PaymentModeResp>> getWhitePaymentList(PaymentQueryRequest request);

    /**
     * 获取支付方式配置列表
     *
     * @param request 请求
     * @return 支付方式配置列表
     */
    CommonBizResult<List<PaymentModeResp>> getSettingPaymentList(PaymentQueryRequest request);

    /**
     * 获取结账支付配置列表及面板展示
     *
     * @param request 请求
     * @return 支付方式配置列表
     */
    CommonBizResult<CheckOutPaymentResp> getCheckoutPaymentConfig(PaymentQueryRequest request);

    /**
     * 获取取餐号信息
     *
     * @param request 请求
     * @return List<TakeMealNumberResp>
     */
    CommonBizResult<List<TakeMealNumberResp>> getTakeMealNumber(TakeMealQueryRequest request);

    /**
     * 获取会员登录设置
     *
     * @return
     */
    CommonBizResult<VipLoginSettingResp> getVipLoginSetting();

    /**
     * 根据区域ID和关键字区域模糊查询桌位
     *
     * @param request 请求
     * @return List<AreaDeskResp>
     */
    CommonBizResult<List<AreaDeskResp>> getDeskList(DeskQueryRequest request);

    /**
     * 根据区域ID和关键字区域模糊查询桌位的数量
     *
     * @param request 请求
     * @return 桌位数量
     */
    CommonBizResult<Integer> countDeskNumber(DeskQueryRequest request);

    /**
     * 根据使用场景查询区域信息列表
     *
     * @return List<AreaResp>
     */
    CommonBizResult<List<AreaResp>> getAreaList();

    /**
     * 根据key查询区域信息列表
     *
     * @return List<AreaResp>
     */
    CommonBizResult<List<AreaResp>> getAreaListById(AreaQueryRequest request);

    /**
     * 查询交接班配置
     * @param request
     * @return
     */
    CommonBizResult<HandoverCfgDTO> queryHandoverConfig(BaseRequest request);

    /**
     * 查询交接班模板设置
     * @param request
     * @return
     */
    CommonBizResult<HandoverTemplateDTO> queryHandoverTemplate(HandoverTemplateQueryRequest request);

    /**
     * 查询默认shopId当前生效的模式必点
     * @param request
     * @return
     */
    CommonBizResult<List<MustOrderDishPlanDTO>> queryCurrValidMustOrderPlan(QueryMustOrderPlanRequest request);

    /**
     * 查询分桌必点方案
     * @param request
     * @return
     */
    CommonBizResult<List<TableAreaMustDishSchemeDTO>> queryTableAreaOptionalMustDish(TableAreaMushDishQueryRequest request);

    /**
     * 查询门店当前生效的营业时间
     * @param request
     * @return
     */
    CommonBizResult<List<ShopPeriodTimeDTO>> queryShopPeroidTime(BaseRequest request);

    /**
     * 查询门店当前生效的配送时间
     * @param request
     * @return
     */
    CommonBizResult<List<ShopTakeoutOpenDTO>> queryTakeoutOpenInfo(BaseRequest request);

    /**
     * 查询门店当前生效的配送费区间
     * @param request
     * @return
     */
    CommonBizResult<List<ShopTakeoutChargeInfoDTO>> queryTakeoutChargeInfo(BaseRequest request);

    /**
     * 查询门店当前生效的第三方接入业务信息
     * @param request
     * @return
     */
    CommonBizResult<List<PartnerShopBizInfoDTO>> queryPartnerShopBizInfo(BaseRequest request);

    /**
     * 查询业务类型
     * @param request
     * @return
     */
    CommonBizResult<String> queryBusinessType(BaseRequest request);

    /**
     * 根据关键字搜索自定义支付配置
     * @param request
     * @return
     */
    CommonBizResult<List<PaymentModeResp>> getCustomPaymentConfigByKeyword(PaymentKeywordSearchRequest request);

    /**
     * 查询预约设置
     * @param request
     * @return
     */
    CommonBizResult<BookingSettingDTO> queryBookingSetting(BaseRequest request);

    /**
     * 查询叫号取餐相关设置
     * @param request
     * @return
     */
    CommonBizResult<CallTakeMealSettingDTO> queryCallTakeMealSetting(BaseRequest request);

    /**
     * 查询门店全部的取餐模式
     * @param request
     * @return 模式list
     */
    CommonBizResult<TakeMealModeDTO> getTakeMealType(BaseRequest request);

    /**
     * 获取下一个取餐号key
     * @param request
     * @return
     */
    CommonBizResult<TakeMealNextKeyDTO> getTakeMealNextKey(TakeMealNextKeyGetRequest request);

    /**
     * 根据shopId查询小程序配置
     * @param request
     * @return
     */
    CommonBizResult<MiniAppSettingDTO> getMiniAppSetting(BaseRequest request);

    /**
     * 查询退菜报损设置
     * @param baseRequest
     * @return
     */
    CommonBizResult<RefundDishReportLossModeDTO> queryRefundDishReportLossMode(BaseRequest baseRequest);

    /**
     * 查询营业设置
     * @param request
     * @return
     */
    CommonBizResult<BusinessConfigDTO> queryBusinessSetting(BusinessQueryRequest request);

    /**
     * 查询自动接单设置
     * @param request
     * @return
     */
    CommonBizResult<AutoAcceptOrderQueryDTO> queryAutoAcceptOrderSetting(BaseRequest request);

    /**
     * 查询预定叫号设置
     * @param request
     * @return
     */
    CommonBizResult<SubscriptionSettingDTO> querySubscriptionSetting(BaseRequest request);

    /**
     * 预约订单返单配置
     * @param request
     * @return
     */
    CommonBizResult<OrderReverseSettingDTO> queryOrderReverseSetting(BaseRequest request);

    /**
     * 取餐模式查询
     * @param request
     * @return
     */
    CommonBizResult<TakeMealModeDTO> getTakeMealTypeByOrderType(QueryTakeMealTypeByOrderTypeRequest request);

    /**
     * 取流水号
     * @param request
     * @return
     */
    CommonBizResult<TakeMealSerialNumberDTO> getSerialNumber(GetSerialNumberRequest request);

    /**
     * 店内点餐设置
     * @param request
     * @return
     */
    CommonBizResult<TableDingingSettingDTO> queryTableDiningSetting(BaseRequest request);

    /**
     * 登录设置
     * @param request
     * @return
     */
    CommonBizResult<LoginSettingDTO> queryLoginSetting(BaseRequest request);

    /**
     * 店内自助下单设置：queryTableDiningSetting
     * 扫码下单设置: queryCheckBillSetting \ queryDinnerOrderingSetting\ queryDinnerAcceptOrder
     * @param request
     * @return
     */
    CommonBizResult<MultiModeDTO> queryMultiModeSetting(BaseRequest request);

    /**
     * 开放平台配置
     * @param request
     * @return
     */
    CommonBizResult<OpenPlatformSettingDTO> queryOpenPlatformSetting(BaseRequest request);

    /**
     * 第三方外卖是否使用POS流水号
     * @param request
     * @return
     */
    CommonBizResult<TakeoutUsePosSerialNoDTO> queryTakeoutUsePosSerialNo(BaseRequest request);

    /**
     * 商家端获取基础设置
     * @param request
     * @return
     */
    BusinessSettingResult queryBaseSetting(BaseSettingsQueryRequest request);

    /**
     * 获取品牌资产配置
     * @param request
     * @return
     */
    CommonBizResult<BrandAssetsConfigResp> queryBrandAssetConfig(QueryBrandAssetConfigRequest request);

    /**
     * 获取小屏设备展示设置
     * @param request
     * @return
     */
    CommonBizResult<InnerShopDeviceMenuConfigDTO> queryInnerShopDeviceMenuConfig(BaseRequest request);

    /**
     * 获取所有erpMode支付方式配置列表 ，包含重复的
     * @param request
     * @return
     */
    CommonBizResult<List<PaymentModeResp>> getPaymentByErpModeIds(PaymentQueryByErpModeIdsRequest request);
}
