/*
 * Level-two row that inherits every PosSaleDTO field and nests its level-three rows in lv3List.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PosSaleLevel2DTO extends PosSaleDTO {
    private List<PosSaleLevel3DTO> lv3List;
}
