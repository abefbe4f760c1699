/*
 * Groups two shop identifiers and a device id list, accessors via Lombok.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

import java.util.List;

@Data
public class QueryDeviceModelInfoRequest {
    private Long outShopId;
    private Long shopId;
    private List<String> deviceIds;
}
