/*
 * Synced binding of a station screen to a device id within a brand and shop. It also has the
 * common row id, status flag, extension map and timestamps.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * 屏显（出餐点）和设备的绑定关系
 */
@Data
public class KdsStationDeviceModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;
    private String deviceId;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
