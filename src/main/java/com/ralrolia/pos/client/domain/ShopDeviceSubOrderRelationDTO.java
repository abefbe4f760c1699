/*
 * Groups one shop's devices into two DeviceSubOrderRelationDTO lists plus a list of sub-order
 * strings, with Lombok accessors.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

@Data
public class ShopDeviceSubOrderRelationDTO {
    private Long shopId;
    private List<DeviceSubOrderRelationDTO> normalDeviceList;
    private List<DeviceSubOrderRelationDTO> noSubOrderDeviceList;
    private List<String> noUseSubOrderList;
}
