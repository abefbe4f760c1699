/*
 * Request naming a print task and its ticket type, with the print payload as one string; @Data
 * generates the accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class PrintTaskRequest extends BaseRequest {
    private String taskId;
    private String ticketType;
    private String printData;
}
