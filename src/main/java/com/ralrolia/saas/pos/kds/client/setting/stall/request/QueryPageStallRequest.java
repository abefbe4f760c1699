/*
 * Paged stall query filtered by kry brand id, kry shop id and a stall name keyword.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, equals, hashCode and toString. Through callSuper, equals and
 * hashCode include the BaseBohPageRequest fields, while the generated toString leaves them out.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPageStallRequest extends BaseBohPageRequest {

    /**
     * 品牌id
     */
    private String kryBrandId;

    /**
     * 门店id
     */
    private String kryShopId;

    /**
     * 档口名称关键字
     */
    private String stallNameKeyword;

}
