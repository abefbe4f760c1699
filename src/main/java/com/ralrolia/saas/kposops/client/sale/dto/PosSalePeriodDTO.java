/*
 * Root of the level tree: one period's totals, labelled by the period and periodType strings, with
 * level-one rows nested in lv1List.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PosSalePeriodDTO extends PosSaleDTO {

    private String period;

    private String periodType;

    private List<PosSaleLevel1DTO> lv1List;

}
