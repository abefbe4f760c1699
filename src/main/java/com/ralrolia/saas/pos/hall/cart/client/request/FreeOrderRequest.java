/*
 * Asks for an order to be made free, carrying the reasons and the scene code alongside what
 * CartBaseRequest holds.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.util.List;

public class FreeOrderRequest extends CartBaseRequest {

    /**
     * Null until set; the setter stores the caller's list as given, so later changes the caller
     * makes to that list show through.
     */
    private List<OrderReasonDto> reasons;

    /**
     * Backs the overridden scene-code accessors, so callers holding a base-typed reference read
     * this field too.
     */
    private String sceneCode;

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
