/*
 * Declares the cart's loyalty-point endpoints: querying points, computing the amount points can
 * offset, deducting points by freezing them, and revoking a deduction by unfreezing. Every method
 * is tagged with the DISCOUNT ability domain for both LIGHT_FAST_FOOD and DINNER, and each answer
 * is wrapped in CommonBizResult. By their descriptions, decreasePoint and deletePoint form a pair,
 * the second releasing what the first froze.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.amf.client.annotation.Ability;
import com.ralrolia.saas.pos.amf.client.enums.BizDomainEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartCalculateUseAmountRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartDecreasePointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartQueryPointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.DeletePointRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCalculateUseAmountResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartDecreasePointResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartQueryPointResponse;

/**
 * 购物车积分接口
 *
 */
@RestController(module = "CART_MODULE")
@RequestMapping({"/cart", "/cart/point/facade"})
public interface CartPointOperateFacade {


    // Queries the member's points for the cart and returns them as a CartQueryPointResponse;
    // unlike the other three methods its Ability annotation precedes its RequestMapping, which
    // changes nothing in what is declared.
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "查询积分", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    @RequestMapping(value = "/queryPoint", describe = "查询积分")
    CommonBizResult<CartQueryPointResponse> queryPoint(CartQueryPointRequest request);

    /**
     * 计算积分抵扣金额
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/calculateUseAmount", describe = "计算积分抵扣金额")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "计算积分抵扣金额", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartCalculateUseAmountResponse> calculateUseAmount(CartCalculateUseAmountRequest request);

    /**
     * 扣积分（冻结)
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "/decreasePoint", describe = "扣积分（冻结)")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "扣积分（冻结)", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<CartDecreasePointResponse> decreasePoint(CartDecreasePointRequest request);

    // Revokes a point deduction and unfreezes the points, the counterpart of decreasePoint; it
    // returns only a Boolean rather than a response object.
    @RequestMapping(value = "/deletePoint", describe = "撤销积分（解冻结)")
    @Ability(domain = BizDomainEnum.DISCOUNT, desc = "撤销积分（解冻结)", businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD, BusinessFormatEnum.DINNER})
    CommonBizResult<Boolean> deletePoint(DeletePointRequest request);
}
