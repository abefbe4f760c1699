/*
 * Packs every setting of a kitchen display station into one save call. It covers identity, views,
 * voice warnings, call settings, pass-ticket printing through a chosen printer, linked stalls and
 * a separate block of label-printer options. Each accessor pair reads and writes one field with no
 * checks. Only comboShowFlag has a starting value, so every other field is null until its setter
 * runs. Lists and the call-setting object are held by reference, so a caller that keeps changing
 * them also changes this request.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.ToString;

import java.util.List;

/**
 * Lombok's toString here prints BaseRequest's toString first and then all twenty fields, including
 * the label settings.
 */
@ToString(callSuper = true)
public class SaveStationRequest extends BaseRequest {

    /**
     * 工作站id
     */
    private Long                  stationId;
    /**
     * 工作站名称
     */
    private String                stationName;
    /**
     * 视图list
     */
    private List<StationViewDTO>  viewList;
    /**
     * 语音提醒list
     */
    private List<VoiceWarnDTO>    voiceWarnList;
    /**
     * 呼叫设置
     */
    private CallSettingDTO        callSetting;
    /**
     * 印过单开关：N-关闭，Y-打开
     */
    private String                printPassFlag;
    /**
     * 印单模式
     */
    private String                printMode;
    /**
     * 过单小票样式
     */
    private String                passTicketStyle;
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
     * 组合商品展示（Y/N）
     */
    private String                comboShowFlag = YesOrNoEnum.N.getCode();

    /**
     * 出单时机
     */
    private String                printOpportunity;
    /**
     * 是否打印取餐码：N-不打印取餐码，Y-打印取餐码
     */
    private String                printFulfillCodeFlag;
    /**
     * 关联档口信息
     */
    private List<StationStallDTO> stallList;


    /*****************标签打印参数:START**********************************/

    /**
     * 标签打印开关：N-关闭，Y-打开
     */
    private String labelPrintFlag;
    /**
     * 标签打印机编码
     */
    private String labelPrinterId;
    /**
     * 标签打印机名称
     */
    private String labelPrinterName;
    /**
     * 标签印单时机
     */
    private String labelPrintOpportunity;
    /**
     * 合并对应份数商品：N-关闭，Y-开启
     */
    private String labelMergeDishFlag;
    /****************标签打印参数:END************************************/


    public Long getStationId() {
        // Returns null until setStationId is called, because no default id is assigned.
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public List<StationViewDTO> getViewList() {
        return viewList;
    }

    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }

    /**
     * Returns the stored CallSettingDTO itself, so changes made through it alter this request.
     */
    public CallSettingDTO getCallSetting() {
        return callSetting;
    }

    /**
     * printPassFlag is independent of printMode, passTicketStyle and the printer fields, and
     * nothing here clears them when it is N.
     */
    public String getPrintPassFlag() {
        return printPassFlag;
    }

    public String getPrintMode() {
        return printMode;
    }

    public String getPassTicketStyle() {
        return passTicketStyle;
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

    /**
     * Yields the N code from YesOrNoEnum when the setter was never called, rather than null.
     */
    public String getComboShowFlag() {
        return comboShowFlag;
    }

    public String getPrintOpportunity() {
        return printOpportunity;
    }

    public String getPrintFulfillCodeFlag() {
        return printFulfillCodeFlag;
    }

    public List<StationStallDTO> getStallList() {
        return stallList;
    }


    /**
     * The label fields form their own group, separate from printerId and printerName, so a label
     * printer can be set without a pass-ticket printer and the other way round.
     */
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

    public void setStationName(String stationName) {
        this.stationName = stationName;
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

    public void setPrinterSource(String printerSource) {
        this.printerSource = printerSource;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    /**
     * Name and id are set separately, so keep them in step when changing printers.
     */
    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    /**
     * Overwrites the default, and passing null replaces the N code with null, so a caller that
     * wants the default should not call this.
     */
    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setPrintOpportunity(String printOpportunity) {
        this.printOpportunity = printOpportunity;
    }

    /**
     * Like the other flags, any string is stored here, and nothing restricts it to Y or N.
     */
    public void setPrintFulfillCodeFlag(String printFulfillCodeFlag) {
        this.printFulfillCodeFlag = printFulfillCodeFlag;
    }

    /**
     * Stores the caller's list itself, with no copy taken and duplicates kept.
     */
    public void setStallList(List<StationStallDTO> stallList) {
        this.stallList = stallList;
    }


    /**
     * Any string is accepted, and setting Y here does not require labelPrinterId to be set.
     */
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

    /**
     * Stored as given, independent of labelPrintFlag.
     */
    public void setLabelMergeDishFlag(String labelMergeDishFlag) {
        this.labelMergeDishFlag = labelMergeDishFlag;
    }
}
