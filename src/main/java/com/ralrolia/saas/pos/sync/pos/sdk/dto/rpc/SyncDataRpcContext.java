package com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc;

import lombok.Data;

/**
 * rpc上下文
 *
 */
@Data
public class SyncDataRpcContext {

    /**
     * 直连pos门店id
     */
    private Long shopId;
    /**
     * pos品牌id
     */
    private Long brandId;
    /**
     * saas品牌id
     */
    private String saasBrandId;

    /**
     * saas门店id
     */
    private String saasShopId;

    /**
     * 物理机id
     */
    private String deviceId;

    /**
     * app版本
     */
    private String appVersion;
    /**
     * app类型
     */
    private String appType;
    /**
     * 拉下来的数据、上传的数据是否是压缩的
     */
    private boolean compress;
}
