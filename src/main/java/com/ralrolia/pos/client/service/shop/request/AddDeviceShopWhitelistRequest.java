/*
 * Carries shop details, an external shop id and user details as plain strings for adding a shop
 * whitelist entry.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

@Data
public class AddDeviceShopWhitelistRequest {
    /**
     * 门店信息
     */
    private String shopInfo;

    /**
     * {"appId":"xxx","name":"xxx"}
     */
    private String outShopId;

    /**
     * {"name":"xxxx","realName":"xxxxx"}
     */
    private String userInfo;
}
