/*
 * Maps one row of kds_printer_station, which attaches print settings to a station id. The row
 * holds several String flag columns and style columns, plus the id, brand, shop, status, extension
 * and timestamp columns the other entities also carry. Three column annotations declare defaults.
 * The Java fields have no initializers, however, so a newly constructed object holds null in those
 * fields until a setter runs. Getters and setters pass values through unchecked, and toString
 * lists every field in declaration order.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * idx holds one IndexModel, named idx_station_id, over the single column station_id. Another entry
 * in this array would declare a further index, as KdsStallDishDO does with two entries.
 */
@Table( name = "kds_printer_station", idx = {
        @IndexModel( idxName = "idx_station_id", columnNames = {"station_id"} )
})
public class KdsPrinterStationDO {
    // Same BIGINT, length 20 declaration used for id across the package.
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    // Declared BIGINT with length 20, the same as the id columns. It is the only column of this
    // table covered by the declared index.
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;

    // makeFlag is a free-form String of up to 64 characters. Neither it nor the flags that follow
    // declare a default.
    @Column(columnName = "make_flag", columnType = "VARCHAR", columnLength = 64)
    private String makeFlag;

    // barCodeFlag, like materialFlag and materialBarCodeFlag below, is a separate column with no
    // declared default. Setting one flag never touches the others.
    @Column(columnName = "bar_code_flag", columnType = "VARCHAR", columnLength = 64)
    private String barCodeFlag;

    @Column(columnName = "material_flag", columnType = "VARCHAR", columnLength = 64)
    private String materialFlag;

    @Column(columnName = "material_bar_code_flag", columnType = "VARCHAR", columnLength = 64)
    private String materialBarCodeFlag;

    // waitCallFlag, like the other flag columns, is declared VARCHAR 64 with no default.
    @Column(columnName = "wait_call_flag", columnType = "VARCHAR", columnLength = 64)
    private String waitCallFlag;

    // printer_style declares no default, while the two ticket-style columns below both declare
    // "DISH".
    @Column(columnName = "printer_style", columnType = "VARCHAR", columnLength = 64)
    private String printerStyle;

    // The column annotation declares "DISH" as the default. The field still starts as null in
    // Java, so code that reads getFulfillTicketStyle on an unsaved object must handle null.
    @Column(columnName = "fulfill_ticket_style", columnType = "VARCHAR", columnLength = 64, defaultValue = "DISH")
    private String fulfillTicketStyle;

    // Declares the same "DISH" default as fulfill_ticket_style, and it is stored independently of
    // that column.
    @Column(columnName = "refund_ticket_style", columnType = "VARCHAR", columnLength = 64, defaultValue = "DISH")
    private String refundTicketStyle;

    // refund_ticket_flag is the only flag column in this table that declares a default ("Y"). The
    // field itself still starts as null.
    @Column(columnName = "refund_ticket_flag", columnType = "VARCHAR", columnLength = 64, defaultValue = "Y")
    private String refundTicketFlag;

    // Declared with length 32, shorter than the 64 used for the other flag columns in this table.
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    // heatFlag is declared after status_flag and, like most flags here, has no default value.
    @Column(columnName = "heat_flag", columnType = "VARCHAR", columnLength = 64)
    private String heatFlag;

    // Length 2000 is declared, but setExtInfo does not check it.
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    // The Date getters and setters share the instance rather than copying it. Mutating a returned
    // Date therefore changes this object.
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    // Every getter returns the field as stored. A column never set reads back as null, not as its
    // declared default.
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

    public Long getStationId() {
        return this.stationId;
    }

    public String getMakeFlag() {
        return this.makeFlag;
    }

    public String getBarCodeFlag() {
        return this.barCodeFlag;
    }

    public String getMaterialFlag() {
        return this.materialFlag;
    }

    public String getMaterialBarCodeFlag() {
        return this.materialBarCodeFlag;
    }

    public String getWaitCallFlag() {
        return this.waitCallFlag;
    }

    public String getPrinterStyle() {
        return this.printerStyle;
    }

    public String getFulfillTicketStyle() {
        return this.fulfillTicketStyle;
    }

    public String getRefundTicketStyle() {
        return this.refundTicketStyle;
    }

    public String getRefundTicketFlag() {
        return this.refundTicketFlag;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getHeatFlag() {
        return this.heatFlag;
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

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setMakeFlag(String makeFlag) {
        this.makeFlag = makeFlag;
    }

    public void setBarCodeFlag(String barCodeFlag) {
        this.barCodeFlag = barCodeFlag;
    }

    public void setMaterialFlag(String materialFlag) {
        this.materialFlag = materialFlag;
    }

    public void setMaterialBarCodeFlag(String materialBarCodeFlag) {
        this.materialBarCodeFlag = materialBarCodeFlag;
    }

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public void setPrinterStyle(String printerStyle) {
        this.printerStyle = printerStyle;
    }

    public void setFulfillTicketStyle(String fulfillTicketStyle) {
        this.fulfillTicketStyle = fulfillTicketStyle;
    }

    public void setRefundTicketStyle(String refundTicketStyle) {
        this.refundTicketStyle = refundTicketStyle;
    }

    public void setRefundTicketFlag(String refundTicketFlag) {
        this.refundTicketFlag = refundTicketFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setHeatFlag(String heatFlag) {
        this.heatFlag = heatFlag;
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

    // Prints Object's identity string after "super=", then every field in declaration order, with
    // null fields shown as "null". For example, a new object gives "..., fulfillTicketStyle=null,
    // refundTicketStyle=null, refundTicketFlag=null, ...".
    public String toString() {
        return "KdsPrinterStationDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", makeFlag=" + this.getMakeFlag() + ", barCodeFlag=" + this.getBarCodeFlag() + ", materialFlag=" + this.getMaterialFlag() + ", materialBarCodeFlag=" + this.getMaterialBarCodeFlag() + ", waitCallFlag=" + this.getWaitCallFlag() + ", printerStyle=" + this.getPrinterStyle() + ", fulfillTicketStyle=" + this.getFulfillTicketStyle() + ", refundTicketStyle=" + this.getRefundTicketStyle() + ", refundTicketFlag=" + this.getRefundTicketFlag() + ", statusFlag=" + this.getStatusFlag() + ", heatFlag=" + this.getHeatFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
