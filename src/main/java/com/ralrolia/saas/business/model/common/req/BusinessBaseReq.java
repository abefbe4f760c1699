/*
 * Flat, serializable request base that holds in one class the request source, business type,
 * version and full organization context down to brand, shop and device, each as a String with
 * plain getters and setters. It repeats the fields that BusinessSupport, OrgBusinessReq and
 * ShopBusinessReq spread across a class hierarchy, but it has no type relation to them, so values
 * must be copied across field by field. Only industryType starts with a value. Every other field
 * is null until set.
 */
package com.ralrolia.saas.business.model.common.req;

import com.ralrolia.saas.business.model.common.enums.IndustryEnum;

import java.io.Serializable;

/**
 * Fields other than orgMode have package-private access, so classes in this package can read and
 * write them directly without the accessors.
 */
public class BusinessBaseReq implements Serializable {
    /**
     * 请求来源
     */
    String reqSource;
    /**
     * 业态
     */
    String industryType = IndustryEnum.DINNER.code();
    /**
     * 版本
     */
    String reqVersion;
    /**
     * 代理商类型
     */
    String agencyType;
    /**
     * saas的机构集团Id
     */
    String saasOrgGroupId;
    /**
     * saas的品牌租户id
     */
    String saasEnterpriseId;
    /**
     * saas的品牌id
     */
    String saasBrandId;
    /**
     * saas的门店Id
     */
    String saasShopId;
    /**
     * 长Id集团
     */
    String orgGroupId;
    /**
     * 长Id品牌
     */
    String brandId;
    /**
     * 长Id门店
     */
    String shopId;
    /**
     * 设备Id
     */
    String deviceId;
    /**
     * 操作者用户Id
     */
    String operatorUserId;
    /**
     * 操作者用户名称
     */
    String operatorUserName;
    /**
     * saas员工Id
     */
    String saasEmployeeId;
    /**
     * 组织机构类型
     */
    String orgType;

    /**
     * The only private field and the only one without a doc comment. This class does nothing with
     * it beyond passing it through the two accessors below.
     */
    private String orgMode;

    public String getOrgMode() {
        return orgMode;
    }

    public void setOrgMode(String orgMode) {
        this.orgMode = orgMode;
    }

    public String getReqSource() {
        return reqSource;
    }

    public void setReqSource(String reqSource) {
        this.reqSource = reqSource;
    }

    public String getReqVersion() {
        return reqVersion;
    }

    public void setReqVersion(String reqVersion) {
        this.reqVersion = reqVersion;
    }

    public String getAgencyType() {
        return agencyType;
    }

    public void setAgencyType(String agencyType) {
        this.agencyType = agencyType;
    }

    /**
     * Long id of the group, kept apart from saasOrgGroupId. The two are stored independently and
     * nothing here keeps them consistent.
     */
    public String getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getSaasEnterpriseId() {
        return saasEnterpriseId;
    }

    public void setSaasEnterpriseId(String saasEnterpriseId) {
        this.saasEnterpriseId = saasEnterpriseId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getSaasShopId() {
        return saasShopId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public String getSaasOrgGroupId() {
        return saasOrgGroupId;
    }

    public void setSaasOrgGroupId(String saasOrgGroupId) {
        this.saasOrgGroupId = saasOrgGroupId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns IndustryEnum.DINNER's code unless a setter has replaced it. Passing null to the
     * setter stores null and does not bring back the default.
     */
    public String getIndustryType() {
        return industryType;
    }

    /**
     * Stores the value as given, without checking it against IndustryEnum.
     */
    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public String getSaasEmployeeId() {
        return saasEmployeeId;
    }

    public void setSaasEmployeeId(String saasEmployeeId) {
        this.saasEmployeeId = saasEmployeeId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
