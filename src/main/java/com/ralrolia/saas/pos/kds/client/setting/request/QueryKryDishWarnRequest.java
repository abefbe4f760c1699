/*
 * Input to queryKryDishWarnCategoryList. It identifies the kry brand and shop as String ids, not
 * as numeric ids.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryKryDishWarnRequest extends BaseRequest {
    /**
     * 品牌id
     */
    private String kryBrandId;

    /**
     * 门店id
     */
    private String kryShopId;
}
