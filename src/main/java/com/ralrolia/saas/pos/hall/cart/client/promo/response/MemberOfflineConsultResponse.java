/*
 * Carries the result of an offline member consultation as a plain mutable bean: selected and
 * unselected associate item lists, a maximum member consume fee, and two all-item flags. Each
 * getter returns the stored field as is and each setter replaces it, so the object and its callers
 * share any list instance passed in.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import com.ralrolia.saas.pos.hall.cart.dto.promo.SelectPromoAssociateItem;

import java.util.List;

public class MemberOfflineConsultResponse {

    /**
     * 已选列表，用于还原已选记录
     */
    private List<SelectPromoAssociateItem> selectAssociateItemList;

    /**
     * 未选列表，用于还原未选记录
     */
    private List<SelectPromoAssociateItem> unSelectAssociateItemList;

    /**
     * 最大会员消费金额
     */
    private Long maxMemberConsumeFee;

    /**
     * 订单是否全品可用，默认false
     */
    private boolean orderValidateAllItem;

    /**
     * 门店是否支持全品适用，默认false
     */
    private boolean shopValidateAllItem;

    /**
     * Returns null until a list is set, because the field has no initializer, so code that
     * iterates it must handle null.
     */
    public List<SelectPromoAssociateItem> getSelectAssociateItemList() {
        return selectAssociateItemList;
    }

    public void setSelectAssociateItemList(List<SelectPromoAssociateItem> selectAssociateItemList) {
        this.selectAssociateItemList = selectAssociateItemList;
    }

    public List<SelectPromoAssociateItem> getUnSelectAssociateItemList() {
        return unSelectAssociateItemList;
    }

    public void setUnSelectAssociateItemList(List<SelectPromoAssociateItem> unSelectAssociateItemList) {
        this.unSelectAssociateItemList = unSelectAssociateItemList;
    }

    /**
     * This is a boxed Long, so null means no fee was set, unlike the two boolean flags, which read
     * false when never set.
     */
    public Long getMaxMemberConsumeFee() {
        return maxMemberConsumeFee;
    }

    public void setMaxMemberConsumeFee(Long maxMemberConsumeFee) {
        this.maxMemberConsumeFee = maxMemberConsumeFee;
    }

    /**
     * Because the flag is a primitive boolean, it cannot be null and an unset response always
     * reports false here.
     */
    public boolean isOrderValidateAllItem() {
        return orderValidateAllItem;
    }

    public void setOrderValidateAllItem(boolean orderValidateAllItem) {
        this.orderValidateAllItem = orderValidateAllItem;
    }

    public boolean isShopValidateAllItem() {
        return shopValidateAllItem;
    }

    public void setShopValidateAllItem(boolean shopValidateAllItem) {
        this.shopValidateAllItem = shopValidateAllItem;
    }
}
