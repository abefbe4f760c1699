/*
 * Holds one ticket entry, as listed in TicketOutletSettingDTO's relatedTickets, with print and
 * combine settings; Lombok generates its accessors and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TicketOutletRelatedTicketDTO {
	private String id;
	private String ticketOutletId;
	private Integer type;
	private Integer printCount;
	/**
	 * Integer flags start as null until set, unlike primitive int.
	 */
	private Integer isSingleDish;
	private Integer combinePolicy;
	private Integer subitemCombinePolicy;
	private Integer isPrintSubitem;
	private Integer isOnlyRepairPrint;
	private Integer printExchangeTableTicket;
	private String practicePrintType;
	private String sidePrintType;
	private String comboPrintType;
	private Integer ignoreAttributeFlag;
}
