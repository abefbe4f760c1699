/*
 * Shop descriptor whose ids other than shopId are strings. kposShop is a Boolean, so it is null
 * when unset.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class ShopInfoDTO {
    private Long shopId;
    private String outShopId;
    private String shopName;
    private String brandId;
    private String outBrandId;
    private Boolean kposShop;
    private String brandName;
    private String enterpriseId;
    private String addressDetail;
}
