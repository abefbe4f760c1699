/*
 * Request body for sending a message code to a member, naming the customer, the code scene type
 * and the phone number. It shares the customer and scene type fields with
 * CheckMemberMsgCodeRequest, which carries the code instead of the phone.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SendMemberMsgCodeRequest extends CartBaseRequest {
    private String customerId;
    private String codeSceneType;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
