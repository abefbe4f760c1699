/*
 * Wraps a list of DeviceStatusDTO together with a PosTypeEnum. Equality and hashing delegate to
 * the list and the enum, so two responses match only when their lists hold equal elements in the
 * same order and the POS type is the same constant.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceStatusDTO;
import com.ralrolia.pos.client.enums.PosTypeEnum;

import java.util.List;

/**
 * @description: 批量检测所有设备状态时 获取的所有设备
 */
public class QueryDeviceStatusResponse {
    /**
     * The setter stores the caller's list reference and the getter returns it as is, so edits
     * through any holder of that list show up here and change this object's hash.
     */
    private List<DeviceStatusDTO> deviceStatusDTOS;

    private PosTypeEnum posType;

    public List<DeviceStatusDTO> getDeviceStatusDTOS() {
        return deviceStatusDTOS;
    }

    public PosTypeEnum getPosType() {
        return posType;
    }

    public void setDeviceStatusDTOS(List<DeviceStatusDTO> deviceStatusDTOS) {
        this.deviceStatusDTOS = deviceStatusDTOS;
    }

    public void setPosType(PosTypeEnum posType) {
        this.posType = posType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryDeviceStatusResponse)) return false;
        final QueryDeviceStatusResponse other = (QueryDeviceStatusResponse) o;
        if (!other.canEqual((Object) this)) return false;
        // List.equals checks size and then each element pairwise in order, so the same statuses in
        // a different order are unequal. An empty list and a null list are also unequal.
        final Object this$deviceStatusDTOS = this.getDeviceStatusDTOS();
        final Object other$deviceStatusDTOS = other.getDeviceStatusDTOS();
        if (this$deviceStatusDTOS == null ? other$deviceStatusDTOS != null : !this$deviceStatusDTOS.equals(other$deviceStatusDTOS))
            return false;
        final Object this$posType = this.getPosType();
        final Object other$posType = other.getPosType();
        if (this$posType == null ? other$posType != null : !this$posType.equals(other$posType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof QueryDeviceStatusResponse;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // List.hashCode depends on element order; a null list adds 43 here while an empty list
        // adds 1, so the first step gives 102 or 60.
        final Object $deviceStatusDTOS = this.getDeviceStatusDTOS();
        result = result * PRIME + ($deviceStatusDTOS == null ? 43 : $deviceStatusDTOS.hashCode());
        final Object $posType = this.getPosType();
        result = result * PRIME + ($posType == null ? 43 : $posType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryDeviceStatusResponse(deviceStatusDTOS=" + this.getDeviceStatusDTOS() + ", posType=" + this.getPosType() + ")";
    }
}
