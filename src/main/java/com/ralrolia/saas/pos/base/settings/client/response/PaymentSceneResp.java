/*
 * Maps one payment scene to the type of its default payment mode and to two lists of payment ids,
 * one internal and one on the ERP side. It uses hand-written getters and setters instead of
 * Lombok.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import java.util.List;

public class PaymentSceneResp {

    /**
     * 支付场景
     */
    private String sceneCode;

    /**
     * 每个场景有一个默认支付方式，本参数表示默认支付方式的类型
     */
    private Integer sceneType;

    /**
     * 内部paymentModeId列表
     */
    private List<Long> paymentIdList;

    /**
     * erp侧对应的列表
     */
    private List<Long> erpModeIdList;

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public Integer getSceneType() {
        return sceneType;
    }

    public void setSceneType(Integer sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<Long> getPaymentIdList() {
        return paymentIdList;
    }

    /**
     * Stores the given reference as it is; passing null clears the list.
     */
    public void setPaymentIdList(List<Long> paymentIdList) {
        this.paymentIdList = paymentIdList;
    }

    public List<Long> getErpModeIdList() {
        return erpModeIdList;
    }

    public void setErpModeIdList(List<Long> erpModeIdList) {
        this.erpModeIdList = erpModeIdList;
    }
}
