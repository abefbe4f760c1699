/*
 * Pairs two ClusterDeviceDTO references, the electing device and the joining device; both start
 * null and have independent setters, so a reader must null-check each before use.
 */
package com.ralrolia.saas.pos.base.capability.dto;

public class ClusterJoinDTO {
    /**
     * 选主设备
     */
    private ClusterDeviceDTO electDeviceDTO;

    /**
     * 接入设备
     */
    private ClusterDeviceDTO joinDeviceDTO;

    public ClusterDeviceDTO getElectDeviceDTO() {
        return electDeviceDTO;
    }

    public void setElectDeviceDTO(ClusterDeviceDTO electDeviceDTO) {
        this.electDeviceDTO = electDeviceDTO;
    }

    public ClusterDeviceDTO getJoinDeviceDTO() {
        return joinDeviceDTO;
    }

    public void setJoinDeviceDTO(ClusterDeviceDTO joinDeviceDTO) {
        this.joinDeviceDTO = joinDeviceDTO;
    }
}
