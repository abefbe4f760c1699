/*
 * Request body for checking a member's message code: it names the customer, the code scene type
 * and the entered code, alongside the shared cart request fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CheckMemberMsgCodeRequest extends CartBaseRequest {
    private String customerId;
    /**
     * Scene type is a free string code with no default, null until set.
     */
    private String codeSceneType;
    private String code;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCodeSceneType() {
        return codeSceneType;
    }

    public void setCodeSceneType(String codeSceneType) {
        this.codeSceneType = codeSceneType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
