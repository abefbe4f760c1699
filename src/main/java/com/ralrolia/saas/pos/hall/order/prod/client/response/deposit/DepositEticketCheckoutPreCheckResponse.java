/*
 * Returns the refund pre-check for electronic deposit etickets: one refund scene code, one refund
 * rule shared by the whole page, a total refundable amount in fen, and one detail entry per
 * ticket. It extends ToString, and emptyResponse builds a zero-total shape for a given scene.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.ToString;

import java.util.List;

/**
 * 电子预存凭证退款预校验结果
 */
public class DepositEticketCheckoutPreCheckResponse extends ToString {

    /**
     * 电子凭证退款场景码，参考：{@link EticketCheckOutSceneEnum#getCode()}
     *
     * @mock PRE_SAVED_REFUND
     */
    private String eticketCheckOutScene;

    /**
     * 退款规则，整个页面共用一个
     *
     * @see CheckoutRuleEnum
     */
    private String checkoutRule;

    /**
     * 可退款总金额，单位分
     *
     * @mock 1000
     */
    private Long totalBalanceFee;

    /**
     * 结果列表
     */
    private List<DepositEticketCheckoutPreCheckResultInfo> resultList;

    /**
     * Sets the total to 0 and keeps the scene, but leaves the rule and the result list null, so
     * code reading resultList from this shape gets null rather than an empty list.
     */
    public static DepositEticketCheckoutPreCheckResponse emptyResponse(String eticketCheckOutScene) {
        DepositEticketCheckoutPreCheckResponse response = new DepositEticketCheckoutPreCheckResponse();
        response.setTotalBalanceFee(0L);
        response.setEticketCheckOutScene(eticketCheckOutScene);
        return response;
    }

    public String getCheckoutRule() {
        return checkoutRule;
    }

    public void setCheckoutRule(String checkoutRule) {
        this.checkoutRule = checkoutRule;
    }

    /**
     * The total is a Long wrapper, so it is null on an instance built with new until set; only
     * emptyResponse fills it with 0.
     */
    public Long getTotalBalanceFee() {
        return totalBalanceFee;
    }

    public void setTotalBalanceFee(Long totalBalanceFee) {
        this.totalBalanceFee = totalBalanceFee;
    }

    public List<DepositEticketCheckoutPreCheckResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<DepositEticketCheckoutPreCheckResultInfo> resultList) {
        this.resultList = resultList;
    }

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }
}
