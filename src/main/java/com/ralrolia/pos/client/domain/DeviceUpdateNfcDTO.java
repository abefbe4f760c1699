/*
 * Lombok @Data holder for a shop ID, device ID and failure message.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceUpdateNfcDTO {

    private Long      shopId;

    private String    deviceId;

    private String    failMsg;


}
