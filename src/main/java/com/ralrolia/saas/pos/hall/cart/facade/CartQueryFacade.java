/*
 * Declares the read-side cart endpoints. They return the full cart, the list of hung carts, cart
 * state and asset information, base surcharges and timed-fee details, vouchers, aggregated member
 * assets, member prices, and the promotion detail linked to cart items. Further endpoints return
 * the stored-value guidance copy, check the store's self-weigh promotion settings, parse a weigh
 * barcode and return order-duration statistics. Each method takes a single request and returns its
 * result wrapped in CommonBizResult. The interface holds only declarations, so any caching,
 * validation or remote calls come from the class that implements it.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.crm.discount.pos.exposure.client.response.ItemMemberPriceQueryDTO;
import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderPromonDetailsDTO;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryItemMemberPriceRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.AnalyzeWeighBarcodeRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartQueryRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartStateQueryRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.attach.CartTimeStatsResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.AnalyzeWeighBarcodeResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartAssertsInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartStateInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.QueryMemberAssetsResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.VoucherOfflineInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.attache.QueryCartTimeStatsRequest;
import com.ralrolia.saas.pos.hall.cart.dto.cart.HangCartDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.BaseAttachFeeDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.CheckSelfWeighPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CustomChargeGuidanceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryPromoCartItemsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryVoucherListRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryMemberAssetsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.surcharge.QueryAttacheFeeDetailRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.surcharge.QuerySurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckSelfWeighPromoResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CustomChargeGuidanceResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.attach.AttacheFeeDetailResponse;

import java.util.List;

/**
 * The type-level mapping lists two base paths, "/cart" and "/cart/query". Of the fourteen methods,
 * eleven allow both DINNER and LIGHT_FAST_FOOD, while queryItemMemberPrice, queryAttachFeeDetail
 * and queryCartTimeStat allow DINNER only. The Ability domain is DISCOUNT for the member-price,
 * voucher, member-asset, asset-info, promo-item, charge-guidance and self-weigh checks, and ORDER
 * for the rest. Only queryCart carries an openPath value. queryHangCart and queryCartAssertsInfo
 * accept the plain CartBaseRequest. A method's format or domain tags must change together with its
 * callers' expectations.
 */
@RequestMapping(value = {"/cart", "/cart/query"})
@RestController(module = "CART_MODULE")
public interface CartQueryFacade {
    /**
     * 查询会员价
     */
    @RequestMapping(value = "/queryItemMemberPrice",describe = "查询")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.DISCOUNT,desc = "查询")
    CommonBizResult<ItemMemberPriceQueryDTO> queryItemMemberPrice(QueryItemMemberPriceRequest request);


    /**
     * 查询购物车
     */
    @RequestMapping(value = "/queryCart",describe = "查询购物车",openPath = "K003004")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER,desc = "查询购物车")
    CommonBizResult<CartCompleteInfo> queryCart(CartQueryRequest request);

    /**
     * 挂单列表 查询
     */
    @RequestMapping(value = "/queryHangCart",describe = "挂单列表查询")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER,desc = "挂单列表查询")
    CommonBizResult<List<HangCartDTO>> queryHangCart(CartBaseRequest cartQueryRequest);

    /**
     * 查询基础附加费列表
     */
    @RequestMapping(value = "/queryAttachFeeList",describe = "查询基础附加费列表")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER,desc = "查询基础附加费列表")
    CommonBizResult<List<BaseAttachFeeDTO>> queryAttachFeeList(QuerySurchargeRequest request);

    /**
     * 查询优惠券列表
     */
    @RequestMapping(value = "/queryVoucherList",describe = "查询优惠券列表")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询优惠券列表")
    CommonBizResult<VoucherOfflineInfo> queryVoucherList(QueryVoucherListRequest request);

    /**
     * 查询会员资产,聚合接口
     */
    @RequestMapping(value = "/queryMemberAssets",describe = "查询会员资产聚合接口")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询会员资产聚合接口")
    CommonBizResult<QueryMemberAssetsResponse> queryMemberAssets(QueryMemberAssetsRequest memberAssetsViewRequest);

    /**
     * 查询购物车状态信息
     */
    @RequestMapping(value = "/queryCartStateInfo",describe = "查询购物车状态信息")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER,desc = "查询购物车状态信息")
    CommonBizResult<CartStateInfo> queryCartStateInfo(CartStateQueryRequest request);

    /**
     * 查询购物车资产状态信息
     */
    @RequestMapping(value = "/queryCartAssertsInfo",describe = "查询购物车状态信息")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询购物车资产状态信息")
    CommonBizResult<CartAssertsInfo> queryCartAssertsInfo(CartBaseRequest request);


    /**
     * 查询购物车营销关联的购物车商品
     */
    @RequestMapping(value = "/queryPromoCartItems",describe = "查询购物车活动关联的购物车商品")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询购物车活动关联的购物车商品")
    CommonBizResult<List<PosOrderPromonDetailsDTO>> queryPromoCartItems(QueryPromoCartItemsRequest request);

    /**
     * 查询顾客储值引导文案
     */
    @RequestMapping(value = "/queryCustomChargeGuidance",describe = "查询顾客储值引导文案")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询顾客储值引导文案")
    CommonBizResult<CustomChargeGuidanceResponse> queryCustomChargeGuidance(CustomChargeGuidanceRequest request);

    /**
     * 自助称重收银校验门店营销配置
     */
    @RequestMapping(value = "/checkSelfWeighPromo",describe = "自助称重收银校验门店营销配置")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "自助称重收银校验门店营销配置")
    CommonBizResult<CheckSelfWeighPromoResponse> checkSelfWeighPromo(CheckSelfWeighPromoRequest request);

    /**
     * 解析称重条码
     */
    @RequestMapping(value = "/analyzeWeighBarcode",describe = "解析称重条码")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER,BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER,desc = "解析称重条码")
    CommonBizResult<AnalyzeWeighBarcodeResponse> analyzeWeighBarcode(AnalyzeWeighBarcodeRequest request);


    /**
     * 查询计时服务费明细
     */
    @RequestMapping(value = "/attachFeeDetail",describe = "查询计时服务费详情")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "查询计时服务费费用详情")
    CommonBizResult<AttacheFeeDetailResponse> queryAttachFeeDetail(QueryAttacheFeeDetailRequest request);


    /**
     * 查询订单时长统计信息
     */
    @RequestMapping(value = "/cartTimeStats",describe = "查询订单时长统计信息")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "查询订单时长统计信息")
    CommonBizResult<CartTimeStatsResponse> queryCartTimeStat(QueryCartTimeStatsRequest request);

}
