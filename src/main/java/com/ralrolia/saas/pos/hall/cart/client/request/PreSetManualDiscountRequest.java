/*
 * Wraps a manual discount request together with a type string and a list of returned items, ahead
 * of the discount being applied. Each part is stored and returned unchanged through plain getters
 * and setters, with no checks and no copying.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.DiscountReturnItemDTO;

import java.util.List;

public class PreSetManualDiscountRequest extends CartBaseRequest {

    private String preSetManualDiscountType;
    /**
     * Holds a complete SetManualDiscountRequest inside this one. Null until it is set.
     */
    private SetManualDiscountRequest manualDiscountRequest;

    /**
     * The list reference is stored as given, so the caller's later changes show through.
     */
    private List<DiscountReturnItemDTO> returnItemList;

    public String getPreSetManualDiscountType() {
        return preSetManualDiscountType;
    }

    public void setPreSetManualDiscountType(String preSetManualDiscountType) {
        this.preSetManualDiscountType = preSetManualDiscountType;
    }

    public SetManualDiscountRequest getManualDiscountRequest() {
        return manualDiscountRequest;
    }

    public void setManualDiscountRequest(SetManualDiscountRequest manualDiscountRequest) {
        this.manualDiscountRequest = manualDiscountRequest;
    }

    public List<DiscountReturnItemDTO> getReturnItemList() {
        return returnItemList;
    }

    /**
     * Accepts null, which is kept as is and not replaced by an empty list.
     */
    public void setReturnItemList(List<DiscountReturnItemDTO> returnItemList) {
        this.returnItemList = returnItemList;
    }
}
