/*
 * Carries an open-table request from the cart facade. It holds the nested OpenTableRequest, the
 * staff EarnerInfo, switches for adding a surcharge and a prepayment automatically, and a preview
 * order id. It has the same fields as CartDinnerOpenTableRequest plus autoAddSurcharge, but here
 * openTableRequest has no @OpenField mark. All fields are plain holders with no defaults.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.EarnerInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.OpenTableRequest;

/**
 * 开台请求
 */
public class CartOpenTableRequest extends CartBaseRequest {

    /**
     * 开台请求信息
     */
    private OpenTableRequest openTableRequest;

    /**
     * 员工信息
     */
    private EarnerInfo earnerInfo;

    /**
     * 是否自动选择服务费
     */
    private String autoAddSurcharge;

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
     * Both switches are Strings, not booleans, and nothing here validates them, so writers and
     * readers must agree on the values used.
     */
    public String getAutoAddSurcharge() {
        return autoAddSurcharge;
    }

    public void setAutoAddSurcharge(String autoAddSurcharge) {
        this.autoAddSurcharge = autoAddSurcharge;
    }

    public String getAutoAddPrepayment() {
        return autoAddPrepayment;
    }

    public void setAutoAddPrepayment(String autoAddPrepayment) {
        this.autoAddPrepayment = autoAddPrepayment;
    }

    /**
     * The preview order id is stored as given and kept apart from any order id held by the base
     * request; nothing here links or checks the two.
     */
    public String getPreviewOrderId() {
        return previewOrderId;
    }

    public void setPreviewOrderId(String previewOrderId) {
        this.previewOrderId = previewOrderId;
    }
}
