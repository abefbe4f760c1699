/*
 * Handover print message for write-offs, holding a count, return count, total fee and per-item
 * list.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Data;

@Data
public class HandoverWriteOffDetailDTO extends BaseMessageDTO {

    private Integer writeOffInfoCount;

    private Integer writeOffReturnCount;

    private Long writeOffInfoTotalFee;

    private List<HandoverItemDTO> writeOffItemList;
}
