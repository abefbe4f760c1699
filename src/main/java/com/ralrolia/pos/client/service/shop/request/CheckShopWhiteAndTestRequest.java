/*
 * Identifies a shop by its internal id and its external JSON-style id for a whitelist and test
 * check.
 */
package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

@Data
public class CheckShopWhiteAndTestRequest {

    /**
     * 门店id
     */
    private String shopId;

    /**
     * {"appId":"xxx","name":"xxx"}
     */
    private String outShopId;
}
