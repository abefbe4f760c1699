/*
 * Carries the request for opening a dinner table from the cart facade. On top of CartBaseRequest
 * it holds the nested OpenTableRequest, the staff member's EarnerInfo, a switch for adding a
 * prepayment automatically, and a preview order id. Among the fields declared here, only
 * openTableRequest is marked @OpenField. Every field is a plain holder with no default or check,
 * so anything not set stays null.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.EarnerInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;

/**
 * 开台请求
 */
public class CartDinnerOpenTableRequest extends CartBaseRequest {

    /**
     * 开台请求信息
     */
    @OpenField
    private OpenTableRequest openTableRequest;

    /**
     * 员工信息
     */
    private EarnerInfo earnerInfo;
    /**
     * 自动添加预付款
     */
    private String autoAddPrepayment;

    /**
     * 预览订单号
     */
    private String previewOrderId;

    public EarnerInfo getEarnerInfo() {
        return earnerInfo;
    }

    public void setEarnerInfo(EarnerInfo earnerInfo) {
        this.earnerInfo = earnerInfo;
    }

    public OpenTableRequest getOpenTableRequest() {
        return openTableRequest;
    }

    public void setOpenTableRequest(OpenTableRequest openTableRequest) {
        this.openTableRequest = openTableRequest;
    }

    /**
     * The prepayment switch is a String, not a boolean, and no value is checked here, so the code
     * that reads it decides which values count as on.
     */
    public String getAutoAddPrepayment() {
        return autoAddPrepayment;
    }

    public void setAutoAddPrepayment(String autoAddPrepayment) {
        this.autoAddPrepayment = autoAddPrepayment;
    }


    public String getPreviewOrderId() {
        return previewOrderId;
    }

    public void setPreviewOrderId(String previewOrderId) {
        this.previewOrderId = previewOrderId;
    }
}
