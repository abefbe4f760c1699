/*
 * Declares the cart-order management endpoints: reversing a settled checkout, choosing which
 * joined tables are selected and cancelling the join, pre-checking an order before it is placed
 * (either from the cart request or from a direct promotion item request), and updating a fast-food
 * order's device affiliation, lock-table state and make mode. The interface holds no state or
 * logic; each method is a signature whose value path is declared under the two base paths listed
 * in the type-level RequestMapping, and each result is wrapped in CommonBizResult. Reverse is the
 * only method here carrying a Permission annotation, listing two authority resources. Most
 * operations return CartCompleteInfo, while reverse returns a String, cancelJoinTable a Boolean,
 * and the two pre-checks a CartOrderPreCheckResult.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.base.annotation.Permission;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.order.ReverseRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.CartOrderPreCheckResult;
import com.ralrolia.saas.pos.hall.cart.client.response.UpdateFastOrderAffiliationResult;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartOrderPreCheckRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartPromotionDirectItemRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartUpdateOrderLockTableRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.CartUpdateOrderMakeModeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.table.SetJoinOrderTableRequest;

/**
 * 购物车管理
 */
@RestController(module = "CART_MODULE")
@RequestMapping({"/cart", "/cartOrder/manager"})
public interface CartOrderManagerFacade {
    /**
     * 反结账
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/reverse", describe = "反结账")
    @Ability(domain = BizDomainEnum.ORDER, desc = "反结账", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @Permission({AuthResourceEnum.KPOS_ORD_B_POS_REPEAT, AuthResourceEnum.POS_DINGDAN_F_KUAYINGYERIFANJIEZHANG})
    CommonBizResult<String> reverse(ReverseRequest request);

    /**
     * 设置联台哪些选中
     */
    @RequestMapping(value = "/setJoinOrderTable", describe = "设置联台哪些选中")
    @Ability(domain = BizDomainEnum.ORDER, desc = "设置联台哪些选中", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<CartCompleteInfo> setJoinOrderTable(SetJoinOrderTableRequest request);

    /**
     * 取消联台
     */
    @RequestMapping(value = "/cancelJoinTable", describe = "取消联台")
    @Ability(domain = BizDomainEnum.ORDER, desc = "取消联台", businessFormat = BusinessFormatEnum.DINNER)
    CommonBizResult<Boolean> cancelJoinTable(CartBaseRequest request);

    /**
     *
     * 下单预校验
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/orderPreCheck", describe = "下单预校验")
    @Ability(domain = BizDomainEnum.ORDER, desc = "下单预校验", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartOrderPreCheckResult> orderPreCheck(CartOrderPreCheckRequest request);

    /**
     * 下单预校验
     * @param request
     * @return
     */
    @RequestMapping(value = "/directOrderPreCheck", describe = "下单预校验")
    @Ability(domain = BizDomainEnum.ORDER, desc = "下单预校验", businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartOrderPreCheckResult> directOrderPreCheck(CartPromotionDirectItemRequest request);

    /**
     * 更新快餐订单归属关系
     */
    @RequestMapping(value = "/updateFastOrderAffiliation", describe = "更新快餐订单与设备的归属关系")
    @Ability(domain = BizDomainEnum.ORDER, desc = "更新快餐订单与设备的归属关系", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<UpdateFastOrderAffiliationResult> updateFastOrderAffiliation(UpdateFastOrderAffiliationRequest request);

    // Updates the order's lock-table setting from a CartUpdateOrderLockTableRequest. Unlike the
    // join-table methods above, which are declared for DINNER, this one is declared only for the
    // LIGHT_FAST_FOOD business format, and it answers with the cart's CartCompleteInfo.
    @RequestMapping(value = "/updateOrderLockTable", describe = "更新订单锁台")
    @Ability(domain = BizDomainEnum.ORDER, desc = "更新订单锁台", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> updateOrderLockTable(CartUpdateOrderLockTableRequest request);

    // Updates how the order is to be made, using a CartUpdateOrderMakeModeRequest. Like
    // updateOrderLockTable it is limited to LIGHT_FAST_FOOD and returns CartCompleteInfo, so the
    // two fast-food order settings share one response shape.
    @RequestMapping(value = "/updateOrderMakeMode", describe = "更新订单制作模式")
    @Ability(domain = BizDomainEnum.ORDER, desc = "更新订单制作模式", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD})
    CommonBizResult<CartCompleteInfo> updateOrderMakeMode(CartUpdateOrderMakeModeRequest request);
}
