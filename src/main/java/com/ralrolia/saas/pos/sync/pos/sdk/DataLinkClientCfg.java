/*
 * Holds the settings used to build a data sync client, with Lombok generating a builder, accessors
 * and a package-private constructor; the factory reads these values to size its worker pool and to
 * set up the fetcher.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.ralrolia.device.base.rpc.BrineRexClient;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * The all-args constructor is package-private, so code outside this package builds the object with
 * the builder, which fills in the defaults below.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class DataLinkClientCfg {
    private Long shopId;
    private Long brandId;
    private String saasBrandId;
    private String saasShopId;
    private String deviceId;
    private String appVersion;
    @Builder.Default
    private String appType = "LOCAL-SERVER";
    private BrineRexClient brineRexClient;
    @Builder.Default
    private int syncWorkers = 3;
    @Builder.Default
    private int workQueueCapacity = 50;
    @Builder.Default
    private int retry = 3;
    @Builder.Default
    private int syncRequestedSize = 1000;

    /**
     * Only deviceId and brineRexClient are required. Ids, sizes and retry counts are not checked
     * here.
     */
    public void validate(){
        if(deviceId == null){
            throw new IllegalArgumentException("deviceId can't be null");
        }
        if(brineRexClient == null){
            throw new IllegalArgumentException("brineRexClient can't be null");
        }
    }
}
