/*
 * Handover print message whose content arrives as one prebuilt string.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

@Data
public class HandoverV2DTO extends BaseMessageDTO {

    private String printData;
}
