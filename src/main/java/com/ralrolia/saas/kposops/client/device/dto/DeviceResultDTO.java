/*
 * Result of queryDevice, holding two separate DeviceCountDTO trees, one for osVersion and one for
 * deviceModel.
 */
package com.ralrolia.saas.kposops.client.device.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceResultDTO {
    private DeviceCountDTO osVersion;

    private DeviceCountDTO deviceModel;

}
