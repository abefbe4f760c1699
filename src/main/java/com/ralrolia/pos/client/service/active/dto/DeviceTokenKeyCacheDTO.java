/*
 * Holds a device's cached token and refresh token with their expiry times, plus its key, key type,
 * org, app and a cache version.
 */
package com.ralrolia.pos.client.service.active.dto;

import java.util.Date;

import lombok.Data;

@Data
public class DeviceTokenKeyCacheDTO {
    private String deviceId;

    private Long isvAuthCodeId;

    private String token;

    private Date tokenExpiration;

    private String refreshToken;

    private Date refreshTokenExpiration;

    private Byte isValid;

    private String orgId;

    private String appId;

    private String deviceKey;

    private String deviceKeyType;

    private String cacheVersion;

}
