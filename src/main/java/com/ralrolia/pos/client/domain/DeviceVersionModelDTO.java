/*
 * Lombok @Data holder pairing a device ID with a package's alias, name and version, plus model,
 * type and mainPos.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceVersionModelDTO {

    private String  deviceId;

    private String  aliasName;

    private String  packageName;

    private String  versionName;

    private Long    versionCode;

    private String  deviceModelCode;

    private Integer deviceTypeCode;

    private Boolean mainPos;
}
