/*
 * Holds the electing device and the master device as ClusterDeviceDTO references; it shares the
 * elect field with ClusterJoinDTO but carries a master in place of the joining device, and both
 * fields start null.
 */
package com.ralrolia.saas.pos.base.capability.dto;

public class ClusterJoinedDTO {


    /**
     * 选主设备
     */
    private ClusterDeviceDTO electDeviceDTO;

    /**
     * 主设备
     */
    private ClusterDeviceDTO masterDeviceDTO;

    public ClusterDeviceDTO getElectDeviceDTO() {
        return electDeviceDTO;
    }

    public void setElectDeviceDTO(ClusterDeviceDTO electDeviceDTO) {
        this.electDeviceDTO = electDeviceDTO;
    }

    public ClusterDeviceDTO getMasterDeviceDTO() {
        return masterDeviceDTO;
    }

    public void setMasterDeviceDTO(ClusterDeviceDTO masterDeviceDTO) {
        this.masterDeviceDTO = masterDeviceDTO;
    }
}
