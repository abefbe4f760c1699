/*
 * Holds settings for one printer, found by shop, outer shop and printer ids, as Boolean switches
 * and Integer timing, retry-count and package-length values. Each field has a plain getter and
 * setter with no validation or defaults, so whatever a caller sets is passed on as is.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

/**
 * No equals, hashCode or toString is declared here, so those come from IotBaseRequest or Object.
 */
public class PrintCloudSetttingRequest extends IotBaseRequest {
    private Long shopId;

    private Long outShopId;

    private Long printerId;

    /**
     * The switches are boxed Boolean, so null stays distinct from false; code that reads them must
     * check for null before unboxing, or auto-unboxing throws a NullPointerException.
     */
    private Boolean stateCheck;

    private Boolean resulteCheck;

    private Boolean ring;

    private Boolean cutePage;

    private Boolean openBox;

    /**
     * The timing and count fields are boxed Integer with no range checks in this class; null, zero
     * and negative values all pass through the setters unchanged, and no unit is fixed here.
     */
    private Integer connectTimeOut;

    private Integer readTimeOut;

    private Integer sendOrderTime;

    private Integer sendSpOrderTime;

    private Integer getStateIdleTime;

    private Integer getStateDetryCount;

    private Integer resulteStateDetryCount;

    private Integer printRowTime;

    private Integer getStateRetryMaxTime;

    /**
     * The maximum and minimum package lengths are set separately, so any ordering between them is
     * left to the code that consumes them.
     */
    private Integer maxPackageLength;

    private Integer minPackageLength;


    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public Long getPrinterId() {
        return printerId;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    /**
     * Getters for the Boolean fields use the get prefix, not is, because the fields are boxed;
     * JavaBeans introspection accepts is only for primitive boolean.
     */
    public Boolean getStateCheck() {
        return stateCheck;
    }

    public void setStateCheck(Boolean stateCheck) {
        this.stateCheck = stateCheck;
    }

    public Boolean getResulteCheck() {
        return resulteCheck;
    }

    public void setResulteCheck(Boolean resulteCheck) {
        this.resulteCheck = resulteCheck;
    }

    public Boolean getRing() {
        return ring;
    }

    public void setRing(Boolean ring) {
        this.ring = ring;
    }

    public Boolean getCutePage() {
        return cutePage;
    }

    public void setCutePage(Boolean cutePage) {
        this.cutePage = cutePage;
    }

    public Boolean getOpenBox() {
        return openBox;
    }

    public void setOpenBox(Boolean openBox) {
        this.openBox = openBox;
    }

    public Integer getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(Integer connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public Integer getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(Integer readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public Integer getSendOrderTime() {
        return sendOrderTime;
    }

    public void setSendOrderTime(Integer sendOrderTime) {
        this.sendOrderTime = sendOrderTime;
    }

    public Integer getSendSpOrderTime() {
        return sendSpOrderTime;
    }

    public void setSendSpOrderTime(Integer sendSpOrderTime) {
        this.sendSpOrderTime = sendSpOrderTime;
    }

    /**
     * The doubled get prefix comes from the field name starting with getState; bean introspection
     * maps this method back to the property getStateIdleTime.
     */
    public Integer getGetStateIdleTime() {
        return getStateIdleTime;
    }

    public void setGetStateIdleTime(Integer getStateIdleTime) {
        this.getStateIdleTime = getStateIdleTime;
    }

    public Integer getGetStateDetryCount() {
        return getStateDetryCount;
    }

    public void setGetStateDetryCount(Integer getStateDetryCount) {
        this.getStateDetryCount = getStateDetryCount;
    }

    public Integer getResulteStateDetryCount() {
        return resulteStateDetryCount;
    }

    public void setResulteStateDetryCount(Integer resulteStateDetryCount) {
        this.resulteStateDetryCount = resulteStateDetryCount;
    }

    public Integer getPrintRowTime() {
        return printRowTime;
    }

    public void setPrintRowTime(Integer printRowTime) {
        this.printRowTime = printRowTime;
    }

    public Integer getGetStateRetryMaxTime() {
        return getStateRetryMaxTime;
    }

    public void setGetStateRetryMaxTime(Integer getStateRetryMaxTime) {
        this.getStateRetryMaxTime = getStateRetryMaxTime;
    }

    public Integer getMaxPackageLength() {
        return maxPackageLength;
    }

    public void setMaxPackageLength(Integer maxPackageLength) {
        this.maxPackageLength = maxPackageLength;
    }

    public Integer getMinPackageLength() {
        return minPackageLength;
    }

    public void setMinPackageLength(Integer minPackageLength) {
        this.minPackageLength = minPackageLength;
    }
}
