/*
 * Plain mutable carrier for one member's discount quota: the monthly used amount, the first and
 * last discount timestamps of the month, a data version with the last synced version, and recent
 * transaction ids. All fields are boxed or reference types and start as null. The class has no
 * logic beyond its accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.account;

import java.util.List;

public class UserDiscountAccountDTO {
    /**
     * 会员个人账号ID
     */
    private String accountId;

    /**
     * 会员昵称
     */
    private String accountName;

    /**
     * 会员月使用优惠金额（分）
     */
    private Long usedDiscountFeeMonth;

    /**
     * 会员当月优惠时间点
     */
    private Long firstMonthDiscountTimestamp;

    /**
     * 会员上一次优惠时间点
     */
    private Long lastDiscountTimestamp;

    /**
     * 会员额度数据版本
     */
    private Long dataVersion;

    /**
     * 会员额度最近同步的数据版本
     */
    private Long lastSyncDataVersion;

    /**
     * 会员最近用券的交易ID
     */
    private List<String> recentTransactionIds;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * The amount is in fen; check a null result before unboxing it, or a NullPointerException is
     * thrown.
     */
    public Long getUsedDiscountFeeMonth() {
        return usedDiscountFeeMonth;
    }

    public void setUsedDiscountFeeMonth(Long usedDiscountFeeMonth) {
        this.usedDiscountFeeMonth = usedDiscountFeeMonth;
    }

    public Long getFirstMonthDiscountTimestamp() {
        return firstMonthDiscountTimestamp;
    }

    public void setFirstMonthDiscountTimestamp(Long firstMonthDiscountTimestamp) {
        this.firstMonthDiscountTimestamp = firstMonthDiscountTimestamp;
    }

    public Long getLastDiscountTimestamp() {
        return lastDiscountTimestamp;
    }

    public void setLastDiscountTimestamp(Long lastDiscountTimestamp) {
        this.lastDiscountTimestamp = lastDiscountTimestamp;
    }

    /**
     * No comparison with lastSyncDataVersion happens here; both values are stored as given.
     */
    public Long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public Long getLastSyncDataVersion() {
        return lastSyncDataVersion;
    }

    public void setLastSyncDataVersion(Long lastSyncDataVersion) {
        this.lastSyncDataVersion = lastSyncDataVersion;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this object.
     */
    public List<String> getRecentTransactionIds() {
        return recentTransactionIds;
    }

    /**
     * Keeps the caller's list reference without copying it; null is accepted.
     */
    public void setRecentTransactionIds(List<String> recentTransactionIds) {
        this.recentTransactionIds = recentTransactionIds;
    }
}
