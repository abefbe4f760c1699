/*
 * Adds the device id, the shop id and its outside id, and the platform that activated the device.
 */
package com.ralrolia.pos.client.service.active.dto;

import com.ralrolia.pos.client.service.active.enums.ActivePlatformEnum;
import lombok.Data;

@Data
public class ActiveResultDTO extends  ActiveBaseResultDTO{

    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 门店的外部id
     */
    private String outShopId;

    /**
     * 激活的平台
     */
    private ActivePlatformEnum activePlatform;
}
