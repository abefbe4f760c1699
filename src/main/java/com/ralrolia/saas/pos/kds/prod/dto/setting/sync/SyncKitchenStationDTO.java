/*
 * Carries one kitchen station's synced settings on top of the shared base fields: the station id,
 * its view list, its voice warning list, a call setting, and two groups of print options, one for
 * pass tickets and one for labels. All options are free-form strings or lists with no checks, and
 * everything is set through setters after the no-argument constructor.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class SyncKitchenStationDTO extends SyncBaseDTO {

    /**
     * Separate from the inherited id; nothing here ties the two together.
     */
    private Long stationId;
    /**
     * The setters store the given list reference and the getters return it as is, so later changes
     * to a caller's list show up in this object, and a null list stays null.
     */
    private List<StationViewDTO> viewList;
    private List<VoiceWarnDTO> voiceWarnList;
    private CallSettingDTO callSetting;

    /**
     * The pass-ticket print options; every flag is a String, so any text is accepted here.
     */
    private String printPassFlag;
    private String printMode;
    private String passTicketStyle;
    private String printOpportunity;
    private String printFulfillCodeFlag;

    /**
     * The label print options name their printer by both id and name, stored separately with
     * nothing keeping them in step.
     */
    private String labelPrintFlag;
    private String labelPrinterId;
    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;

    public Long getStationId() {
        return stationId;
    }

    public List<StationViewDTO> getViewList() {
        return viewList;
    }

    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }

    public CallSettingDTO getCallSetting() {
        return callSetting;
    }

    public String getPrintPassFlag() {
        return printPassFlag;
    }

    public String getPrintMode() {
        return printMode;
    }

    public String getPassTicketStyle() {
        return passTicketStyle;
    }

    public String getPrintOpportunity() {
        return printOpportunity;
    }

    public String getPrintFulfillCodeFlag() {
        return printFulfillCodeFlag;
    }

    public String getLabelPrintFlag() {
        return labelPrintFlag;
    }

    public String getLabelPrinterId() {
        return labelPrinterId;
    }

    public String getLabelPrinterName() {
        return labelPrinterName;
    }

    public String getLabelPrintOpportunity() {
        return labelPrintOpportunity;
    }

    public String getLabelMergeDishFlag() {
        return labelMergeDishFlag;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setViewList(List<StationViewDTO> viewList) {
        this.viewList = viewList;
    }

    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }

    public void setCallSetting(CallSettingDTO callSetting) {
        this.callSetting = callSetting;
    }

    public void setPrintPassFlag(String printPassFlag) {
        this.printPassFlag = printPassFlag;
    }

    public void setPrintMode(String printMode) {
        this.printMode = printMode;
    }

    public void setPassTicketStyle(String passTicketStyle) {
        this.passTicketStyle = passTicketStyle;
    }

    public void setPrintOpportunity(String printOpportunity) {
        this.printOpportunity = printOpportunity;
    }

    public void setPrintFulfillCodeFlag(String printFulfillCodeFlag) {
        this.printFulfillCodeFlag = printFulfillCodeFlag;
    }

    public void setLabelPrintFlag(String labelPrintFlag) {
        this.labelPrintFlag = labelPrintFlag;
    }

    public void setLabelPrinterId(String labelPrinterId) {
        this.labelPrinterId = labelPrinterId;
    }

    public void setLabelPrinterName(String labelPrinterName) {
        this.labelPrinterName = labelPrinterName;
    }

    public void setLabelPrintOpportunity(String labelPrintOpportunity) {
        this.labelPrintOpportunity = labelPrintOpportunity;
    }

    public void setLabelMergeDishFlag(String labelMergeDishFlag) {
        this.labelMergeDishFlag = labelMergeDishFlag;
    }

    /**
     * The only constructor; it calls SyncBaseDTO's no-argument constructor, so every field starts
     * null.
     */
    public SyncKitchenStationDTO() {
        super();
    }
}
