/*
 * Holds one row of the kds_printer table as a plain mutable object. The class-level @Table
 * annotation names the table, and each private field carries a @Column annotation giving its
 * column name, SQL type and length. Values go in and out only through paired getters and setters,
 * which store and return references with no checks, so any field may be null and any value is
 * accepted. toString joins every field into one line, prefixed by Object's identity string.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * Unlike KdsPrinterStationDO and KdsStallDishDO, this annotation has no idx entries, so no index
 * is declared for kds_printer.
 */
@Table(name = "kds_printer")
public class KdsPrinterDO {
    /**
     * The id column is BIGINT with length 20, the same declaration that every entity in this
     * package uses for id.
     */
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 64)
    private String printerName;

    /**
     * Kept as a bare Integer code, as is deviceType below. The class defines no allowed values, so
     * setPrinterKind accepts any integer or null.
     */
    @Column(columnName = "printer_kind", columnType = "INTEGER", columnLength = 10)
    private Integer printerKind;

    @Column(columnName = "device_type", columnType = "INTEGER", columnLength = 10)
    private Integer deviceType;

    /**
     * Address and port are separate columns. Nothing here checks that address is non-empty or that
     * port is in a valid range.
     */
    @Column(columnName = "address", columnType = "VARCHAR", columnLength = 64)
    private String address;

    /**
     * Numeric columns use wrapper types, so an absent value stays null rather than becoming 0.
     * Unboxing such a null, for example getPort() + 1, throws NullPointerException.
     */
    @Column(columnName = "port", columnType = "INTEGER", columnLength = 10)
    private Integer port;

    @Column(columnName = "paper_width", columnType = "INTEGER", columnLength = 10)
    private Integer paperWidth;

    @Column(columnName = "paper_height", columnType = "INTEGER", columnLength = 10)
    private Integer paperHeight;

    @Column(columnName = "device_brand_id", columnType = "INTEGER", columnLength = 10)
    private Integer deviceBrandId;

    @Column(columnName = "device_brand_name", columnType = "VARCHAR", columnLength = 64)
    private String deviceBrandName;

    /**
     * Nothing in this class changes version by itself. The value only moves through setVersion and
     * getVersion.
     */
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    /**
     * Declared with length 32 and no default value, unlike the Y/N flag columns of the stall and
     * station tables.
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    /**
     * At 2000 this is the longest declared length in the table. setExtInfo neither measures nor
     * trims the string, so an over-long value passes through this object unchanged.
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    /**
     * getGmtCreate returns the same Date instance the field holds, and setGmtCreate stores the
     * caller's instance. Calling setTime on either one therefore changes this object's timestamp
     * too, and the same holds for gmtModified.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public Long getId() {
        return this.id;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public Integer getPrinterKind() {
        return this.printerKind;
    }

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public String getAddress() {
        return this.address;
    }

    public Integer getPort() {
        return this.port;
    }

    public Integer getPaperWidth() {
        return this.paperWidth;
    }

    public Integer getPaperHeight() {
        return this.paperHeight;
    }

    public Integer getDeviceBrandId() {
        return this.deviceBrandId;
    }

    public String getDeviceBrandName() {
        return this.deviceBrandName;
    }

    public Long getVersion() {
        return this.version;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    /**
     * Each setter below assigns its argument directly, with no validation, copying or change to
     * any other field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setPaperWidth(Integer paperWidth) {
        this.paperWidth = paperWidth;
    }

    public void setPaperHeight(Integer paperHeight) {
        this.paperHeight = paperHeight;
    }

    public void setDeviceBrandId(Integer deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    public void setDeviceBrandName(String deviceBrandName) {
        this.deviceBrandName = deviceBrandName;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * super.toString() resolves to Object.toString, so the text starts with "KdsPrinterDO(super=",
     * then the class name, "@" and a hex hash code. Null fields print as "null", and the two Dates
     * print through Date.toString.
     */
    public String toString() {
        return "KdsPrinterDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", printerName=" + this.getPrinterName() + ", printerKind=" + this.getPrinterKind() + ", deviceType=" + this.getDeviceType() + ", address=" + this.getAddress() + ", port=" + this.getPort() + ", paperWidth=" + this.getPaperWidth() + ", paperHeight=" + this.getPaperHeight() + ", deviceBrandId=" + this.getDeviceBrandId() + ", deviceBrandName=" + this.getDeviceBrandName() + ", version=" + this.getVersion() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }

}
