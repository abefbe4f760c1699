package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;

/**
 * 子订单和设备ID
 */
@Data
public class SubOrderDeviceDTO {
    /**
     * 店铺ID
     */
    private Long shopId;
    /**
     * 子订单号
     */
    private String subOrderNo;
    /**
     * 是否绑定设备
     */
    private Boolean bindDevice;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 外部设备ID
     */
    private String outDeviceId;
}
