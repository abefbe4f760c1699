/*
 * Lombok data holder for one batch config query: the app and device identity, a status filter, and
 * the config versions the device already holds.
 */
package com.ralrolia.saas.kposops.client.ops.dto;

import java.util.List;
import lombok.Data;

/**
 * Query of the configs of one app on one device, with the versions already held.
 */
@Data
public class KposBizConfigBatchQueryDTO {

    private String appName;

    private String appVersion;

    private String osType;

    private String brandId;

    private String shopId;

    private String deviceId;

    private String status;

    /**
     * May be null or empty, since Lombok adds no default.
     */
    private List<KposBizConfigVersionDTO> versions;
}
