/*
 * Declares the cart endpoint contract as one interface of 46 abstract methods, each mapping one
 * path under the type-level base paths /cart and /cart/manager and taking a single request object.
 * Nothing here holds state. Every result comes back wrapped in CommonBizResult, and most methods
 * return a CartCompleteInfo, so a client can redraw the cart from the reply of almost any item,
 * pack, note, surcharge or prepayment call. Every method carries @Ability tagging the ORDER domain
 * and one or both business formats, DINNER and LIGHT_FAST_FOOD; these tags are what separate
 * dinner-only, fast-food-only and shared endpoints. Five methods add @Permission auth resources
 * and four give an openPath code. Three are marked @Deprecated, two of them beside a newer method
 * that takes the same or a related request.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.AddItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.DinnerOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.EmptyCartRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.MergeItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.ModifyItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.SplitItemRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.CartQueryCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartPreCheckResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CheckRemoveAddedSpiceInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.FastOrderAndFulfillResponse;
import com.ralrolia.saas.pos.hall.cart.dto.cart.HangCartDTO;
import com.ralrolia.saas.pos.hall.cart.facade.request.AddSurchargeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartModifyCrowdImageRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartModifyDinnerNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartPromotionDirectItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartSaveOperateLogRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.ChangePriceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CheckEnterSelfVerifyRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CheckEnterSelfWeighingRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DeleteOneHangCartRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.DinnerAddItemAndOrderRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.FastAddOneMustDishRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.FetchCartRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.JoinItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.ModifyCartItemNoteRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.ModifyOrderNotesRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchAbolishRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.booking.BookingGoodsValidateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.CheckRemoveAddedSpiceRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.ModifyComboRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.ModifyItemNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.RemoveCartItemBySkuRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.prepayment.AddPrepaymentRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.prepayment.DeletePrepaymentRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.prepayment.ModifyPrepaymentRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetSinglePackRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetWholePackRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.surcharge.TimeAttacheFeeOperateRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.CartDinnerOpenTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.CartJoinTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.CartOpenTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.response.BookingGoodsValidateResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CartSaveOperateLogResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckEnterSelfVerifyResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.CheckEnterSelfWeighingResponse;
import com.ralrolia.saas.pos.hall.cart.facade.response.JoinTableResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.List;

/**
 * @Description: 正点餐 kpos
 */
@RestController(module = "CART_MODULE")
@RequestMapping(value = {"/cart", "/cart/manager"})
public interface CartManagerFacade {

