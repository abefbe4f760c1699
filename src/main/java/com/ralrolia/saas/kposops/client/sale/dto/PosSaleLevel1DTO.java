/*
 * Level-one row that inherits every PosSaleDTO field and nests its level-two rows in lv2List.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PosSaleLevel1DTO extends PosSaleDTO {
    private List<PosSaleLevel2DTO> lv2List;
}
