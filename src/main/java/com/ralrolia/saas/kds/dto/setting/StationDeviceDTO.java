package com.ralrolia.saas.kds.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 工作站关联设备信息
 * </p>
 */
@Getter
@Setter
@ToString(callSuper = true)
public class StationDeviceDTO {

    // 工作站ID
    private Long stationId;

    // 工作站名称
    private String stationName;
    // 设备类型
    private String deviceType;
    // 设备ID
    private String deviceId;
    // KDS 版本
    private String kdsVersion;
    // Rom 版本
    private String romVersion;
    // 设备IP
    private String ip;
    // 是否主设备
    private String mainKdsFlag;
    // 连接状态
    private String connectionStatus;
}
