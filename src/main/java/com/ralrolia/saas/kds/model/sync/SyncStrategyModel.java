/*
 * Describes one sync strategy: a business name, a domain, an interval and an integer strategy
 * code. SyncConfigModel holds these entries in a list. All fields are nullable and stored as the
 * setters receive them.
 */
package com.ralrolia.saas.kds.model.sync;

/**
 * @Description 同步数据策略
 **/
public class SyncStrategyModel  {

    /**
     * 业务名称
     */
    private String busiName;

    /**
     * 领域
     */
    private String domain;

    /**
     * 同步间隔
     */
    private Integer interval;

    /**
     * 策略
     */
    private Integer strategy;

    public String getBusiName() {
        return busiName;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * A boxed Integer that reads null when unset. Nothing in this class falls back to
     * SyncConfigModel's defaultInterval, so any such fallback must happen in the caller.
     */
    public Integer getInterval() {
        return interval;
    }

    public Integer getStrategy() {
        return strategy;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setStrategy(Integer strategy) {
        this.strategy = strategy;
    }

    @Override
    public String toString() {
        // super.toString() is Object's version, so the output includes an identity hash that
        // differs between instances with the same fields.
        return "SyncStrategyModel(super=" + super.toString() + ", busiName=" + getBusiName() + ", domain=" + getDomain() + ", interval=" + getInterval() + ", strategy=" + getStrategy() + ")";
    }
}
