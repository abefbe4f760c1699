/*
 * Printer station settings: ticket-style, barcode, material, refund, wait-call and heat options
 * held as strings, plus printer identity and a stall list. PrinterStationListDTO wraps lists of
 * it.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PrinterStationDTO {

    private Long id;
    private String stationName;
    private String makeFlag;
    private String fulfillTicketStyle;
    private String barCodeFlag;
    private String printerSource;
    private String printerId;
    private String printerName;
    private String materialFlag;
    private String materialBarCodeFlag;
    private String refundTicketFlag;
    private String refundTicketStyle;
    private String waitCallFlag;
    private String printerStyle;
    private String comboShowFlag;
    private String heatFlag;
    /**
     * No default list is assigned, so this is null until a setter runs.
     */
    private List<StationStallDTO> stallList;
}
