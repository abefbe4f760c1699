/*
 * Holds the editable settings of a monitor station as one request: its id and name, its voice
 * warnings, its linked stalls and its combo display flag. Every setter stores its argument as
 * given, so each list stays shared by reference with the caller.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.ToString;

import java.util.List;

/**
 * The generated toString prints BaseRequest's own toString first and then these five fields, so
 * logs also show the base context.
 */
@ToString(callSuper = true)
public class SaveMonitorStationRequest extends BaseRequest {

    /**
     * 工作站id
     */
    private Long                 stationId;
    /**
     * 工作站名称
     */
    private String               stationName;
    /**
     * 语音提醒list
     */
    private List<VoiceWarnDTO>   voiceWarnList;
    /**
     * 关联档口信息
     */
    private List<StationStallDTO> stallList;
    /**
     * 组合商品展示（Y/N）
     */
    private String               comboShowFlag;

    public Long getStationId() {
        return stationId;
    }
    public String getStationName() {
        return stationName;
    }
    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }
    public List<StationStallDTO> getStallList() {
        return stallList;
    }
    public String getComboShowFlag() {
        return comboShowFlag;
    }
    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }
    public void setStallList(List<StationStallDTO> stallList) {
        this.stallList = stallList;
    }
    /**
     * Any string is accepted, nothing here limits it to Y or N, and the field starts as null.
     */
    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }
}
