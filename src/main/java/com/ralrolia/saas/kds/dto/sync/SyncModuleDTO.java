/*
 * Describes one sync module: its strategy and rate, the busi and domain it covers, a version and
 * the ignoreFirstFetch flag. Its identity is the domain and busi pair alone, so a set or map key
 * holds one module per pair. copy gives an independent instance that can be changed without
 * touching the original.
 */
package com.ralrolia.saas.kds.dto.sync;

import java.util.Objects;

public class SyncModuleDTO {

    /**
     * 同步策略, 轮询、单次
     */
    private Integer strategy;

    /**
     * 轮询间隔
     */
    private Integer rate;

    /**
     * 业务类型
     */
    private String busi;

    /**
     * 同步域
     */
    private String domain;

    /**
     * 版本
     */
    private Long version;

    /**
     * 首次是否拉取数据
     */
    private Boolean ignoreFirstFetch;

    /**
     * Both sides are joined as domain + "-" + busi, so domain "order" with busi "dish" gives
     * "order-dish"; strategy, rate, version and ignoreFirstFetch play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SyncModuleDTO)) {
            return false;
        }

        SyncModuleDTO dto = (SyncModuleDTO) o;
        // String concatenation turns a null field into the text "null", so a null domain or busi
        // never throws here.
        return Objects.equals(dto.getDomain() + "-" + dto.getBusi(), this.domain + "-" + this.busi);
    }

    @Override
    public int hashCode() {
        // Hashes the same joined key that equals compares, so equal modules always get equal hash
        // codes.
        return Objects.hash(this.domain + "-" + this.busi);
    }

    /**
     * Copies all six fields one by one; they hold immutable wrapper and String values, so the copy
     * shares no mutable state with this instance.
     */
    public SyncModuleDTO copy() {
        SyncModuleDTO target = new SyncModuleDTO();
        target.rate = this.rate;
        target.strategy = this.strategy;
        target.domain = this.domain;
        target.busi = this.busi;
        target.version = this.version;
        target.ignoreFirstFetch = this.ignoreFirstFetch;
        return target;
    }

    public Integer getStrategy() {
        return this.strategy;
    }

    public Integer getRate() {
        return this.rate;
    }

    public String getBusi() {
        return this.busi;
    }

    public String getDomain() {
        return this.domain;
    }

    public Long getVersion() {
        return this.version;
    }

    public Boolean getIgnoreFirstFetch() {
        return this.ignoreFirstFetch;
    }

    public void setStrategy(Integer strategy) {
        this.strategy = strategy;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setIgnoreFirstFetch(Boolean ignoreFirstFetch) {
        this.ignoreFirstFetch = ignoreFirstFetch;
    }

    @Override
    public String toString() {
        return "SyncModuleDTO(super=" + super.toString() + ", strategy=" + this.getStrategy() + ", rate=" + this.getRate() + ", busi=" + this.getBusi() + ", domain=" + this.getDomain() + ", version=" + this.getVersion() + ", ignoreFirstFetch=" + this.getIgnoreFirstFetch() + ")";
    }
}
