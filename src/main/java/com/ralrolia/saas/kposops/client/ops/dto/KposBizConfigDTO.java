/*
 * Lombok data holder for one ops config, with its device, shop and brand scope, its value, version
 * and delivery counts.
 */
package com.ralrolia.saas.kposops.client.ops.dto;

import lombok.Data;

/**
 * One ops business config (switch) of the ops cloud, with its scope and version.
 */
@Data
public class KposBizConfigDTO {

    private Long id;

    private String devices;

    private String shops;

    private String brands;

    private String configLevel;

    private String configValue;

    private String configCode;

    private String configName;

    /**
     * A primitive, so an absent version reads as 0 rather than null.
     */
    private long version;

    private String status;

    private String appVersion;

    private String appName;

    /**
     * Both counters are primitive ints and default to 0 when unset.
     */
    private int shopReceive;

    private int shopReceived;

    private String osType;

    private String blackShops;
}
