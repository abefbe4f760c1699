/*
 * Carries buffet settings: a deposit switch with its strategy, value and deduction strategy, plus
 * a dining-time limit switch with its value. The switches are boxed Booleans that start as null,
 * so readers must treat null apart from false. Values such as the deposit ratio and the time limit
 * are kept as strings, and no accessor parses or validates them.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

public class BuffetSettingResp {
    /**
     * 是否收取定金
     */
    private Boolean receiveDepositSwitch;

    /**
     * 定金策略
     */
    private String depositStrategy;

    /**
     * 策略比例数值
     */
    private String depositValue;

    /**
     * 是否限制用餐时间
     */
    private Boolean limitDinnerTime;

    /**
     * 具体限制的用餐时间数值
     */
    private String limitDinnerTimeValue;

    /**
     * 定金抵扣策略
     */
    private String buffetDepositStrategy;

    /**
     * This returns the boxed value, so using a null result directly in a condition throws
     * NullPointerException.
     */
    public Boolean getReceiveDepositSwitch() {
        return receiveDepositSwitch;
    }

    public void setReceiveDepositSwitch(Boolean receiveDepositSwitch) {
        this.receiveDepositSwitch = receiveDepositSwitch;
    }

    public String getDepositStrategy() {
        return depositStrategy;
    }

    public void setDepositStrategy(String depositStrategy) {
        this.depositStrategy = depositStrategy;
    }

    public String getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(String depositValue) {
        this.depositValue = depositValue;
    }

    /**
     * The getter may return null as well as true or false, so compare with Boolean.TRUE rather
     * than unboxing.
     */
    public Boolean getLimitDinnerTime() {
        return limitDinnerTime;
    }

    public void setLimitDinnerTime(Boolean limitDinnerTime) {
        this.limitDinnerTime = limitDinnerTime;
    }

    public String getLimitDinnerTimeValue() {
        return limitDinnerTimeValue;
    }

    public void setLimitDinnerTimeValue(String limitDinnerTimeValue) {
        this.limitDinnerTimeValue = limitDinnerTimeValue;
    }

    public String getBuffetDepositStrategy() {
        return buffetDepositStrategy;
    }

    public void setBuffetDepositStrategy(String buffetDepositStrategy) {
        this.buffetDepositStrategy = buffetDepositStrategy;
    }
}
