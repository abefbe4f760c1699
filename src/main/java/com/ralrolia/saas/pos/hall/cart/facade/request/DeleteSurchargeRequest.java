/*
 * Request for deleting one surcharge from a cart by attachFeeId, with a scene code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class DeleteSurchargeRequest extends CartBaseRequest {
    private String attachFeeId;
    private String sceneCode;

    public String getAttachFeeId() {
        return attachFeeId;
    }

    public void setAttachFeeId(String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    /**
     * These overrides route CartBaseRequest's scene code accessors to this class's field.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
