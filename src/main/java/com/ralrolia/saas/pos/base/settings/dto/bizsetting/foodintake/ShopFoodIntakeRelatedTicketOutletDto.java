/*
 * Lombok @Data bean pairing a record id with one ticket outlet's id and name.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake;

import lombok.Data;

@Data
public class ShopFoodIntakeRelatedTicketOutletDto {

    private String id;
    private String ticketOutletId;
    private String ticketOutletName;
}
