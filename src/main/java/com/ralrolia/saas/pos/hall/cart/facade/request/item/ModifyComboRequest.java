/*
 * Carries the parameters for changing the sub-items inside a combo that is already in the cart, on
 * top of the shared CartBaseRequest fields. A caller names the cart entry by cartItemId and gives
 * the groups to add in addComboGroupList. It may also pass price-change, ordered and discount
 * markers, all as strings. Five boolean switches choose which checks run: cooking method,
 * per-order limit and stock are checked unless turned off, while dinner time and item price are
 * checked only when turned on. The class only holds state, and its accessors read and write the
 * fields directly.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.item;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.model.ComboGroup;

import java.util.List;

/**
 * 修改套餐内子品
 */
public class ModifyComboRequest extends CartBaseRequest {

    /**
     * 购物车条目id
     */
    private String cartItemId;

    /**
     * 改价信息
     */
    private String changePriceStr;

    /**
     * 已点标识
     */
    private String orderedFlag;

    /**
     * 是否参与菜品级会员折扣
     */
    private String dishDiscountFlag;

    /**
     * Combo groups to add to the entry. The setter keeps the list reference it is given, and the
     * field is null when never set, so readers must handle null.
     */
    private List<ComboGroup> addComboGroupList;

    /**
     * 是否校验做法
     */
    private boolean checkCookingMethod = true;

    /**
     * Off by default, unlike the cooking-method, limit and stock switches, so dinner-time rules
     * are skipped unless a caller sets this to true.
     */
    private boolean checkDinnerTime = false;

    /**
     * 是否校验单次限点
     */
    private boolean checkLimitOrderRule = true;

    /**
     * Also off by default, so item price is checked only when a caller enables it.
     */
    private boolean checkItemPrice = false;

    /**
     * 是否校验商品库存
     */
    private boolean checkStockCanOverSold = true;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getOrderedFlag() {
        return orderedFlag;
    }

    public void setOrderedFlag(String orderedFlag) {
        this.orderedFlag = orderedFlag;
    }

    public String getDishDiscountFlag() {
        return dishDiscountFlag;
    }

    public void setDishDiscountFlag(String dishDiscountFlag) {
        this.dishDiscountFlag = dishDiscountFlag;
    }

    public List<ComboGroup> getAddComboGroupList() {
        return addComboGroupList;
    }

    public void setAddComboGroupList(List<ComboGroup> addComboGroupList) {
        this.addComboGroupList = addComboGroupList;
    }

    public boolean isCheckCookingMethod() {
        return checkCookingMethod;
    }

    public void setCheckCookingMethod(boolean checkCookingMethod) {
        this.checkCookingMethod = checkCookingMethod;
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
}
