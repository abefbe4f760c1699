/*
 * Holds the device, shop and app ids a device presents; Lombok adds an empty constructor and one
 * taking the three in declared order.
 */
package com.ralrolia.saas.gw.auth.certificate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备向网关鉴权的凭证
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceCertificate {
    private String deviceId;
    private String shopId;
    private String appId;
}
