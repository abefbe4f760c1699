/*
 * Lombok @Data holder for one bound device, with getters, setters, equals, hashCode and toString
 * generated.
 */
package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.service.shop.enums.BindPlatformEnum;
import lombok.Data;

/**
 * 绑定设备：mac地址、sn码、商户、是否激活、绑定平台
 *
 */
@Data
public class BindDeviceDTO {

    private String mac;

    private String sn;

    private String commercialId;

    /**
     * Boxed Boolean, so it stays null unless set.
     */
    private Boolean isActive;

    private BindPlatformEnum bindPlatformEnum;
}
