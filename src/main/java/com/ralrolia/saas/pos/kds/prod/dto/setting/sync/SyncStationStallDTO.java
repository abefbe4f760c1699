package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Setter;
import lombok.ToString;

/**
 * the sync station stall dto class for rpc
 * @Class: SyncStationStallDTO
 * @Package com.ralrolia.saas.pos.kds.prod.dto.setting.sync
 * @Description: the sync station stall dto class for rpc
 *
 */
@Setter
@ToString(callSuper = true)
public class SyncStationStallDTO extends SyncBaseDTO {


    /**
     * 档口id
     */
    private Long stallId;


    /**
     * 通道id
     */
    private Long stationId;

    /**
     * 通道履约产能
     */
    private Long fulfillCapacity;


    public Long getStallId() {
        return stallId;
    }

    public Long getStationId() {
        return stationId;
    }

    /**
     * Boxed Long: a missing capacity reads as null, not zero. Arithmetic on it must handle null
     * before unboxing.
     */
    public Long getFulfillCapacity() {
        return fulfillCapacity;
    }

}
