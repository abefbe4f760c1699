/*
 * Request for removing manually applied promotions from a cart. The removeManualPromoDTOList can
 * name several entries at once. The single promotion detail id and cart item id fields are
 * deprecated, but their accessors still work.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.RemoveManualPromoDTO;

import java.util.List;

public class DeleteGiveRequest extends CartBaseRequest {

    /**
     * Deprecated single-entry form. Its getters and setters still read and write it, so it can be
     * populated alongside the list.
     */
    @Deprecated
    private String promoDetailId;
    @Deprecated
    private String cartItemId;

    /**待删除的手动优惠*/
    private List<RemoveManualPromoDTO> removeManualPromoDTOList;

    /**
     * Own scene code field; the overrides below make CartBaseRequest's accessors use it.
     */
    private String sceneCode;

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public List<RemoveManualPromoDTO> getRemoveManualPromoDTOList() {
        return removeManualPromoDTOList;
    }

    public void setRemoveManualPromoDTOList(List<RemoveManualPromoDTO> removeManualPromoDTOList) {
        this.removeManualPromoDTOList = removeManualPromoDTOList;
    }
}
