/*
 * Groups a list of per-app version records under one shop id and device id, with Lombok getters,
 * setters and toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAppsVersionDTO {

    private Long shopId;

    private String deviceId;

    /**
     * This field is not initialized, so it stays null until it is set.
     */
    private List<GenDeviceAppVersionDTO> appVersions;
}
