/*
 * Records which scene blocks POS refunds for a subscription, as a string matching a
 * SubscriptionForbidPosRefundSceneEnum constant, plus a day count that only one scene uses. The
 * getters and setters store values unchecked, and toString is hand-written.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

public class SubscriptionForbidPosRefundSceneDTO {

    /**
     * {@link com.ralrolia.saas.pos.base.utils.constant.enums.POSConstant.SubscriptionForbidPosRefundSceneEnum}
     */
    private String subscriptionForBidPosRefundScene;

    /**
     * 不能退款最新订阅距离扣客户费用:{@link com.ralrolia.saas.pos.base.utils.constant.enums.POSConstant.SubscriptionForbidPosRefundSceneEnum}
     * =DISTANCE_CHARGE_DAY
     * 才配置
     */
    private Integer subscriptionDistanceChargeDay;

    public String getSubscriptionForBidPosRefundScene() {
        return subscriptionForBidPosRefundScene;
    }

    public void setSubscriptionForBidPosRefundScene(String subscriptionForBidPosRefundScene) {
        this.subscriptionForBidPosRefundScene = subscriptionForBidPosRefundScene;
    }

    /**
     * Set only when the scene is DISTANCE_CHARGE_DAY, per the field comment; for other scenes it
     * may be null.
     */
    public Integer getSubscriptionDistanceChargeDay() {
        return subscriptionDistanceChargeDay;
    }

    public void setSubscriptionDistanceChargeDay(Integer subscriptionDistanceChargeDay) {
        this.subscriptionDistanceChargeDay = subscriptionDistanceChargeDay;
    }

    /**
     * The log labels are forbidOverBusinessTimeSwitch and distanceChargeDay, not the field names,
     * so search logs under those labels.
     */
    @Override
    public String toString() {
        return "SubscriptionForbidPosRefundSceneDTO{" +
                "forbidOverBusinessTimeSwitch=" + subscriptionForBidPosRefundScene +
                ", distanceChargeDay=" + subscriptionDistanceChargeDay +
                '}';
    }
}
