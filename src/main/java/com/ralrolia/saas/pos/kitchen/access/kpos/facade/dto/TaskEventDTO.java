/*
 * Mutable carrier for one task event, holding an event id, a type, its content and the operator's
 * id and name, with Lombok accessors.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TaskEventDTO {
    private String eventId;
    private String eventType;
    private String eventContent;
    private String operatorId;
    private String operatorName;
}
