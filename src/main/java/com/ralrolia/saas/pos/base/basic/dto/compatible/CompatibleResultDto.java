package com.ralrolia.saas.pos.base.basic.dto.compatible;

/**
 * Flat holder for one compatibility entry: the domain name, feature name and feature of a single
 * item, together with the store and app version thresholds, the strategy and an app type. Apart
 * from appType, the same fields appear split between CompatiblePlan and its InCompatibleDetail,
 * but nothing here converts between the two forms. Every field starts null, and each getter and
 * setter just reads or writes its own field.
 */
public class CompatibleResultDto {
    /**
     * 版本域名
     */
    private String domainName;

    /**
     * 功能名称
     */
    private String busiName;

    /**
     * 大于门店版本
     */
    private String lsGtVersion;

    /**
     * 大于APP版本
     */
    private Long appGtVersion;

    private String appType;

    /**
     * 策略
     */
    private String strategy;

    private String feature;

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getLsGtVersion() {
        return lsGtVersion;
    }

    public void setLsGtVersion(String lsGtVersion) {
        this.lsGtVersion = lsGtVersion;
    }

    public Long getAppGtVersion() {
        return appGtVersion;
    }

    public void setAppGtVersion(Long appGtVersion) {
        this.appGtVersion = appGtVersion;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
