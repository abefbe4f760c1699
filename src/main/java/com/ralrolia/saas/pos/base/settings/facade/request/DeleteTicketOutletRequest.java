/*
 * BaseRequest subtype with Lombok @Data; it declares no fields of its own.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class DeleteTicketOutletRequest extends BaseRequest {
}
