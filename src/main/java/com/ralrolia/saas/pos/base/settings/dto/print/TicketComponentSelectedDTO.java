/*
 * Pairs a ticket type and component name with a yes/no selected flag; Lombok supplies accessors
 * and both constructors.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TicketComponentSelectedDTO {

    private Integer ticketType;

    private String component;

    /**
     * 是/否。
     */
    private Boolean selectedFlag;
}
