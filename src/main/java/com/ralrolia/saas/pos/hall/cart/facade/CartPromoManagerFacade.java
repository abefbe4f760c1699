/*
 * Declares the cart's promotion endpoints. They cover manual discounts and gifts, vouchers,
 * member-asset and activity promotions, and member login, logout and verification. They also cover
 * table-join and order-merge checks, surcharge removal, and promotion or member lookups. Every
 * method takes one request object and returns a CommonBizResult wrapping its payload. Most setters
 * return the full cart as CartCompleteInfo, while no preSet method does: those return preview or
 * list types such as CartPreviewFeeInfo, VoucherOfflineInfo or ActivityPromoListResult. Every
 * method except preSetManualDiscount carries an Ability tag, and the four endpoints from
 * joinPromoValidate to mergerRemovePromo are tagged for DINNER alone.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.promo.MemberLoginInRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.QueryMemberInfoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.RefreshMemberDiscountRecordRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.SetCartPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.response.SetCartPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.request.CancelPromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ContinueOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.PreSetManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetPromoActionRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SetPromoPackagePromoRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.VerifyManualDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.ActivityPromoListResult;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.PreSetManualDiscountResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.PreSetMemberAssetsPromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.QueryMemberInfoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.SetPromoPackagePromoResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.VerifyManualDiscountInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.VoucherOfflineInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.member.MemberLoginResponse;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoAssociateItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoDetailViewDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoPackageDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherOfflineDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteGiveRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteSurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryPromoPackageListRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.QueryThirdMemberAndAssetsRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.CartPreviewFeeInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.CheckMemberMsgCodeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.CheckMemberPasswordRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.JoinOrderValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.JoinPromoValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.JoinRemovePromoAndMemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MemberLoginOutRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MergeOrderSavePromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MergeRemovePromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.ModifyPromoApplyItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.MoveDishValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetManualPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetMemberAssetsPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetPromoActivityRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.PreSetPromoVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryCartVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryPromotionDetailRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.QueryVoucherDetailRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SendMemberMsgCodeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetBatchGiftItemDiscountRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetMemberAssetsPromoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetPromoVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.SetUseMemberPriceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.UnfreezeVoucherRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.promo.UseMemberPriceValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckMemberMsgCodeResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.QueryThirdMemberAndAssetsResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.SendMemberMsgCodeResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.promo.JoinOrderValidateResponse;

import java.util.List;

/**
 * The module name and the two base paths sit on the interface and cover every endpoint in it, and
 * each method adds only a relative path such as /checkMemberPwd. Changing or dropping either base
 * path alters the addresses existing clients call. The Ability and Permission tags are declared
 * method by method, so a new endpoint gets none of them unless it adds its own.
 */
@RestController(module = "CART_MODULE")
@RequestMapping({"/cart", "/cart/promo/manager"})
public interface CartPromoManagerFacade {

