/*
 * Describes one compatibility plan: store and app version thresholds, a strategy, a reminder
 * interval and the list of features that are not compatible. Each entry in that list is an
 * InCompatibleDetail naming a domain, a feature name and a feature. The class keeps the app
 * threshold twice, as a Long and as a String, and every getter and setter reads or writes its own
 * field with no checks or conversion.
 */
package com.ralrolia.saas.pos.base.basic.dto.compatible;

import java.util.List;

/**
 * 兼容性方案
 *
 */
public class CompatiblePlan {

    /**
     * 大于门店版本
     */
    private String lsGtVersion;
    /**
     * 大于APP版本
     */
    private Long appGtVersion;

    /**
     * Set apart from appGtVersion; no code here derives one from the other, so a caller must keep
     * the two consistent.
     */
    private String appGtVersionStr;

    /**
     * 策略
     */
    private String strategy;

    /**
     * 提醒频率
     */
    private Integer remindInterval;

    /**
     * Starts null, and the getter returns the stored list itself, so changes made through it
     * affect this plan.
     */
    private List<InCompatibleDetail> inCompatibleDetails;

    public String getAppGtVersionStr() {
        return appGtVersionStr;
    }

    public void setAppGtVersionStr(String appGtVersionStr) {
        this.appGtVersionStr = appGtVersionStr;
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

    public Integer getRemindInterval() {
        return remindInterval;
    }

    public void setRemindInterval(Integer remindInterval) {
        this.remindInterval = remindInterval;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public List<InCompatibleDetail> getInCompatibleDetails() {
        return inCompatibleDetails;
    }

    public void setInCompatibleDetails(List<InCompatibleDetail> inCompatibleDetails) {
        this.inCompatibleDetails = inCompatibleDetails;
    }

    /**
     * One feature that is not compatible, with the version domain it belongs to; all three fields
     * start null.
     */
    public static class InCompatibleDetail {
        /**
         * 版本域名
         */
        private String domainName;

        /**
         * 功能名称
         */
        private String busiName;

        /**
         * 功能
         */
        private String feature;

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

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }
    }
}
