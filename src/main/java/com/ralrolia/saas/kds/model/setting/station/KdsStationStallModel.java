/*
 * Synced link between a station and a stall that carries the fulfil capacity for that pair. It
 * also has the common row id, status flag, extension map and timestamps.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

/**
 * 屏显（出餐点）和档口的关系
 */
@Data
public class KdsStationStallModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    private Long stationId;
    private Long stallId;
    /**
     * 出餐能力
     */
    private Long fulfillCapacity;
    private String statusFlag;
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
