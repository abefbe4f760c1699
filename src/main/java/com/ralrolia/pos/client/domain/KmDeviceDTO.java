/*
 * Holds one device's shop, brand, employee, app and client-version details; Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

@Data
public class KmDeviceDTO {
    private String outShopId;
    private String outBrandId;
    private String employeeId;
    private String outEmployeeId;
    private String deviceKey;
    private String osType;
    private String appKey;
    private String clientVersion;
    private Date gmtModified;
}
