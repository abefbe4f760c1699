/*
 * Declares the cart set-up endpoints: each method takes one request object and returns a
 * CommonBizResult. Methods that change a single attribute of the cart order return only a Boolean,
 * while those that touch items, earners, the order header or number cards return a
 * CartCompleteInfo. Every method carries an Ability tag in the ORDER domain naming the business
 * formats (DINNER, LIGHT_FAST_FOOD or both) it applies to, and the two item-earner methods also
 * require the KPOS_ORD_B_POS_ITEMFEES permission. Both "/cart" and "/cart/setUp" are listed as
 * base paths for the whole interface.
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
import com.ralrolia.saas.pos.hall.cart.client.request.CartAddNoCardRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartDeleteNoCardRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartModifyNoCardRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.batch.BatchSetOrExpeditedRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetCardNoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetCartItemEarnerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetCartOrderInfoRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetDinerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetEarnerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetMealNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetOrderItemEarnerRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetOrderPrintTypeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetOrderTypeRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetTableNumRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.set.SetWaitCallRequest;

/**
 * Two base paths are declared at once, so a new method's sub-path is combined with whatever the
 * mapping implementation does for each of them.
 */
@RequestMapping(value = {"/cart","/cart/setUp"})
@RestController(module = "CART_MODULE")
public interface CartSetUpFacade {

	// Tagged for both dinner and light fast food, unlike the card, table, type and diner setters
	// below, which are tagged for light fast food only.
	@RequestMapping(value = "/setMealNum", describe = "设置就餐人数")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置就餐人数")
	CommonBizResult<Boolean> setMealNum(SetMealNumRequest setMealNumRequest);

	@RequestMapping(value = "/setCardNo", describe = "设置订单号牌")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置订单号牌")
	CommonBizResult<Boolean> setCardNo(SetCardNoRequest setCardNoRequest);

	@RequestMapping(value = "/setOrderTableNum", describe = "设置桌台号")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置桌台号")
	CommonBizResult<Boolean> setOrderTableNum(SetTableNumRequest setTableNumRequest);

	@RequestMapping(value = "/setOrderType", describe = "设置订单类型")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置订单类型")
	CommonBizResult<Boolean> setOrderType(SetOrderTypeRequest setOrderTypeRequest);

	// The describe and desc texts differ here (receiver information versus pickup person), so
	// search for either when tracing this endpoint.
	@RequestMapping(value = "/setDiner", describe = "设置收货人信息")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置取餐人")
	CommonBizResult<Boolean> setDiner(SetDinerRequest setDinerRequest);

	// Unlike the other mappings, this sub-path has no leading slash. The result is a
	// CartCompleteInfo rather than a Boolean, and the same call covers both setting and
	// cancelling.
	@RequestMapping(value = "setOrCancelWaitCall", describe = "设置等叫或者取消等叫")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER}, desc = "设置等叫或者取消等叫")
	CommonBizResult<CartCompleteInfo> setOrCancelWaitCall(SetWaitCallRequest batchSetOrCancelWaitCallRequest);

	// Dinner-only, like the wait-call endpoint, and takes a batch request type.
	@RequestMapping(value = "setOrCancelExpedited", describe = "设置加急或者取消加急")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER}, desc = "设置加急或者取消加急")
	CommonBizResult<CartCompleteInfo> setOrCancelExpedited(BatchSetOrExpeditedRequest batchSetOrExpeditedRequest);

	// Applies to both formats and needs no Permission annotation, unlike the two item-level earner
	// endpoints that follow.
	@RequestMapping(value = "/setEarner", describe = "设置提成人")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置提成人")
	CommonBizResult<CartCompleteInfo> setEarner(SetEarnerRequest setEarnerRequest);

	// The "ser" prefix in the path and method name is spelled as shown. Callers must use it
	// exactly.
	@Permission(AuthResourceEnum.KPOS_ORD_B_POS_ITEMFEES)
	@RequestMapping(value = "/serOrderItemEarner", describe = "给已下单商品设置提成人")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "给已下单商品设置提成人")
	CommonBizResult<CartCompleteInfo> serOrderItemEarner(SetOrderItemEarnerRequest setOrderItemEarnerRequest);

	// Its desc text is the same as that of serOrderItemEarner, although the describe text and
	// request type differ.
	@Permission(AuthResourceEnum.KPOS_ORD_B_POS_ITEMFEES)
	@RequestMapping(value = "/serCartItemEarner", describe = "给商品设置提成人")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "给已下单商品设置提成人")
	CommonBizResult<CartCompleteInfo> serCartItemEarner(SetCartItemEarnerRequest setCartItemEarnerRequest);

	@RequestMapping(value = "/setOrderPrintType", describe = "设置打印票据类型")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置打印票据类型")
	CommonBizResult<Boolean> setOrderPrintType(SetOrderPrintTypeRequest setOrderPrintTypeRequest);

	@RequestMapping(value = "/setCartOrderInfo", describe = "设置购物车车头信息")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.DINNER, BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "设置购物车车头信息")
	CommonBizResult<CartCompleteInfo> setCartOrderInfo(SetCartOrderInfoRequest setCartOrderInfoRequest);

	// addNoCard, modifyNoCard and deleteNoCard are all light-fast-food only and all return the
	// complete cart.
	@RequestMapping(value = "/addNoCard", describe = "添加号牌")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "添加号牌")
	CommonBizResult<CartCompleteInfo> addNoCard(CartAddNoCardRequest cartAddNoCardRequest);

	@RequestMapping(value = "/modifyNoCard", describe = "修改号牌")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "修改号牌")
	CommonBizResult<CartCompleteInfo> modifyNoCard(CartModifyNoCardRequest cartModifyNoCardRequest);

	@RequestMapping(value = "/deleteNoCard", describe = "删除号牌")
	@Ability(domain = BizDomainEnum.ORDER, businessFormat = {BusinessFormatEnum.LIGHT_FAST_FOOD}, desc = "删除号牌")
	CommonBizResult<CartCompleteInfo> deleteNoCard(CartDeleteNoCardRequest cartDeleteNoCardRequest);
}
