/*
 * Carries the cart items a member discount may cover, a fee cap and two item-scope flags, with
 * hand-written accessors. The flags are primitives and default to false. maxMemberConsumeFee is a
 * boxed Long and stays null until set.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;

public class MemberAssociateItemDTO {

    private List<CartDishMappingDTO> cartDishMappingDTOList;
    private Long maxMemberConsumeFee;
    private boolean orderValidateAllItem;
    private boolean shopValidateAllItem;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<CartDishMappingDTO> getCartDishMappingDTOList() {
        return cartDishMappingDTOList;
    }

    public void setCartDishMappingDTOList(List<CartDishMappingDTO> cartDishMappingDTOList) {
        this.cartDishMappingDTOList = cartDishMappingDTOList;
    }

    public Long getMaxMemberConsumeFee() {
        return maxMemberConsumeFee;
    }

    public void setMaxMemberConsumeFee(Long maxMemberConsumeFee) {
        this.maxMemberConsumeFee = maxMemberConsumeFee;
    }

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
