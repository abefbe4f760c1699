/*
 * Gathers every setting of a printer station into one request. It holds the station's identity,
 * the cloud printer it uses, the ticket styles and independent Y/N switches for making, barcode,
 * material, call, refund and heating tickets, plus the linked stalls. Each getter and setter pair
 * reads and writes one field with no checks or side effects. Callers may therefore set any subset,
 * and the other fields stay null.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import lombok.ToString;

import java.util.List;

/**
 * Lombok builds toString from BaseRequest's toString, followed by all seventeen fields, including
 * the full stall list.
 */
@ToString(callSuper = true)
public class SavePrinterStationRequest extends BaseRequest {
    /**
     * 工作站id
     */
    private Long                  stationId;
    /**
     * 工作站名称
     */
    private String                stationName;
    /**
     * 制作小票开关：N-关闭，Y-打开
     */
    private String                makeFlag;
    /**
     * 小票条码开关： N-关闭，Y-打开
     */
    private String                barCodeFlag;
    /**
     * 印单方式
     */
    private String                printerSource;
    /**
     * 云打印机编码
     */
    private String                printerId;
    /**
     * 云打印机名称
     */
    private String                printerName;
    /**
     * 物料小票开关：N-关闭，Y-打开
     */
    private String                materialFlag;
    /**
     * 物料条码开关：N-关闭，Y-打开
     */
    private String                materialBarCodeFlag;
    /**
     * 呼叫小票开关：N-关闭，Y-打开
     */
    private String                waitCallFlag;
    /**
     * 打印样式
     */
    private String                printerStyle;
    /**
     * 出品小票样式
     */
    private String                fulfillTicketStyle;
    /**
     * 退菜小票样式
     */
    private String                refundTicketStyle;
    /**
     * 组合商品展示（Y/N）
     */
    private String                comboShowFlag;
    /**
     * 退菜小票开关：N-关闭，Y-打开
     */
    private String                refundTicketFlag;
    /**
     * 制作小票加热：N-关闭，Y-打开
     */
    private String                heatFlag;
    /**
     * 关联档口信息
     */
    private List<StationStallDTO> stallList;


    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMakeFlag() {
        return makeFlag;
    }

    public String getBarCodeFlag() {
        return barCodeFlag;
    }

    public String getPrinterSource() {
        return printerSource;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public String getMaterialFlag() {
        return materialFlag;
    }

    public String getMaterialBarCodeFlag() {
        return materialBarCodeFlag;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public String getPrinterStyle() {
        return printerStyle;
    }

    public String getFulfillTicketStyle() {
        return fulfillTicketStyle;
    }

    public String getRefundTicketStyle() {
        return refundTicketStyle;
    }

    public String getComboShowFlag() {
        return comboShowFlag;
    }

    public String getRefundTicketFlag() {
        return refundTicketFlag;
    }

    public String getHeatFlag() {
        return heatFlag;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null until setStallList is called.
     */
    public List<StationStallDTO> getStallList() {
        return stallList;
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

    /**
     * barCodeFlag is stored independently of makeFlag, so setting it to Y while makeFlag is N is
     * not rejected here.
     */
    public void setBarCodeFlag(String barCodeFlag) {
        this.barCodeFlag = barCodeFlag;
    }

    public void setPrinterSource(String printerSource) {
        this.printerSource = printerSource;
    }

    /**
     * printerId and printerName are set separately, so nothing keeps the name in step with the id;
     * set both together when the printer changes.
     */
    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setMaterialFlag(String materialFlag) {
        this.materialFlag = materialFlag;
    }

    /**
     * Like barCodeFlag, this is stored independently of materialFlag, and the two are not
     * cross-checked.
     */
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

    /**
     * Style values are free strings, and this class checks them against no list of allowed styles.
     */
    public void setRefundTicketStyle(String refundTicketStyle) {
        this.refundTicketStyle = refundTicketStyle;
    }

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setRefundTicketFlag(String refundTicketFlag) {
        this.refundTicketFlag = refundTicketFlag;
    }

    /**
     * Stored as given like every other flag, so a null here means it was never set or was set to
     * null.
     */
    public void setHeatFlag(String heatFlag) {
        this.heatFlag = heatFlag;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in this request
     * and in its toString.
     */
    public void setStallList(List<StationStallDTO> stallList) {
        this.stallList = stallList;
    }

    
}
