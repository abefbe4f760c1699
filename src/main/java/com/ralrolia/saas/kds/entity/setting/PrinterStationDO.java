/*
 * Holds one station's print configuration: which tickets and barcodes to produce, the call switch,
 * and style choices for general, refund and fulfill tickets. It also holds the printer bound to
 * the station by source, id and name, the combo display switch and a heat flag. Every field
 * carries @Column metadata with name, SQL type and length, but the class has no @Table annotation
 * and no index list. All values, including each flag, are plain strings set and read without
 * checks.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * 站点打印配置
 */
public class PrinterStationDO {
    /**
     * 站点Id
     */
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 64)
    private Long stationId;
    /**
     * 站点名称
     */
    @Column(columnName = "station_name", columnType = "VARCHAR", columnLength = 64)
    private String stationName;
    /**
     * 出餐小票
     */
    @Column(columnName = "make_flag", columnType = "VARCHAR", columnLength = 8)
    private String makeFlag;
    /**
     * 出餐条码
     */
    @Column(columnName = "bar_code_flag", columnType = "VARCHAR", columnLength = 8)
    private String barCodeFlag;
    /**
     * 原材料小票
     */
    @Column(columnName = "material_flag", columnType = "VARCHAR", columnLength = 64)
    private String materialFlag;

    /**
     * 原材料条码
     */
    @Column(columnName = "material_bar_code_flag", columnType = "VARCHAR", columnLength = 64)
    private String materialBarCodeFlag;

    /**
     * 退单小票
     */
    @Column(columnName = "refund_ticket_flag", columnType = "VARCHAR", columnLength = 64)
    private String refundTicketFlag;


    /**
     * 叫号开关
     */
    @Column(columnName = "wait_call_flag", columnType = "VARCHAR", columnLength = 64)
    private String waitCallFlag;

    /**
     * 打印样式
     */
    @Column(columnName = "printer_style", columnType = "VARCHAR", columnLength = 64)
    private String printerStyle;

    /**
     * 出餐小票
     * 打印机来源
     */
    @Column(columnName = "printer_source", columnType = "VARCHAR", columnLength = 16)
    private String printerSource;

    /**
     * 出餐小票
     * printer_id
     */
    @Column(columnName = "printer_id", columnType = "VARCHAR", columnLength = 64)
    private String printerId;

    /**
     * 出餐小票
     * printer_name
     */
    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 256)
    private String printerName;

    /**
     * 当前站是否展示套餐内容
     */
    @Column(columnName = "combo_show_flag", columnType = "VARCHAR", columnLength = 8)
    private String comboShowFlag;

    /**
     * 退单小票打印样式
     */
    @Column(columnName = "refund_ticket_style", columnType = "VARCHAR", columnLength = 64)
    private String refundTicketStyle;

    /**
     * 出餐小票打印样式
     */
    @Column(columnName = "fulfill_ticket_style", columnType = "VARCHAR", columnLength = 64)
    private String fulfillTicketStyle;

    /**
     * 辣度标识
     */
    @Column(columnName = "heat_flag", columnType = "VARCHAR", columnLength = 64)
    private String heatFlag;

    /**
     * Station id is a Long, and unboxing a null value to long throws NullPointerException.
     */
    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Each switch here is held as a String rather than a boolean, so callers must compare exact
     * text. No allowed values are defined or checked in this class.
     */
    public String getMakeFlag() {
        return makeFlag;
    }

    public String getBarCodeFlag() {
        return barCodeFlag;
    }

    public String getMaterialFlag() {
        return materialFlag;
    }

    /**
     * The material ticket and material barcode flags declare length 64, while the make and barcode
     * flags declare 8. These lengths are annotation metadata only, and the setters do not enforce
     * them.
     */
    public String getMaterialBarCodeFlag() {
        return materialBarCodeFlag;
    }

    public String getRefundTicketFlag() {
        return refundTicketFlag;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public String getPrinterStyle() {
        return printerStyle;
    }

    /**
     * Printer source, id and name are independent strings, so setting one does not update or clear
     * the other two.
     */
    public String getPrinterSource() {
        return printerSource;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    /**
     * This combo_show_flag column declares no default value, unlike the one on kds_station, which
     * declares "N". The Java field starts null in both classes.
     */
    public String getComboShowFlag() {
        return comboShowFlag;
    }

    /**
     * Refund and fulfill ticket styles are kept apart from the general printerStyle field, so each
     * ticket kind can hold its own style string.
     */
    public String getRefundTicketStyle() {
        return refundTicketStyle;
    }

    public String getFulfillTicketStyle() {
        return fulfillTicketStyle;
    }

    /**
     * The heat flag is returned as stored, and is null when never set.
     */
    public String getHeatFlag() {
        return heatFlag;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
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

    public void setRefundTicketFlag(String refundTicketFlag) {
        this.refundTicketFlag = refundTicketFlag;
    }

    /**
     * The wait-call flag is stored alongside the ticket flags but is an independent switch, so
     * setting it changes no other field.
     */
    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public void setPrinterStyle(String printerStyle) {
        this.printerStyle = printerStyle;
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

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setRefundTicketStyle(String refundTicketStyle) {
        this.refundTicketStyle = refundTicketStyle;
    }

    public void setFulfillTicketStyle(String fulfillTicketStyle) {
        this.fulfillTicketStyle = fulfillTicketStyle;
    }

    /**
     * Accepts any string, including null or empty, with no check against the declared length of
     * 64.
     */
    public void setHeatFlag(String heatFlag) {
        this.heatFlag = heatFlag;
    }

    /**
     * Begins with Object's toString (class name and hex identity hash), then lists all sixteen
     * fields in declaration order.
     */
    public String toString() {
        return "PrinterStationDO(super=" + super.toString() + ", stationId=" + this.getStationId() + ", stationName=" + this.getStationName() + ", makeFlag=" + this.getMakeFlag() + ", barCodeFlag=" + this.getBarCodeFlag() + ", materialFlag=" + this.getMaterialFlag() + ", materialBarCodeFlag=" + this.getMaterialBarCodeFlag() + ", refundTicketFlag=" + this.getRefundTicketFlag() + ", waitCallFlag=" + this.getWaitCallFlag() + ", printerStyle=" + this.getPrinterStyle() + ", printerSource=" + this.getPrinterSource() + ", printerId=" + this.getPrinterId() + ", printerName=" + this.getPrinterName() + ", comboShowFlag=" + this.getComboShowFlag() + ", refundTicketStyle=" + this.getRefundTicketStyle() + ", fulfillTicketStyle=" + this.getFulfillTicketStyle() + ", heatFlag=" + this.getHeatFlag() + ")";
    }
}
