/*
 * Describes one handset device, its model and attached printer, and the tickets linked to it
 * through relatedTickets. Fields are plain get/set pairs with no validation, and toString renders
 * them all in one line for logging.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

/**
 * 手持设备
 * 手持设备 - 出单票组关系
 */
public class HandsetDeviceTicketOutletDTO {

    //手持设备id
    private String handsetDeviceId;

    //手持设备型号id
    private String handsetDeviceModelId;

    //手持设备-打印机id，打印机标识
    private String printerId;

    //手持设备-打印机，是否启用
    private Boolean printerEnableFlag;

    //出餐口关联小票信息
    private List<TicketDTO> relatedTickets;


    public String getHandsetDeviceId() {
        return handsetDeviceId;
    }

    public void setHandsetDeviceId(String handsetDeviceId) {
        this.handsetDeviceId = handsetDeviceId;
    }

    public String getHandsetDeviceModelId() {
        return handsetDeviceModelId;
    }

    public void setHandsetDeviceModelId(String handsetDeviceModelId) {
        this.handsetDeviceModelId = handsetDeviceModelId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    /**
     * Boxed Boolean, so it can be null as well as true or false. Callers testing it directly in a
     * condition need a null check to avoid an unboxing exception.
     */
    public Boolean getPrinterEnableFlag() {
        return printerEnableFlag;
    }

    public void setPrinterEnableFlag(Boolean printerEnableFlag) {
        this.printerEnableFlag = printerEnableFlag;
    }

    public List<TicketDTO> getRelatedTickets() {
        return relatedTickets;
    }

    public void setRelatedTickets(List<TicketDTO> relatedTickets) {
        this.relatedTickets = relatedTickets;
    }

    @Override
    public String toString() {
        // Related tickets are printed through List.toString, which calls each element's toString,
        // and a null list shows as null.
        return "HandsetDeviceTicketOutletDTO{" +
            "handsetDeviceId='" + handsetDeviceId + '\'' +
            ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
            ", printerId='" + printerId + '\'' +
            ", printerEnableFlag=" + printerEnableFlag +
            ", relatedTickets=" + relatedTickets +
            '}';
    }
}
