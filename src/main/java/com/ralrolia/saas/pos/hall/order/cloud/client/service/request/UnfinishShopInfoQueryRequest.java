/*
 * Queries unfinished shop info for one business date string; Lombok adds only getters and setters
 * here, not equals or toString.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UnfinishShopInfoQueryRequest extends BaseRequest {
    /**
     * 营业日期
     */
    private String businessDate;
}
