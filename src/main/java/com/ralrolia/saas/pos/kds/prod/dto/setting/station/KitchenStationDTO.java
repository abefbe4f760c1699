/*
 * Kitchen station settings: nested view, voice-warning, call-setting and stall objects, plus print
 * and label-print options held as strings. QueryStationListDTO wraps lists of it, and Lombok
 * generates accessors and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 厨房站点设置
 */
@Getter
@Setter
@ToString(callSuper = true)
public class KitchenStationDTO {

    private Long id;
    private String stationName;
    private String stationType;
    private List<StationViewDTO> viewList;
    private List<VoiceWarnDTO> voiceWarnList;
    /**
     * A single nested object that stays null until set, since no default CallSettingDTO is created
     * here.
     */
    private CallSettingDTO callSetting;
    private String printPassFlag;
    private String passTicketStyle;
    private String printMode;
    private String printerSource;
    private String printerId;
    private String printerName;
    private String comboShowFlag;
    private String printOpportunity;
    private String printFulfillCodeFlag;
    private String labelPrintFlag;
    private String labelPrinterId;
    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;
    private List<StationStallDTO> stallList;
}
