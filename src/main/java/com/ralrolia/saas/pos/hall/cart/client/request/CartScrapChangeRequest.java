/*
 * Carries a scrap-change request: a change type, an amount, the scene code, and the type of fee
 * that may be waived entirely in the current scene. None of the four has a default, so each is
 * null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartScrapChangeRequest extends CartBaseRequest {

    /**
     * Backs the overridden scene-code accessors, so a caller holding a CartBaseRequest reference
     * also reads this field.
     */
    private String sceneCode;

    private String scrapChangeType;

    /**
     * A boxed Long, so it is null when unset; unboxing it without a check throws
     * NullPointerException.
     */
    private Long scrapChangeAmount;

    /**
     * 当前场景下可全免的费用,例如允许0首金，0钟钟费等
     */
    private String exemptType;

    public String getScrapChangeType() {
        return scrapChangeType;
    }

    public void setScrapChangeType(String scrapChangeType) {
        this.scrapChangeType = scrapChangeType;
    }

    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getExemptType() {
        return exemptType;
    }

    public void setExemptType(String exemptType) {
        this.exemptType = exemptType;
    }
}
