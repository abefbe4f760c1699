/*
 * A mutable holder for an account's plan id and seven Long amounts. Callers fill it through
 * setters and read it through getters. No field is checked against another or derived from
 * another.
 */
package com.ralrolia.pos.promoprod.client.response.card;

public class AccountInfo {
    private String optPlanId;
    /**
     * Every amount is a boxed Long, so an unset value stays null rather than 0. A caller that
     * unboxes a getter's result into a long must check for null first.
     */
    private Long balance;
    private Long real;
    private Long gift;
    private Long pre;

    /**
     * The three totals are stored apart from real, gift and pre; nothing in this class sums them
     * or keeps them in step.
     */
    private Long totalReal;
    private Long totalGift;
    private Long totalPre;

    public String getOptPlanId() {
        return optPlanId;
    }

    public void setOptPlanId(String optPlanId) {
        this.optPlanId = optPlanId;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getReal() {
        return real;
    }

    public void setReal(Long real) {
        this.real = real;
    }

    public Long getGift() {
        return gift;
    }

    public void setGift(Long gift) {
        this.gift = gift;
    }

    public Long getPre() {
        return pre;
    }

    public void setPre(Long pre) {
        this.pre = pre;
    }

    public Long getTotalReal() {
        return totalReal;
    }

    public void setTotalReal(Long totalReal) {
        this.totalReal = totalReal;
    }

    public Long getTotalGift() {
        return totalGift;
    }

    public void setTotalGift(Long totalGift) {
        this.totalGift = totalGift;
    }

    public Long getTotalPre() {
        return totalPre;
    }

    public void setTotalPre(Long totalPre) {
        this.totalPre = totalPre;
    }

    @Override
    public String toString() {
        // A null field prints as the text null. Only optPlanId is wrapped in single quotes.
        return "AccountInfo{" +
                "optPlanId='" + optPlanId + '\'' +
                ", balance=" + balance +
                ", real=" + real +
                ", gift=" + gift +
                ", pre=" + pre +
                ", totalReal=" + totalReal +
                ", totalGift=" + totalGift +
                ", totalPre=" + totalPre +
                '}';
    }
}
