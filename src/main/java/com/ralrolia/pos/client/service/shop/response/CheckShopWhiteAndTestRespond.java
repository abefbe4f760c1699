/*
 * Holds the whitelist check result and a shop type string, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.service.shop.response;

import lombok.Data;

@Data
public class CheckShopWhiteAndTestRespond {

    /**
     * 检查结果(true: 在白名单中 ,false: 不在则白名单中)
     */
    private Boolean result;

    private String shopType;
}
