package com.ralrolia.pos.promoprod.member;

/**
 * Point amounts are Long and may be null. remainValue takes no part in the consumed total, and a
 * null remainUnavailableValue counts as 0 there.
 */
public class PointAccountPromoDTO {
    private String accountId;
    private Long totalObtainValue;
    private Long remainValue;
    private Long totalConsumeValue;
    private Long remainAvailableValue;
    private Long remainUnavailableValue;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTotalObtainValue(Long totalObtainValue) {
        this.totalObtainValue = totalObtainValue;
    }

    public void setRemainValue(Long remainValue) {
        this.remainValue = remainValue;
    }


    public void setRemainAvailableValue(Long remainAvailableValue) {
        this.remainAvailableValue = remainAvailableValue;
    }

    public void setRemainUnavailableValue(Long remainUnavailableValue) {
        this.remainUnavailableValue = remainUnavailableValue;
    }

    /**
     * When obtained and available are set, the total is recomputed on every call: obtained 500
     * minus available 120 minus unavailable 80 gives 300. The result overwrites the stored field,
     * so a value passed to the setter only survives while either of those two is null.
     */
    public Long getTotalConsumeValue() {
        if(null != totalObtainValue && null != remainAvailableValue){
            totalConsumeValue = totalObtainValue - remainAvailableValue - (null == remainUnavailableValue ? 0L : remainUnavailableValue);
        }
        return totalConsumeValue;
    }

    public void setTotalConsumeValue(Long totalConsumeValue) {
        this.totalConsumeValue = totalConsumeValue;
    }

    public String getAccountId() {
        return accountId;
    }

    public Long getTotalObtainValue() {
        return totalObtainValue;
    }

    public Long getRemainValue() {
        return remainValue;
    }

    public Long getRemainAvailableValue() {
        return remainAvailableValue;
    }

    public Long getRemainUnavailableValue() {
        return remainUnavailableValue;
    }

}