    /**
     * 校验会员支付密码
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "校验会员支付密码")
    @RequestMapping(value = "/checkMemberPwd", describe = "校验会员支付密码")
    CommonBizResult<Boolean> checkMemberPwd(CheckMemberPasswordRequest request);

    /* 选择支付方式前校验是否满足会员价使用条件*/

    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "选择支付方式校验是否满足会员价使用条件")
    @RequestMapping(value = "/useMemberPriceValidate", describe = "选择支付方式校验是否满足会员价使用条件")
    CommonBizResult<Boolean> useMemberPriceValidate(UseMemberPriceValidateRequest request);

    /**
     * 撤销优惠
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "撤销优惠")
    @RequestMapping(value = "/cancelPromo", describe = "撤销优惠")
    CommonBizResult<CartCompleteInfo> cancelPromo(CancelPromoRequest request);

    /**
     * 手动优惠预估应付
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "整单手动优惠预估应付")
    @RequestMapping(value = "/preSetManualPromo", describe = "整单手动优惠预估应付")
    CommonBizResult<CartPreviewFeeInfo> preSetManualPromo(PreSetManualPromoRequest request);

    /**
     * 合单后是否加入新命中优惠信息
     * @param request
     * @return
     */
    @Deprecated
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "合单后是否加入新命中优惠信息")
    @RequestMapping(value = "/mergeOrderSavePromo", describe = "合单后是否加入新命中优惠信息")
    CommonBizResult<CartCompleteInfo> mergeOrderSavePromo(MergeOrderSavePromoRequest request);

    /* 购物车移菜校验是否存在优惠信息*/

    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "购物车移菜校验是否存在优惠信息")
    @RequestMapping(value = "/moveDishValidate", describe = "购物车移菜校验是否存在优惠信息")
    CommonBizResult<Boolean> moveDishValidate(MoveDishValidateRequest request);

    /**
     * 选中/取选促销活动接口
     *
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "选中/取选促销活动接口")
    @RequestMapping(value = "/setPromoAction", describe = "选中/取选促销活动接口")
    CommonBizResult<CartCompleteInfo> setPromoAction(SetPromoActionRequest request);

    /**
     * 选中优惠包促销活动接口
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "选中/取选优惠包促销活动接口")
    @RequestMapping(value = "/setPromoPackagePromo", describe = "选中/取选优惠包促销活动接口")
    CommonBizResult<SetPromoPackagePromoResponse> setPromoPackagePromo(SetPromoPackagePromoRequest request);

    /**
     * 刷新当前会员产品账数据
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "刷新当前会员记账数据")
    @RequestMapping(value = "/refreshMemberDiscountRecord", describe = "刷新当前会员产品账数据")
    CommonBizResult<CartCompleteInfo> refreshMemberDiscountRecord(RefreshMemberDiscountRecordRequest request);

    /**
     * 手动优惠（整单折扣、折让/单品折扣、折让）
     * @param request
     * @return
     */
    @Permission({AuthResourceEnum.KPOS_PRI_B_POS_FREE, AuthResourceEnum.KPOS_PRI_B_POS_REBATE, AuthResourceEnum.KPOS_PRI_B_POS_DISCOUNT, AuthResourceEnum.KPOS_PRI_B_POS_PRESENT,AuthResourceEnum.KPOS_PRI_B_POS_TRADEDISCOUNT,AuthResourceEnum.KPOS_PRI_B_POS_TRADEREBATE,AuthResourceEnum.KPOS_PRI_B_POS_DISCOUNT_SCOPE,AuthResourceEnum.KPOS_PRI_B_POS_PRESENT_SCOPE})
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "手动优惠（整单折扣、折让/单品折扣、折让)")
    @RequestMapping(value = "/setManualDiscount", describe = "手动优惠（整单折扣、折让/单品折扣、折让)")
    CommonBizResult<CartCompleteInfo> setManualDiscount(SetManualDiscountRequest request);

    /**
     * 预览手动优惠（整单折扣、折让/单品折扣、折让)
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/preSetManualDiscount", describe = "预览手动优惠（整单折扣、折让/单品折扣、折让)")
    CommonBizResult<PreSetManualDiscountResponse> preSetManualDiscount(PreSetManualDiscountRequest request);

    /**
     * 分桌赠菜
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "手动优惠-分桌赠菜")
    @RequestMapping(value = "/setBatchGiftItemDiscount", describe = "手动优惠-分桌赠菜")
    CommonBizResult<CartCompleteInfo> setBatchGiftItemDiscount(SetBatchGiftItemDiscountRequest request);

    // Saves the voucher chosen or cleared on the cart and returns the full cart as
    // CartCompleteInfo. Its preview counterpart preSetPromoVoucher takes a separate request type
    // and returns VoucherOfflineInfo, the same type queryCartAllVoucher returns, so voucher data
    // from preview and query share one shape. Unlike setManualDiscount, this endpoint carries no
    // Permission tag, so only its Ability tag marks it.
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "保存选中/选取的优惠券")
    @RequestMapping(value = "/setPromoVoucher", describe = "保存选中/选取的优惠券")
    CommonBizResult<CartCompleteInfo> setPromoVoucher(SetPromoVoucherRequest request);

    /**
     * 设置选中的会员资产优惠
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "保存选中/选取的会员资产优惠")
    @RequestMapping(value = "/setMemberAssetsPromo", describe = "保存选中/选取的会员资产优惠")
    CommonBizResult<CartCompleteInfo> setMemberAssetsPromo(SetMemberAssetsPromoRequest request);

    // Sets cart promotions using a request and response pair from the client promo package, not
    // the facade request packages most other setters here use. It returns SetCartPromoResponse
    // instead of CartCompleteInfo. A caller that needs the full cart after this call must read it
    // from that response or fetch it through another endpoint.
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "设置购物车优惠")
    @RequestMapping(value = "/setCartPromo", describe = "设置购物车优惠")
    CommonBizResult<SetCartPromoResponse> setCartPromo(SetCartPromoRequest request);

    /**
     * 预选中保存选中/选取的优惠券
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "预选保存选中/选取的优惠券")
    @RequestMapping(value = "/preSetPromoVoucher", describe = "预选保存选中/选取的优惠券")
    CommonBizResult<VoucherOfflineInfo> preSetPromoVoucher(PreSetPromoVoucherRequest request);

    /**
     * 预选中保存选中/选取的会员资产类型优惠
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "预选保存选中/选取的会员资产类型优惠")
    @RequestMapping(value = "/preSetMemberAssetsPromo", describe = "预选保存选中/选取的会员资产类型优惠")
    CommonBizResult<PreSetMemberAssetsPromoResponse> preSetMemberAssetsPromo(PreSetMemberAssetsPromoRequest request);

    /**
     * 预选中保存选中/选取的活动
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "预选保存选中/选取的活动")
    @RequestMapping(value = "/preSetPromoActivity", describe = "预选保存选中/选取的活动")
    CommonBizResult<ActivityPromoListResult> preSetPromoActivity(PreSetPromoActivityRequest request);

    // Changes which dishes an activity already in the order applies to, and returns the full cart
    // as CartCompleteInfo. It acts on an activity the cart already holds. By contrast,
    // setPromoAction selects or deselects the activity itself, and preSetPromoActivity returns an
    // ActivityPromoListResult for a pre-selection before it is saved.
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "修改活动在订单的使用菜品")
    @RequestMapping(value = "/modifyPromoApplyItem", describe = "修改活动在订单中的使用菜品")
    CommonBizResult<CartCompleteInfo> modifyPromoApplyItem(ModifyPromoApplyItemRequest request);

    /**
     * 查询购物车优惠券
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "查询购物车优惠券")
    @RequestMapping(value = "/queryCartAllVoucher", describe = "查询购物车优惠券")
    CommonBizResult<VoucherOfflineInfo> queryCartAllVoucher(QueryCartVoucherRequest request);

    /**
     * 继续点餐
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "继续点餐")
    @RequestMapping(value = "/continueToOrder", describe = "继续点餐")
    CommonBizResult<CartCompleteInfo> continueToOrder(ContinueOrderRequest request);

    /**
     * 作废 参考 {@link #memberLoginV2(MemberLoginInRequest)}
     */
    @Deprecated
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "会员登录")
    @RequestMapping(value = "/memberLogin", describe = "会员登录")
    CommonBizResult<CartCompleteInfo> memberLoginIn(MemberLoginInRequest request);

    /**
     * 会员登录
     *
     * @param request 登录参数
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "会员登录")
    @RequestMapping(value = "/memberLoginV2", describe = "会员登录")
    CommonBizResult<MemberLoginResponse> memberLoginV2(MemberLoginInRequest request);

    /**
     * 会员登出
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "会员登出")
    @RequestMapping(value = "/memberLoginOut", describe = "会员登出")
    CommonBizResult<CartCompleteInfo> memberLoginOut(MemberLoginOutRequest request);

    /**
     * 移除手动优惠
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "移除手动优惠")
    @RequestMapping(value = "/removePromo", describe = "移除手动优惠")
    CommonBizResult<CartCompleteInfo> removePromo(DeleteGiveRequest request);

    /**
     * 联台合单时校验是否有优惠及会员登录
     * @param request
     * @return
     */
    @Deprecated
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "联台、合单时校验是否有优惠及会员登录")
    @RequestMapping(value = "/joinPromoValidate", describe = "联台、合单时校验是否有优惠及会员登录")
    CommonBizResult<CartCompleteInfo> joinPromoValidate(JoinPromoValidateRequest request);

    /**
     * 联台、合单校验
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "联台、合单校验")
    @RequestMapping(value = "/joinOrderValidate", describe = "联台、合单校验")
    CommonBizResult<JoinOrderValidateResponse> joinOrderValidate(JoinOrderValidateRequest request);

    /**
     * 移除优惠或者登出会员并联台
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "移除优惠或者登出会员并联台")
    @RequestMapping(value = "/joinRemovePromoAndMember", describe = "移除优惠或者登出会员并联台")
    CommonBizResult<Boolean> joinRemovePromoAndMember(JoinRemovePromoAndMemRequest request);

    /**
     * 移除优惠并且合单
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT,desc = "移除优惠并且合单")
    @RequestMapping(value = "/mergerRemovePromo", describe = "移除优惠并且合单")
    CommonBizResult<Boolean> mergerRemovePromo(MergeRemovePromoRequest request);

    /**
     * 删除附加费
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "删除附加费")
    @RequestMapping(value = "/deleteSurcharge", describe = "删除附加费")
    CommonBizResult<CartCompleteInfo> deleteSurcharge(DeleteSurchargeRequest request);

    /**
     * 解冻优惠券信息
     * @param request
     * @return
     */
    @Deprecated
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "解冻优惠券信息")
    @RequestMapping(value = "/unfreezeVoucher", describe = "解冻优惠券信息")
    CommonBizResult<CartCompleteInfo> unfreezeVoucher(UnfreezeVoucherRequest request);

    /**
     * 查询优惠券详情
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询优惠券详情")
    @RequestMapping(value = "/queryVoucherDetail", describe = "查询优惠券详情")
    CommonBizResult<VoucherOfflineDTO> queryVoucherDetail(QueryVoucherDetailRequest request);

    /**
     * 设置是否使用会员价
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "设置是否使用会员")
    @RequestMapping(value = "/setUseMemberPrice", describe = "设置是否使用会员")
    CommonBizResult<CartCompleteInfo> setUseMemberPrice(SetUseMemberPriceRequest request);

    /**
     * 校验当前商品是否可以添加手动折扣
     * @return
     */
    @Deprecated
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "校验当前商品是否可以添加手动折扣")
    @RequestMapping(value = "/verifyManualDiscount", describe = "校验当前商品是否可以添加手动折扣")
    CommonBizResult<VerifyManualDiscountInfo> verifyManualDiscount(VerifyManualDiscountRequest request);

    // Asks for a verification code to be sent to a member and returns SendMemberMsgCodeResponse.
    // Together with checkMemberMsgCode below it forms a message-code route for member checks. That
    // route sits beside checkMemberPwd, which verifies a payment password and answers only with a
    // Boolean.
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "会员发送验证码")
    @RequestMapping(value = "/sendMemberMsgCode", describe = "会员发送验证码")
    CommonBizResult<SendMemberMsgCodeResponse> sendMemberMsgCode(SendMemberMsgCodeRequest request);

    // Verifies the code a member received after sendMemberMsgCode and returns
    // CheckMemberMsgCodeResponse, a richer result than the plain Boolean of checkMemberPwd. Both
    // message-code endpoints are tagged for dinner and light fast food in the discount domain,
    // like the member login endpoints.
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "会员验证验证码")
    @RequestMapping(value = "/checkMemberMsgCode", describe = "会员验证验证码")
    CommonBizResult<CheckMemberMsgCodeResponse> checkMemberMsgCode(CheckMemberMsgCodeRequest request);

    /**
     * 查询活动详情
     *
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "会员验证验证码")
    @RequestMapping(value = "/queryPromotionDetail", describe = "查询活动详情")
    CommonBizResult<PromoDetailViewDTO> queryPromotionDetail(QueryPromotionDetailRequest request);

    /**
     * 查询优惠包列表
     *
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "查询优惠包列表")
    @RequestMapping(value = "/queryPromoPackageList", describe = "查询优惠包列表")
    CommonBizResult<List<PromoPackageDTO>> queryPromoPackageList(QueryPromoPackageListRequest request);

    /**
     * 在线查询会员详情
     *
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "在线查询会员详情")
    @RequestMapping(value = "/queryMemberInfoOnline", describe = "查询活动详情")
    CommonBizResult<QueryMemberInfoResponse> queryMemberInfoOnline(QueryMemberInfoRequest request);

    /**
     * 查询配置的商品列表
     *
     * @param request
     * @return
     */
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.DISCOUNT,desc = "会员验证验证码")
    @RequestMapping(value = "/queryPromotionGoodsResult", describe = "查询活动配置的商品列表")
    CommonBizResult<List<PromoAssociateItemDTO>> queryPromotionGoodsResult(QueryPromotionDetailRequest request);

    // Looks up a third-party member and that member's assets for the cart, and is tagged for both
    // light fast food and dinner. It returns QueryThirdMemberAndAssetsResponse, a type separate
    // from the QueryMemberInfoResponse of queryMemberInfoOnline and the MemberLoginResponse of
    // memberLoginV2. Third-party results therefore have their own shape, and callers cannot treat
    // them as either of those responses.
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.DISCOUNT, desc = "查询三方会员和资产")
    @RequestMapping(value = "/queryThirdMemberAndAssets", describe = "查询三方会员和资产")
    CommonBizResult<QueryThirdMemberAndAssetsResponse> queryThirdMemberAndAssets(QueryThirdMemberAndAssetsRequest request);

}
