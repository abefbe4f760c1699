/*
 * Maps one row of kds_station: a station within a brand and shop, with its name and type, the
 * printer it is bound to, a version number, a combo display switch, status, extra info and
 * timestamps. The @Table annotation declares an index on station_type only. Each @Column gives the
 * column name, SQL type and length, and combo_show_flag also declares a default of "N". The bean
 * does no validation: fields move in and out through plain getters and setters and start as null
 * in Java.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * 表名：kds_station 站点
 */
@Table(name = "kds_station", idx = {@IndexModel(idxName = "idx_station_type", columnNames = "station_type")})
public class KdsStationDO {

    // Primary id column, BIGINT of length 20. It is held as a Long, so it stays null until
    // assigned.
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    /**
     * kds用户可自定义编号
     */
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    /**
     * 品牌ID
     */
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    /**
     * 业务门店ID
     */
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * 业务站点名
     */
    @Column(columnName = "station_name", columnType = "VARCHAR", columnLength = 200)
    private String stationName;

    /**
     * 站点类型
     */
    @Column(columnName = "station_type", columnType = "VARCHAR", columnLength = 64)
    private String stationType;

    /**
     * 打印机来源
     */
    @Column(columnName = "printer_source", columnType = "VARCHAR", columnLength = 64)
    private String printerSource;

    /**
     * printer_id
     */
    @Column(columnName = "printer_id", columnType = "VARCHAR", columnLength = 64)
    private String printerId;

    /**
     * printer_name
     */
    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 256)
    private String printerName;

    // Version is held as a BIGINT Long. Nothing in this class increments it, so any change to it
    // comes from whatever code calls setVersion.
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    /**
     * 套餐展示开关
     */
    @Column(columnName = "combo_show_flag", columnType = "VARCHAR", columnLength = 8, defaultValue = "N")
    private String comboShowFlag;

    /**
     * 状态标志
     */
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    /**
     * ext_info
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;
    /**
     * gmt_create
     */
    @Column(columnName = "gmt_create",columnType = "TIMESTAMP",columnLength =19)
    private Date gmtCreate;
    /**
     * gmt_modified
     */
    @Column(columnName = "gmt_modified",columnType = "TIMESTAMP",columnLength =19)
    private Date gmtModified;

    // Returns the boxed id. Compare two ids with equals, since == on Long compares references
    // outside the cached -128 to 127 range.
    public Long getId() {
        return id;
    }

    public String getDataId() {
        return dataId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStationName() {
        return stationName;
    }

    // Station type is the only indexed column of this table, so it is the field the declared index
    // covers.
    public String getStationType() {
        return stationType;
    }

    public String getPrinterSource() {
        return printerSource;
    }

    public String getPrinterId() {
        return printerId;
    }

    // Printer name sits beside printer source and printer id as a separate field, and nothing here
    // keeps the three consistent with each other.
    public String getPrinterName() {
        return printerName;
    }

    public Long getVersion() {
        return version;
    }

    // The "N" default lives only in the column annotation, so a freshly constructed instance still
    // returns null here until setComboShowFlag is called.
    public String getComboShowFlag() {
        return comboShowFlag;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getExtInfo() {
        return extInfo;
    }

    // Returns the stored Date object, not a copy, so mutating it alters this entity.
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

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

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setPrinterSource(String printerSource) {
        this.printerSource = printerSource;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    // Accepts null, which clears the version. Unboxing a null result of getVersion to long throws
    // NullPointerException.
    public void setVersion(Long version) {
        this.version = version;
    }

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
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

    // Prints Object's toString prefix (class name and identity hash), followed by all fifteen
    // mapped fields in declaration order.
    public String toString() {
        return "KdsStationDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationName=" + this.getStationName() + ", stationType=" + this.getStationType() + ", printerSource=" + this.getPrinterSource() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", version=" + this.getVersion() + ", comboShowFlag=" + this.getComboShowFlag() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
