/*
 * Synced monitor-screen settings for one station within a brand and shop: the list of voice
 * warning rules. It also has the common row id, status flag, extension map, and create and modify
 * times.
 */
package com.ralrolia.saas.kds.model.setting.station.monitor;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 监控屏（出餐点）配置
 */
@Data
public class KdsMonitorStationModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;
    /**
     * 语音提醒配置
     */
    private List<VoiceWarnModel> voiceWarnList;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
