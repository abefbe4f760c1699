/*
 * Mutable bean holding one kitchen station's settings: its display views, voice warnings, call
 * setting, ticket and label printing options, and assigned stalls. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

import java.util.List;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from BaseModel.
 */
@Data
public class KitchenStationModel extends BaseModel{
    private Long stationId;
    private String stationName;
    private List<StationViewModel> viewList;
    private List<VoiceWarnModel> voiceWarnList;
    private CallSettingModel callSetting;
    private String printPassFlag;
    private String printMode;
    private String passTicketStyle;
    private String printerSource;
    private String printerId;
    private String printerName;
    private String comboShowFlag;
    private String printOpportunity;
    private String printFulfillCodeFlag;
    private List<StationStallModel> stallList;
    private String labelPrintFlag;
    private String labelPrinterId;
    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;
}