    /**
     * 正点餐 修改购物车就餐人数 右侧按钮
     */
    @RequestMapping(value = "/modifyDinnerNum", describe = "正餐修改购物车就餐人数", openPath = "K003006")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER, desc = "正餐修改购物车就餐人数")
    CommonBizResult<CartCompleteInfo> modifyDinnerNum(CartModifyDinnerNumRequest request);

    /**
     * 正点餐联台
     */
    @RequestMapping(value = "/cartJoinTable", describe = "正餐联台")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER, desc = "正餐联台")
    CommonBizResult<String> cartJoinTable(CartJoinTableRequest request);

    // Kept only under @Deprecated. It takes the same CartJoinTableRequest as cartJoinTable and
    // dinnerJoinTableV2 but returns a bare String, whereas dinnerJoinTableV2 returns a
    // JoinTableResponse object. Because all three share one request type, a client can switch
    // between them without changing what it sends; only the reply shape differs. Callers that need
    // more than a single string need the V2 form. The @Deprecated marker makes the Java compiler
    // warn callers of this interface, but the annotation itself leaves the @RequestMapping
    // declaration in place.
    @Deprecated
    @RequestMapping(value = "/dinnerJoinTable", describe = "正餐联台")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER, desc = "正餐联台")
    CommonBizResult<String> dinnerJoinTable(CartJoinTableRequest request);

    // The V2 path nests under the deprecated one as /dinnerJoinTable/V2, so the old and new forms
    // sit next to each other. Request type, describe text, business format and domain all match
    // the older join-table methods; only the return type changes, to JoinTableResponse. Anyone
    // changing join-table input must keep CartJoinTableRequest workable for cartJoinTable,
    // dinnerJoinTable and this method together, since any field added to or removed from that
    // class reaches all three endpoints at once.
    @RequestMapping(value = "/dinnerJoinTable/V2", describe = "正餐联台")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER, desc = "正餐联台")
    CommonBizResult<JoinTableResponse> dinnerJoinTableV2(CartJoinTableRequest request);

    // Deprecated opening path that takes CartOpenTableRequest, while openTable, which has the same
    // describe text, takes CartDinnerOpenTableRequest. Both answer with CartCompleteInfo, so a
    // change to that reply type affects both. Their inputs can change separately because the
    // request classes differ. Unlike openTable, this declaration carries no openPath code, so only
    // openTable has one. Both are DINNER-only under @Ability, so neither is declared for
    // LIGHT_FAST_FOOD.
    @Deprecated
    @RequestMapping(value = "/cartOpenTable", describe = "正餐开台")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER, desc = "正餐开台")
    CommonBizResult<CartCompleteInfo> cartOpenTable(CartOpenTableRequest request);

    // Among the cart methods here, this one replies with a single Boolean instead of a cart
    // snapshot or order data. @Permission lists two auth resources and names the first of them
    // again as the fallback; changeItemPrice uses the same shape with its own pair. Annotation
    // order has no meaning in Java, so placing @Permission above @RequestMapping here and below
    // @Ability on changeItemPrice changes nothing. It is tagged for both DINNER and
    // LIGHT_FAST_FOOD, unlike the join-table and open-table methods around it, which are
    // DINNER-only.
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_INVALID, AuthResourceEnum.KPOS_ORD_B_POS_CTINVALID} , fallback = AuthResourceEnum.KPOS_ORD_B_POS_INVALID)
    @RequestMapping(value = "/batchAbolish", describe = "批量作废")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "批量作废")
    CommonBizResult<Boolean> batchAbolish(BatchAbolishRequest request);

    /**
     * 正餐开台 基台上 右侧显示 开台 按钮 返回CartCompleteInfo 开台 创建订单 跳转到菜品页面
     */
    @RequestMapping(value = "/openTable", describe = "正餐开台", openPath = "K003001")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER,desc = "正餐开台")
    CommonBizResult<CartCompleteInfo> openTable(CartDinnerOpenTableRequest request);


    /**
     * 正点餐通用 加购
     */
    @RequestMapping(value = "/addItem", describe = "购物车加购")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "购物车加购")
    CommonBizResult<CartCompleteInfo> addItem(AddItemRequest request);

    /**
     * 正点餐修改购物车商品
     * 1、修改购物车单品（数量、属性、备注等）
     * 2、重量变化，重新请求算价
     */
    @RequestMapping(value = "/modifyCartItem", describe = "修改购物车商品")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "修改购物车商品")
    CommonBizResult<CartCompleteInfo> modifyCartItem(ModifyItemRequest request);

    // Answers with the whole CartCompleteInfo rather than only the lines produced by the split, so
    // the client rebuilds its cart view from one object. SplitItemRequest is a separate type from
    // the MergeItemRequest used by mergeItem, so the two inputs can differ. The @Ability desc here
    // is the same text as on modifyCartItem and mergeItem, so among those three only the describe
    // values of @RequestMapping tell the operations apart. Split and merge are both tagged for the
    // dinner and fast-food formats alike.
    @RequestMapping(value = "/splitItem", describe = "拆分购物车商品")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "修改购物车商品")
    CommonBizResult<CartCompleteInfo> splitItem(SplitItemRequest request);

    /**
     * 正点餐合并购物车商品
     * 1、传入需要合并的id
     */
    @RequestMapping(value = "/mergeItem", describe = "合并购物车商品")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "修改购物车商品")
    CommonBizResult<CartCompleteInfo> mergeItem(MergeItemRequest request);

    /**
     * 正点餐通用改价
     */
    @RequestMapping(value = "/changeItemPrice", describe = "改价")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "改价")
    @Permission(value = {AuthResourceEnum.KPOS_ORD_B_POS_PRICECHANGE, AuthResourceEnum.KPOS_ORD_B_POS_LINSHICAIPRICECHANGE}, fallback = AuthResourceEnum.KPOS_ORD_B_POS_PRICECHANGE)
    CommonBizResult<CartCompleteInfo> changeItemPrice(ChangePriceRequest request);


    /**
     * 点餐通用删除单品
     */
    @RequestMapping(value = "/deleteItem", describe = "删除单品")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "删除单品")
    CommonBizResult<CartCompleteInfo> deleteItem(DeleteItemRequest request);


    /**
     * 正点餐通用 清空购物车
     */
    @RequestMapping(value = "/emptyCart", describe = "清空购物车")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "清空购物车")
    CommonBizResult<CartCompleteInfo> emptyCart(EmptyCartRequest request);


    /**
     * 快餐挂单
     */
    @RequestMapping(value = "/hangCart", describe = "挂单")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "挂单")
    CommonBizResult<CartCompleteInfo> hangCart(CartBaseRequest request);

    /**
     * 快餐取单
     */
    @RequestMapping(value = "/fetchCart", describe = "取单")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "取单")
    CommonBizResult<CartCompleteInfo> fetchCart(FetchCartRequest request);


    /**
     * 快餐删除挂单项
     */
    @RequestMapping(value = "/deleteOneHangCart", describe = "删除挂单列表中一单")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "删除挂单列表中一单")
    CommonBizResult<List<HangCartDTO>> deleteOneHangCart(DeleteOneHangCartRequest request);

    /**
     * 点餐通用整单备注修改
     */
    @RequestMapping(value = "/modifyOrderNote", describe = "修改整单备注", openPath = "K003008")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "修改整单备注")
    CommonBizResult<CartCompleteInfo> modifyOrderNote(ModifyOrderNotesRequest request);


    /**
     * 点餐单品通用备注
     */
    @RequestMapping(value = "/modifyCartItemNote", describe = "修改单品备注")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "修改单品备注")
    CommonBizResult<CartCompleteInfo> modifyCartItemNote(ModifyCartItemNoteRequest request);


    /**
     * 正快餐设置单品打包
     */
    @RequestMapping(value = "/setSinglePack", describe = "设置单品打包")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "设置单品打包")
    CommonBizResult<CartCompleteInfo> setSinglePack(SetSinglePackRequest request);


    /**
     * 快餐设置整单打包
     */
    @RequestMapping(value = "/setWholePack", describe = "设置整单打包")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "设置整单打包")
    CommonBizResult<CartCompleteInfo> setWholePack(SetWholePackRequest request);


    /**
     * 正快餐添加整单附加费
     */
    @RequestMapping(value = "/addSurcharge", describe = "添加整单附加费")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "添加整单附加费")
    CommonBizResult<CartCompleteInfo> addSurcharge(AddSurchargeRequest request);


    /**
     * 快餐下单并履约
     */
    @RequestMapping(value = "/fastOrderAndFulfill", describe = "快餐下单并履约")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "快餐下单并履约")
    CommonBizResult<OrderInfo> fastOrderAndFulfill(DinnerOrderRequest request);

    // Sibling of fastOrderAndFulfill at its own path, /fastOrderAndFulfillV2, rather than nested
    // under the older path like the join-table V2. It accepts the same DinnerOrderRequest and
    // changes only the reply, from OrderInfo to FastOrderAndFulfillResponse. The same request type
    // also drives dinnerOrder, which alone among the three has @Permission with
    // KPOS_ORD_B_POS_CREATE and an openPath code; neither fast-order-and-fulfil variant declares a
    // permission here. Both variants are LIGHT_FAST_FOOD only, yet a field added to
    // DinnerOrderRequest for dinner ordering still travels through these fast-food endpoints.
    @RequestMapping(value = "/fastOrderAndFulfillV2", describe = "快餐下单并履约")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "快餐下单并履约")
    CommonBizResult<FastOrderAndFulfillResponse> fastOrderAndFulfillV2(DinnerOrderRequest request);

    /**
     * 正快餐下单
     */
    @Permission({AuthResourceEnum.KPOS_ORD_B_POS_CREATE})
    @RequestMapping(value = "/dinnerOrder", describe = "正快餐下单", openPath = "K003003")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "正快餐下单")
    CommonBizResult<CartCompleteInfo> dinnerOrder(DinnerOrderRequest request);

    /**
     * 正餐加购并下单
     */
    @RequestMapping(value = "/dinnerAddItemAndOrder", describe = "正餐加购并下单")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER,desc = "正餐加购并下单")
    CommonBizResult<CartCompleteInfo> dinnerAddItemAndOrder(DinnerAddItemAndOrderRequest request);

    /**
     * 根据cartId查询订单的云端订单号
     */
    @Deprecated
    @RequestMapping(value = "/queryCloudOrderNo", describe = "查询订单的云端订单")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "查询订单的云端订单")
    CommonBizResult<String> queryCloudOrderNo(CartQueryCloudOrderNoRequest request);


    /**
     * 1、单品加一
     * 2、一键沽清、一键可售
     * 3、菜品数量修改弹框
     */
    @RequestMapping(value = "/modifyItemNum", describe = "修改商品数量")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "修改商品数量")
    CommonBizResult<CartCompleteInfo> modifyItemNum(ModifyItemNumRequest request);

    /**
     * 通过skuId移除未下单商品
     */
    @RequestMapping(value = "/removeCartItemBySku", describe = "通过skuId移除未下单商品")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "通过skuId移除未下单商品")
    CommonBizResult<CartCompleteInfo> removeCartItemBySku(RemoveCartItemBySkuRequest request);

    /**
     * 移除加料商品时的二次弹框提示校验
     */
    @RequestMapping(value = "/checkRemoveAddedSpice", describe = "移除加料商品时的二次弹框提示校验")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "移除加料商品时的二次弹框提示校验")
    CommonBizResult<CheckRemoveAddedSpiceInfo> checkRemoveAddedSpice(CheckRemoveAddedSpiceRequest request);

    /**
     * 营销活动商品购车下单 加购
     */
    @RequestMapping(value = "/directOrderPromotionItem", describe = "营销活动商品购车下单")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "营销活动商品购车下单")
    CommonBizResult<CartCompleteInfo> directOrderPromotionItem(CartPromotionDirectItemRequest request);

    /**
     * 咨询营销活动商品购车下单
     */
    @RequestMapping(value = "/diffDirectOrderPromotionItem", describe = "咨询营销活动商品购车下单")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "咨询营销活动商品购车下单")
    CommonBizResult<List<PosOrderItemDTO>> diffDirectOrderPromotionItem(CartPromotionDirectItemRequest request);


    /**
     * 预订开台选择时，需要校验预定菜品是否存在（删除、沽清、不可售、打包才能购买、未到可售时间段）
     */
    @RequestMapping(value = "/checkBookingGoods", describe = "预订开台预订菜品预校验")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "预订开台预订菜品预校验")
    CommonBizResult<BookingGoodsValidateResponse> checkBookingGoods(BookingGoodsValidateRequest request);

    /**
     * 正餐修改套餐，套餐加子菜
     */
    @RequestMapping(value = "/modifyCombo", describe = "修改套餐，套餐加子菜")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "修改套餐，套餐加子菜")
    CommonBizResult<CartCompleteInfo> modifyCombo(ModifyComboRequest request);


    /**
     * 快餐关闭自选必点菜弹框
     */
    @RequestMapping(value = "/closeOptionalMustDish", describe = "关闭自选必点菜弹框")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "关闭自选必点菜弹框")
    CommonBizResult<CartCompleteInfo> closeOptionalMustDish(CartBaseRequest request);


    /**
     * 手动添加预付金
     */
    @RequestMapping(value = "/addPrepayment", describe = "手动添预付金")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "手动添加预付金")
    CommonBizResult<CartCompleteInfo> addPrepayment(AddPrepaymentRequest request);


    /**
     * 修改预付金金额
     */
    @Permission(AuthResourceEnum.POS_JIEZHANG_F_YAJINXIUGAI)
    @RequestMapping(value = "/modifyPrepayment", describe = "修改预付金金额")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "修改预付金金额")
    CommonBizResult<CartCompleteInfo> modifyPrepayment(ModifyPrepaymentRequest request);


    /**
     * 删除预付金
     */
    @Permission(AuthResourceEnum.POS_JIEZHANG_F_YAJINXIUGAI)
    @RequestMapping(value = "/deletePrepayment", describe = "删除预付金")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "删除预付金")
    CommonBizResult<CartCompleteInfo> deletePrepayment(DeletePrepaymentRequest request);

    /**
     * 快餐进入自助称重界面校验
     */
    @RequestMapping(value = "/checkEnterSelfWeighing", describe = "进入自助称重校验")
    @Ability(businessFormat = BusinessFormatEnum.LIGHT_FAST_FOOD, domain = BizDomainEnum.ORDER, desc = "进入自助称重校验")
    CommonBizResult<CheckEnterSelfWeighingResponse> checkEnterSelfWeighing(CheckEnterSelfWeighingRequest request);


    /**
     * 快餐进入自助核销界面校验
     */
    @RequestMapping(value = "/checkEnterSelfVerify", describe = "进入自助核销校验")
    @Ability(businessFormat = BusinessFormatEnum.LIGHT_FAST_FOOD, domain = BizDomainEnum.ORDER, desc = "进入自助核销校验")
    CommonBizResult<CheckEnterSelfVerifyResponse> checkEnterSelfVerify(CheckEnterSelfVerifyRequest request);


    /**
     * 正餐关联主子菜品（拼菜）
     */
    @RequestMapping(value = "/joinItem", describe = "关联主子菜品")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "拼菜")
    CommonBizResult<CartCompleteInfo> joinItem(JoinItemRequest request);

    /**
     * 下单预校验
     */
    @RequestMapping(value = "/cartPreCheck", describe = "下单预校验")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "下单预校验")
    CommonBizResult<CartPreCheckResponse> cartPreCheck(CartPreCheckRequest request);


    /**
     * 快餐增加一份必点菜
     */
    @RequestMapping(value = "/fastAddOneMustDish", describe = "快餐增加一份必点菜")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, domain = BizDomainEnum.ORDER, desc = "快餐增加一份必点菜")
    CommonBizResult<CartCompleteInfo> fastAddOneMustDish(FastAddOneMustDishRequest request);


    // DINNER-only endpoint whose describe text covers timed service-fee operations as a group, all
    // sent as one TimeAttacheFeeOperateRequest type to a single path. Like most methods here, it
    // replies with the full CartCompleteInfo. It declares no @Permission and no openPath code. Its
    // @Ability tags leave out LIGHT_FAST_FOOD, so fast-food carts are not among the formats listed
    // for it.
    @RequestMapping(value = "/timeAttachFeeOperate", describe = "计时服务费相关操作")
    @Ability(businessFormat = {BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "计时服务费相关操作")
    CommonBizResult<CartCompleteInfo> timeAttachFeeOperate(TimeAttacheFeeOperateRequest request);

    /**
     * 保存购物车操作日志
     */
    @RequestMapping(value = "/saveOperateLog", describe = "保存购物车操作日志")
    @Ability(businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER}, domain = BizDomainEnum.ORDER, desc = "保存购物车操作日志")
    CommonBizResult<CartSaveOperateLogResponse> saveOperateLog(CartSaveOperateLogRequest request);

    /**
     * 正餐修改人群画像
     */
    @RequestMapping(value = "/modifyCrowdImage", describe = "正餐修改人群画像")
    @Ability(businessFormat = BusinessFormatEnum.DINNER, domain = BizDomainEnum.ORDER, desc = "正餐修改人群画像")
    CommonBizResult<CartCompleteInfo> modifyCrowdImage(CartModifyCrowdImageRequest request);
}
