/*
 * Level-three row whose lv4List holds plain PosSaleDTO leaves, which have no further child list.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PosSaleLevel3DTO extends PosSaleDTO {
    private List<PosSaleDTO> lv4List;
}
