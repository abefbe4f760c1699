/*
 * Links one ticket outlet to one dish and carries its name and type. Without equals, two instances
 * compare by identity.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class TicketOutletRelatedDishDTO {
    private String id;
    private String ticketOutletId;
    private String dishId;
    private String dishName;
    private String dishType;
}
