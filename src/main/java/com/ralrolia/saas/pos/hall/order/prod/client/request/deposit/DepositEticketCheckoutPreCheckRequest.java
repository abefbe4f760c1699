/*
 * Carries the scene and the DepositEticketCheckoutDetailInfo lines of a planned checkout so they
 * can be checked in advance. It holds the same two fields as DepositEticketCheckoutRequest but has
 * no flow id and no refund reason.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.util.List;

public class DepositEticketCheckoutPreCheckRequest extends BaseLsDepositEticketRequest {
    private String eticketCheckOutScene;
    private List<DepositEticketCheckoutDetailInfo> detailList;

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }

    public List<DepositEticketCheckoutDetailInfo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DepositEticketCheckoutDetailInfo> detailList) {
        this.detailList = detailList;
    }
}
