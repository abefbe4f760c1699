/*
 * Request body for a merged order that turns promotion saving on or off, carrying its own scene
 * code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class MergeOrderSavePromoRequest extends CartBaseRequest {
    /**
     * Shadows the base scene code; the overriding accessors read and write only this field.
     */
    private String sceneCode;

    /**
     * true 生效
     * false 失效
     */
    private String savePromoFlag;

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getSavePromoFlag() {
        return savePromoFlag;
    }

    public void setSavePromoFlag(String savePromoFlag) {
        this.savePromoFlag = savePromoFlag;
    }
}
