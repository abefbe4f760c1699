/*
 * Identifies the whitelist entry to delete by internal shop id and external JSON-style shop id.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

@Data
public class DeleteShopWhitelistRequest {
    /**
     * 门店编号
     */
    private String shopId;
    /**
     * {"appId":"xxx","name":"xxx"}
     */
    private String outShopId;
}
