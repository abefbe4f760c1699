/*
 * Lombok @Data generates accessors, equals and hashCode for a request naming one ticket outlet
 * together with the relation ids to delete and to save.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

import java.util.List;

@Data
public class TicketOutletRelationItemDTO {

    /**
     * 票据出口id
     */
    private String ticketOutletId;

    /**
     * 需要删除的关联ids
     */
    private List<String> deleteRelationIds;

    /**
     * 需要保存的关联ids
     */
    private List<String> saveRelationIds;

}
