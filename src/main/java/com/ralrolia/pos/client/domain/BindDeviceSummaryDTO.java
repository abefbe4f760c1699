/*
 * Lombok @Data carrier for one bound device: its store, online state, time strings and nested
 * device details.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class BindDeviceSummaryDTO {
    private String storeId;
    private String storeName;
    private String onlineState;
    private String lastBindTime;
    private String lastOnlineTime;
    private BindDeviceInfoSummaryDTO deviceInfo;
}
