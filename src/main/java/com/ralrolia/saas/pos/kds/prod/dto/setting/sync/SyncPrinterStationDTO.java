/*
 * Carries one printer station's print settings as a data-transfer object. It holds a numeric
 * station id plus text flags and styles for make tickets, material tickets, their barcodes, refund
 * tickets, fulfilment tickets, wait-call, printer type and heat marking. Lombok generates a setter
 * for each field. The hand-written getters return the stored values unchanged. toString also
 * prints SyncBaseDTO's output. No equals or hashCode is declared here.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync printer station dto class for rpc
 * 
 * @Class: SyncPrinterStationDTO
 * @Package com.ralrolia.saas.pos.kds.prod.dto.setting.sync
 * @Description: the sync printer station dto class for rpc
 * 
 */
@Setter
@ToString(callSuper = true)
public class SyncPrinterStationDTO extends SyncBaseDTO {


    /**
     * 通道id
     */
    private Long stationId;


    /**
     * 出餐单
     */
    private String makeFlag;
    /**
     * 出餐单条形码打印标记
     */
    private String barCodeFlag;
    /**
     * 出餐原料单
     */
    private String materialFlag;
    /**
     * 原料单条形码打印标记
     */
    private String materialBarCodeFlag;
    /**
     * 退菜单
     */
    private String refundTicketFlag;
    /**
     * 备货单打印方式
     */
    private String fulfillTicketStyle;
    /**
     * 退菜单打印方式,1是 0否
     */
    private String refundTicketStyle;
    /**
     * 等叫号
     */
    private String waitCallFlag;
    /**
     * 打印机类型,1小票打印机 0标签打印机
     */
    private String printerStyle;
    /**
     * 沸腾机标识,1是 0否
     */
    private String heatFlag;


    /**
     * Returns null until setStationId has been called, so unboxing the result straight into a long
     * throws a NullPointerException.
     */
    public Long getStationId() {
        return stationId;
    }

    public String getMakeFlag() {
        return makeFlag;
    }

    public String getBarCodeFlag() {
        return barCodeFlag;
    }

    public String getMaterialFlag() {
        return materialFlag;
    }

    public String getMaterialBarCodeFlag() {
        return materialBarCodeFlag;
    }

    public String getRefundTicketFlag() {
        return refundTicketFlag;
    }

    public String getFulfillTicketStyle() {
        return fulfillTicketStyle;
    }

    public String getRefundTicketStyle() {
        return refundTicketStyle;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    /**
     * The value is returned exactly as set; nothing here checks it against the codes listed on the
     * field.
     */
    public String getPrinterStyle() {
        return printerStyle;
    }

    public String getHeatFlag() {
        return heatFlag;
    }
}
