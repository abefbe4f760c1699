/*
 * Holds the aggregated figures for one key combination, whose key fields come from TypeNameDTO. It
 * keeps an overall, an ok and a fail variant of each measure. Every figure is a boxed Long that
 * the class stores as given, so a value never set stays null, and no field is computed from
 * another.
 */
package com.ralrolia.saas.kposops.client.bizstat.dto;

public class BizStatBaseDTO extends TypeNameDTO {
    /**
     * avgRt, maxRt and minRt cover all records, and the ok and fail fields below hold the same
     * three measures limited to each outcome.
     */
    private Long avgRt;
    private Long okAvgRt;
    private Long failAvgRt;
    private Long maxRt;
    private Long minRt;
    private Long okMaxRt;
    private Long okMinRt;
    private Long failMaxRt;
    private Long failMinRt;
    /**
     * cnt is the overall count, and okCnt and failCnt are the per-outcome counts. A count that was
     * never set is null rather than zero, so callers that unbox it must handle null.
     */
    private Long cnt;
    private Long okCnt;
    private Long failCnt;

    public Long getAvgRt() {
        return avgRt;
    }

    public Long getOkAvgRt() {
        return okAvgRt;
    }

    public Long getFailAvgRt() {
        return failAvgRt;
    }

    public Long getMaxRt() {
        return maxRt;
    }

    public Long getMinRt() {
        return minRt;
    }

    public Long getOkMaxRt() {
        return okMaxRt;
    }

    public Long getOkMinRt() {
        return okMinRt;
    }

    public Long getFailMaxRt() {
        return failMaxRt;
    }

    public Long getFailMinRt() {
        return failMinRt;
    }

    public Long getCnt() {
        return cnt;
    }

    public Long getOkCnt() {
        return okCnt;
    }

    public Long getFailCnt() {
        return failCnt;
    }

    public void setAvgRt(Long avgRt) {
        this.avgRt = avgRt;
    }

    public void setOkAvgRt(Long okAvgRt) {
        this.okAvgRt = okAvgRt;
    }

    public void setFailAvgRt(Long failAvgRt) {
        this.failAvgRt = failAvgRt;
    }

    public void setMaxRt(Long maxRt) {
        this.maxRt = maxRt;
    }

    public void setMinRt(Long minRt) {
        this.minRt = minRt;
    }

    public void setOkMaxRt(Long okMaxRt) {
        this.okMaxRt = okMaxRt;
    }

    public void setOkMinRt(Long okMinRt) {
        this.okMinRt = okMinRt;
    }

    public void setFailMaxRt(Long failMaxRt) {
        this.failMaxRt = failMaxRt;
    }

    public void setFailMinRt(Long failMinRt) {
        this.failMinRt = failMinRt;
    }

    public void setCnt(Long cnt) {
        this.cnt = cnt;
    }

    public void setOkCnt(Long okCnt) {
        this.okCnt = okCnt;
    }

    public void setFailCnt(Long failCnt) {
        this.failCnt = failCnt;
    }

    /**
     * The output chains through TypeNameDTO's toString, so the key fields and bizDesc print before
     * the figures.
     */
    @Override
    public String toString() {
        return "BizStatBaseDTO(super=" + super.toString() + ", avgRt=" + this.getAvgRt() + ", okAvgRt=" + this.getOkAvgRt() + ", failAvgRt=" + this.getFailAvgRt() + ", maxRt=" + this.getMaxRt() + ", minRt=" + this.getMinRt() + ", okMaxRt=" + this.getOkMaxRt() + ", okMinRt=" + this.getOkMinRt() + ", failMaxRt=" + this.getFailMaxRt() + ", failMinRt=" + this.getFailMinRt() + ", cnt=" + this.getCnt() + ", okCnt=" + this.getOkCnt() + ", failCnt=" + this.getFailCnt() + ")";
    }
}
