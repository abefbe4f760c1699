/*
 * Holds the self-verify coupon settings as three strings. The screenshot verification count is
 * kept as text rather than a number, so any parsing and range check happens where it is read. With
 * no toString, logging prints only the default object form.
 */
package com.ralrolia.business.setting.dto.coupon;

/**
 * @Description 核销设置
 */
public class SelfVerifyCouponDto {
    /**
     * 无手续费支付
     */
    private String selfCouponPay;

    /**
     * 收银员授权收款
     */
    private String selfCouponPayAuth;

    /**
     * 截图核销个数
     */
    private String selfCouponPayNum;

    public String getSelfCouponPay() {
        return selfCouponPay;
    }

    public void setSelfCouponPay(String selfCouponPay) {
        this.selfCouponPay = selfCouponPay;
    }

    public String getSelfCouponPayAuth() {
        return selfCouponPayAuth;
    }

    public void setSelfCouponPayAuth(String selfCouponPayAuth) {
        this.selfCouponPayAuth = selfCouponPayAuth;
    }

    public String getSelfCouponPayNum() {
        return selfCouponPayNum;
    }

    public void setSelfCouponPayNum(String selfCouponPayNum) {
        this.selfCouponPayNum = selfCouponPayNum;
    }
}
