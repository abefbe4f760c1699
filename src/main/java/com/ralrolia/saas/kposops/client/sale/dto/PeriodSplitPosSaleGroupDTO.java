/*
 * Result of querySaleGroup, holding its entries as a list of PosSalePeriodDTO.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodSplitPosSaleGroupDTO {

    private List<PosSalePeriodDTO> periodList;

}
