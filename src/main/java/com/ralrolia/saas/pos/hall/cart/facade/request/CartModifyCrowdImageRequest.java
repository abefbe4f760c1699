/*
 * Request for modifying the crowd image entries attached to one cart item, identified by
 * cartItemId.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartCrowdImageDTO;

import java.util.List;

public class CartModifyCrowdImageRequest extends CartBaseRequest {

    /**
     * 购物车商品id
     */
    private String cartItemId;

    /**
     * The list reference is stored and returned as is, without copying, so later changes to the
     * caller's list show through the getter.
     */
    private List<CartCrowdImageDTO> crowdImageList;

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }
    public List<CartCrowdImageDTO> getCrowdImageList() {
        return crowdImageList;
    }

    public void setCrowdImageList(List<CartCrowdImageDTO> crowdImageList) {
        this.crowdImageList = crowdImageList;
    }
}
