/*
 * Deprecated data holder for a scan-to-pay URL payload. Fields with protostuff Tag numbers make up
 * the encoded record, while shortCode and scanPayCodeUrl carry no Tag number. Callers fill the
 * model through setters. The no-argument constructor sets codeVersion to 1, so a newly built model
 * already carries that version.
 */
package com.ralrolia.saas.pos.common.agreement.model;

import io.protostuff.Tag;

@Deprecated
public class ScanPayUrlModel {

    /**
     * Each Tag number fixes a field's identity in the protostuff encoding, so renumbering a field
     * changes how records written earlier are read.
     */
    @Tag(1)
    private int codeVersion;

    @Tag(2)
    private String orgId;

    /**
     * Boxed Integer, so the value stays null until set, unlike the primitive codeVersion.
     */
    @Tag(3)
    private Integer gmtCreated;

    @Tag(4)
    private String outOrderId;

    @Tag(5)
    private String outOrderNo;

    /**
     * Primitive long, so an unset order amount reads as 0, while payAmount below is a Long and
     * stays null until set.
     */
    @Tag(6)
    private long orderAmount;

    @Tag(7)
    private Integer placeOrderTime;

    @Tag(8)
    private String table;

    @Tag(9)
    private String outBizId;

    @Tag(10)
    private Long payAmount;

    /**
     * Shop and brand ids in this model are Integers, while orgId and operatorId are strings.
     */
    @Tag(12)
    private Integer outShopId;

    @Tag(13)
    private Integer outBrandId;

    @Tag(14)
    private String operatorId;

    /**
     * Boxed Integer, so null marks an unset source and is distinct from 0.
     */
    @Tag(15)
    private Integer preCodeSource;

    /**
     * Plain property with no Tag number; toString still prints it.
     */
    private String shortCode;

    private String scanPayCodeUrl;

    /**
     * Sets codeVersion to 1; every other field starts at null or 0 until its setter runs.
     */
    public ScanPayUrlModel() {
        codeVersion = 1;
    }

    public int getCodeVersion() {
        return codeVersion;
    }

    public void setCodeVersion(int codeVersion) {
        this.codeVersion = codeVersion;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(Integer gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public Integer getPlaceOrderTime() {
        return placeOrderTime;
    }

    public void setPlaceOrderTime(Integer placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getOutShopId() {
        return outShopId;
    }

    public void setOutShopId(Integer outShopId) {
        this.outShopId = outShopId;
    }

    public Integer getOutBrandId() {
        return outBrandId;
    }

    public void setOutBrandId(Integer outBrandId) {
        this.outBrandId = outBrandId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getPreCodeSource() {
        return preCodeSource;
    }

    public void setPreCodeSource(Integer preCodeSource) {
        this.preCodeSource = preCodeSource;
    }

    @Override
    public String toString() {
        // Joins every field into one string, putting quotes around string fields except shortCode
        // and scanPayCodeUrl; null values print as null.
        return "ScanPayUrlModel{" +
                "codeVersion=" + codeVersion +
                ", orgId='" + orgId + '\'' +
                ", gmtCreated=" + gmtCreated +
                ", outOrderId='" + outOrderId + '\'' +
                ", outOrderNo='" + outOrderNo + '\'' +
                ", orderAmount=" + orderAmount +
                ", placeOrderTime=" + placeOrderTime +
                ", table='" + table + '\'' +
                ", outBizId='" + outBizId + '\'' +
                ", payAmount=" + payAmount +
                ", outShopId=" + outShopId +
                ", outBrandId=" + outBrandId +
                ", operatorId='" + operatorId + '\'' +
                ", preCodeSource=" + preCodeSource +
                ", shortCode=" + shortCode +
                ", scanPayCodeUrl=" + scanPayCodeUrl +
                '}';
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getScanPayCodeUrl() {
        return scanPayCodeUrl;
    }

    public void setScanPayCodeUrl(String scanPayCodeUrl) {
        this.scanPayCodeUrl = scanPayCodeUrl;
    }
}
