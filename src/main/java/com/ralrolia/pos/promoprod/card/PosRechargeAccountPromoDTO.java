/*
 * Carries a stored-value card account snapshot: the balance plus current and cumulative real, gift
 * and pre amounts, each as a Long with a String companion, and creation and update metadata. It is
 * a plain holder whose getters and setters read and write fields one to one.
 */
package com.ralrolia.pos.promoprod.card;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.util.Date;

/**
 * The class is marked with the FeeStr annotation; none of its own methods derive a String field
 * from its Long partner.
 */
@FeeStr
public class PosRechargeAccountPromoDTO {

    //余额
    private Long balance;
    /**
     * Each ...Str field pairs with the Long field of the same stem, here balance; setBalance does
     * not touch balanceStr, so a balance of 1500 set alone leaves balanceStr null or holding older
     * text.
     */
    private String balanceStr;
    //实充 累计
    private Long real;
    private String realStr;
    //赠送 累计
    private Long gift;
    private String giftStr;
    //预付 累计
    private Long pre;
    private String preStr;
    //合计实充 累计
    private Long totalReal;
    private String totalRealStr;
    //合计赠送 累计
    private Long totalGift;
    private String totalGiftStr;
    //合计预付 累计
    private Long totalPre;
    private String totalPreStr;
    // 创建时间 卡资产创建时间
    private Date gmtCreate;

    /**
     * Modification time, stored and returned as the same mutable Date reference, like gmtCreate.
     */
    private Date gmtModified;
    // 创建人 卡使用的卡号
    private String createBy;
    // 更新人 卡使用的卡号
    private String updateBy;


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

    /**
     * totalReal, totalGift and totalPre are separate fields from real, gift and pre; no method
     * here adds one into the other, so each must be set on its own.
     */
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

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * The String accessors are grouped after the Long ones and only pass the stored text through.
     */
    public String getBalanceStr() {
        return balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public String getRealStr() {
        return realStr;
    }

    public void setRealStr(String realStr) {
        this.realStr = realStr;
    }

    public String getGiftStr() {
        return giftStr;
    }

    public void setGiftStr(String giftStr) {
        this.giftStr = giftStr;
    }

    public String getPreStr() {
        return preStr;
    }

    public void setPreStr(String preStr) {
        this.preStr = preStr;
    }

    public String getTotalRealStr() {
        return totalRealStr;
    }

    public void setTotalRealStr(String totalRealStr) {
        this.totalRealStr = totalRealStr;
    }

    public String getTotalGiftStr() {
        return totalGiftStr;
    }

    public void setTotalGiftStr(String totalGiftStr) {
        this.totalGiftStr = totalGiftStr;
    }

    public String getTotalPreStr() {
        return totalPreStr;
    }

    public void setTotalPreStr(String totalPreStr) {
        this.totalPreStr = totalPreStr;
    }
}
