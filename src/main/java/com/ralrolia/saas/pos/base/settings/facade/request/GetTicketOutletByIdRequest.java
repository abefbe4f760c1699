/*
 * Looks up one ticket outlet by its string id, with accessors that Lombok generates.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 根据分单按钮id获取分单按钮入参
 */
@Data
public class GetTicketOutletByIdRequest extends BaseRequest {
    private String ticketOutletId;
}
