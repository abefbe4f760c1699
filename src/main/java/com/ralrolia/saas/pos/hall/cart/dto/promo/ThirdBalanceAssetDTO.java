package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Getter;
import lombok.Setter;

/**
 * Third-party balance asset for one order: the whole balance split into real and gift money, plus
 * the share this order may use. Amounts are nullable Long.
 */
@Getter
@Setter
public class ThirdBalanceAssetDTO {
	/**
	 * 第三方资产与订单的MappingId
	 */
	private String assetMappingId;

	/**
	 * 第三方资产id
	 */
	private String thirdAssetTemplateId;

	/**
	 * saas资产id
	 */
	private String saasAssetTemplateId;

	/**
	 * 资产id
	 */
	private String assetId;

	/**
	 * 资产名称
	 */
	private String assetName;

	/**
	 * 总余额
	 */
	private Long totalAmount;

	/**
	 * 实金
	 */
	private Long realAmount;

	/**
	 * 赠金
	 */
	private Long giftAmount;

	/**
	 * 该订单可使用的总余额
	 */
	private Long availableTotalAmount;

	/**
	 * 该订单可使用的实金
	 */
	private Long availableRealAmount;

	/**
	 * 该订单可使用的赠金
	 */
	private Long availableGiftAmount;

	/**
	 * 状态 1:选中 2:可用 3:不可用
	 */
	private Integer status;

	/**
	 * 不可用原因
	 */
	private String unavailableReason;

}
