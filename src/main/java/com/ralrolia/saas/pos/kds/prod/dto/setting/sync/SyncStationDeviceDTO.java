package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync station device dto class for rpc
 * @Class: SyncStationDeviceDTO
 * @Package com.ralrolia.saas.pos.kds.prod.dto.setting.sync
 * @Description: the sync station device dto class for rpc
 *
 */
@Setter
@ToString(callSuper = true)
public class SyncStationDeviceDTO extends SyncBaseDTO {
    /**
     * 通道id
     */
    private Long stationId;

    private String deviceId;

    /**
     * Returns the boxed Long as set. It is null when absent, so unboxing it to long throws
     * NullPointerException.
     */
    public Long getStationId() {
        return stationId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
