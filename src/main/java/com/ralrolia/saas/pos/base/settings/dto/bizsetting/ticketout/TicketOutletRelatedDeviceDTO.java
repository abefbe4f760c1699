/*
 * Links one ticket outlet to one device by id. It has no generated equals, so two instances
 * compare by identity.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class TicketOutletRelatedDeviceDTO {
    private String id;
    private String ticketOutletId;
    private String deviceId;
}
