/*
 * Paged filter for listing shop whitelist entries by shop, brand and operator fields, each held as
 * a string.
 */
package com.ralrolia.pos.client.service.shop.request;

import com.ralrolia.pos.client.request.BasePageRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode ignore the paging fields inherited from BasePageRequest, so two
 * queries differing only in paging compare equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QueryShopWhitelistRequest extends BasePageRequest {

    /**
     * 门店编号
     */
    private String shopId;

    /**
     * {"appId":"xxx","name":"xxx"}
     */
    private String outShopId;

    /**
     * 门店名称
     */
    private String shopName;

    /**
     * 品牌编号
     */
    private String brandId;

    /**
     * {"appId":"xxx","name":"xxx"}
     */
    private String outBrandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 操作人信息
     */
    private String opInfo;
}
