/*
 * Adds a list of PeriodSaleDTO entries to the fields it inherits from PeriodSaleDTO itself.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SaleDTO extends PeriodSaleDTO {

    private List<PeriodSaleDTO> list;

}
