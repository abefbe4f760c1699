/*
 * Carries one device's outcome: a success flag, a failure reason, and the device's mac and sn.
 */
package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;

@Data
public class ActiveBaseResultDTO {

    /**
     * 是否成功
     */
    private Boolean success;
    /**
     * 失败原因
     */
    private String failedReason;

    /**
     * 设备mac
     */
    private String deviceMac;

    /**
     * 设备sn
     */
    private String deviceSn;
}
