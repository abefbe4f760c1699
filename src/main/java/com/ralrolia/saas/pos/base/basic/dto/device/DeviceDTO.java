/*
 * Lombok-generated mutable carrier for a device id, its alive flag, and the shop, brand,
 * enterprise and kryShopId identifiers.
 */
package com.ralrolia.saas.pos.base.basic.dto.device;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceDTO {
    private String deviceId;
    private Boolean alive;
    private String shopId;
    private String brandId;
    private String enterpriseId;
    private String kryShopId;
}
