/*
 * Single ticket outlet type filter; as an Integer it stays null when unset.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryShopTicketOutletTypeRequest extends BaseRequest {

    /**
     * 小票出单类型
     */
    private Integer ticketOutletType;

}
