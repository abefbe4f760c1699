package com.ralrolia.saas.pos.kds.client.setting.station.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 新增/编辑纯显示屏档口
 *
 */
@ToString(callSuper = true)
public class SaveMonitorStationRequest extends BaseRequest {
    /**
     * 档口id(为空后台会做新增)
     */
    @Getter
    @Setter
    private Long stationId;
    /**
     * 档口名称
     */
    @Getter
    @Setter
    private String stationName;
    /**
     * 叫号配置,数组
     */
    @Getter
    @Setter
    private List<VoiceWarnDTO> voiceWarnList;

    /**
     * 关联档口项,数组
     */
    @Getter
    @Setter
    private List<StationStallDTO> stallList;

    /**
     * 套餐方式,0-套餐不展示，1-套卡名展示
     */
    @Getter
    @Setter
    private String comboShowFlag;

}
