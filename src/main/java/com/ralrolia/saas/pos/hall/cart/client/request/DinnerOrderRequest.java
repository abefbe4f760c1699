/*
 * Carries the options for an order request built on a cart, mostly switches for checks on the
 * order. The dinner-time, order-limit-rule, item-price and stock checks default on. The pre-check,
 * coupon, cooking-method, item-source and must-dish checks default off. Promo removal and ticket
 * printing are nullable Booleans, so leaving them unset is distinct from false. The id lists stay
 * null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.OperateItemSourceType;

import java.util.List;

public class DinnerOrderRequest extends CartBaseRequest {

    /**
     * A String rather than a Boolean, so any code can be stored; nothing here checks it.
     */
    @OpenField
    private String jointTableFlag;

    //当前购物车加菜
    private List<String> orderIdList;

    /**
     * A primitive with no initialiser, so it is false by default.
     */
    @OpenField
    private boolean preCheck;

    /**
     * A primitive initialised by unboxing Boolean.FALSE, so it starts as plain false. Its getter
     * is named getCouponCheck, not isCouponCheck.
     */
    private boolean couponCheck = Boolean.FALSE;

    @OpenField
    private boolean checkCookingMethod = Boolean.FALSE;

    @OpenField
    private boolean checkItemSourceChange = Boolean.FALSE;

    /**
     * Defaults to the code of OperateItemSourceType.ALL, so every item source is covered unless a
     * caller narrows it.
     */
    @OpenField
    private String operateItemSourceType = OperateItemSourceType.ALL.getCode();

    @OpenField
    private List<String> ticketExitIds;

    @OpenField
    private List<String> orderPrintTypes;

    /**
     * 是否校验就餐时间
     */
    @OpenField
    private boolean checkDinnerTime = Boolean.TRUE;

    /**
     * 是否校验限制订单规则
     */
    @OpenField
    private boolean checkLimitOrderRule = Boolean.TRUE;

    /**
     * 限制订单规则范围
     */
    @OpenField
    private String limitOrderRuleRangeType;

    /**
     * 是否检查时价商品价格
     */
    @OpenField
    private boolean checkItemPrice = Boolean.TRUE;

    /**
     * 是否校验库存
     */
    @OpenField
    private boolean checkStockCanOverSold = Boolean.TRUE;

    /**
     * 是否校验促销商品是否下架
     */
    @OpenField
    private Boolean checkPromoRemove;

    /**
     * Null until set, so code that reads it must handle null as well as an empty list.
     */
    @OpenField
    private List<String> currOrderCartItemIdList;

    /**
     * Off by default, unlike the dinner-time, limit-rule, price and stock checks, which start on.
     */
    @OpenField
    private boolean checkOrderMustDish = false;

    /**
     * Three-state: null means the caller gave no value, which is distinct from an explicit false.
     */
    @OpenField
    private Boolean printTicketFlag;

    public boolean isCheckOrderMustDish() {
        return checkOrderMustDish;
    }

    public void setCheckOrderMustDish(boolean checkOrderMustDish) {
        this.checkOrderMustDish = checkOrderMustDish;
    }

    /**
     * Returns true unless setCheckItemPrice(false) was called, because the field starts true.
     */
    public boolean isCheckItemPrice() {
        return checkItemPrice;
    }

    public void setCheckItemPrice(boolean checkItemPrice) {
        this.checkItemPrice = checkItemPrice;
    }

    public boolean isCheckStockCanOverSold() {
        return checkStockCanOverSold;
    }

    public void setCheckStockCanOverSold(boolean checkStockCanOverSold) {
        this.checkStockCanOverSold = checkStockCanOverSold;
    }

    public List<String> getCurrOrderCartItemIdList() {
        return currOrderCartItemIdList;
    }

    public void setCurrOrderCartItemIdList(List<String> currOrderCartItemIdList) {
        this.currOrderCartItemIdList = currOrderCartItemIdList;
    }

    public String getJointTableFlag() {
        return jointTableFlag;
    }

    public void setJointTableFlag(String jointTableFlag) {
        this.jointTableFlag = jointTableFlag;
    }

    public List<String> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public boolean isPreCheck() {
        return preCheck;
    }

    public void setPreCheck(boolean preCheck) {
        this.preCheck = preCheck;
    }

    public boolean isCheckCookingMethod() {
        return checkCookingMethod;
    }

    public void setCheckCookingMethod(boolean checkCookingMethod) {
        this.checkCookingMethod = checkCookingMethod;
    }

    public boolean isCheckItemSourceChange() {
        return checkItemSourceChange;
    }

    public void setCheckItemSourceChange(boolean checkItemSourceChange) {
        this.checkItemSourceChange = checkItemSourceChange;
    }

    public String getOperateItemSourceType() {
        return operateItemSourceType;
    }

    public void setOperateItemSourceType(String operateItemSourceType) {
        this.operateItemSourceType = operateItemSourceType;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    public boolean getCouponCheck() {
        return couponCheck;
    }

    public void setCouponCheck(boolean couponCheck) {
        this.couponCheck = couponCheck;
    }

    public List<String> getOrderPrintTypes() {
        return orderPrintTypes;
    }

    public void setOrderPrintTypes(List<String> orderPrintTypes) {
        this.orderPrintTypes = orderPrintTypes;
    }

    public boolean isCheckDinnerTime() {
        return checkDinnerTime;
    }

    public void setCheckDinnerTime(boolean checkDinnerTime) {
        this.checkDinnerTime = checkDinnerTime;
    }

    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    /**
     * May return null; unboxing the result into a boolean without a check throws
     * NullPointerException.
     */
    public Boolean getCheckPromoRemove() {
        return checkPromoRemove;
    }

    public void setCheckPromoRemove(Boolean checkPromoRemove) {
        this.checkPromoRemove = checkPromoRemove;
    }

    public String getLimitOrderRuleRangeType() {
        return limitOrderRuleRangeType;
    }

    public void setLimitOrderRuleRangeType(String limitOrderRuleRangeType) {
        this.limitOrderRuleRangeType = limitOrderRuleRangeType;
    }

    public Boolean getPrintTicketFlag() {
        return printTicketFlag;
    }

    public void setPrintTicketFlag(Boolean printTicketFlag) {
        this.printTicketFlag = printTicketFlag;
    }
}
