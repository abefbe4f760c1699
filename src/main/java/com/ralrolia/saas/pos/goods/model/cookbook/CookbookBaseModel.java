/*
 * Shared base fields for cookbook records, extended by CookbookCategoryModel: merchant, brand and
 * org scope, business type and source, a version, a state, timestamps and check results. It
 * implements Serializable, so every field here and in subclasses must hold serializable values, or
 * Java serialization fails at runtime.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import java.io.Serializable;
import java.util.Date;

public class CookbookBaseModel implements Serializable{

    private String merchantId;

    private String brandId;

    private String orgId;

    private String bizType;

    private String bizSource;

    /**
     * version is a nullable Long with no increment or compare logic in this class; any such
     * handling happens outside it.
     */
    private Long version;

    private String state;

    /**
     * gmtCreate and gmtModified are Long values while gmtSyncDown is a java.util.Date, so the time
     * fields use two representations and need converting before they can be compared.
     */
    private Long gmtCreate;

    private Long gmtModified;

    /**
     * Date is mutable and the getter returns the stored instance, so changing the returned Date
     * changes this model.
     */
    private Date gmtSyncDown;

    private String errorLevel;

    private String checkDetail;

    public String getMerchantId() {
        return merchantId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getBizSource() {
        return bizSource;
    }

    public Long getVersion() {
        return version;
    }

    public String getState() {
        return state;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModified() {
        return gmtModified;
    }

    public Date getGmtSyncDown() {
        return gmtSyncDown;
    }

    public String getErrorLevel() {
        return errorLevel;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGmtSyncDown(Date gmtSyncDown) {
        this.gmtSyncDown = gmtSyncDown;
    }

    public void setErrorLevel(String errorLevel) {
        this.errorLevel = errorLevel;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }
}
