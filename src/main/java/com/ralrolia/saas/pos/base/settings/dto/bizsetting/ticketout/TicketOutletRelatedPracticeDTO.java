/*
 * Links one ticket outlet to one practice. Through @Data, equals and hashCode compare all three
 * ids.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class TicketOutletRelatedPracticeDTO {
    private String id;
    private String ticketOutletId;
    private String practiceId;
}
