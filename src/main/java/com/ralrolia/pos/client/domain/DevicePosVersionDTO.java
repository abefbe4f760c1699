/*
 * Holds a device's shop, mode and version name and code; Lombok @Data generates the accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DevicePosVersionDTO {

    private Long shopId;
    private String deviceId;
    private String aliasName;
    private Integer mode;
    private String versionName;
    private Long versionCode;
    private String osType;

}
