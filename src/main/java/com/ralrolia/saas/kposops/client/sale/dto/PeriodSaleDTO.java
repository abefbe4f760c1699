/*
 * Sales for one time period, giving actual receipts and order counts as Long values for each of
 * three channels: mobile payment, mini program and KPOS.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PeriodSaleDTO {

	private String period;

	// 移动支付实收
	private Long mobilePayActualRecieve;
	// 小程序实收
	private Long miniProgActualRecieve;
	// kpos实收
	private Long kposActualRecieve;

	// 移动支付订单量
	private Long mobilePayOrderCount;
	// 小程序订单量
	private Long miniProgOrderCount;
	// kpos订单量
	private Long kposOrderCount;

}
