/*
 * Carries a device's bind or unbind details: shop, device and brand ids each paired with an out
 * id, an enterprise id, mode, activation and contract dates, product data, a cache version and a
 * trace id. Lombok generates only getters and setters.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 设备绑定与解绑信息
 */

@Getter
@Setter
public class DeviceBindInfoCacheDTO {

    private String shopId;

    private String outShopId;

    private String deviceId;

    private String outDeviceId;

    private String brandId;

    private String outBrandId;

    private String enterpriseId;

    /**
     * Because mode is a boxed Integer, it is null when unset rather than zero.
     */
    private Integer mode;

    private Date deviceActiveTime;

    private Date contractEffectTime;

    private Date contractExpireTime;

    private String productModel;

    private Integer deviceTypeNumber;

    private String contractProductCode;

    private String cacheVersion;

    /**
     * 用于链路追踪
     */
    private String traceId;
}
