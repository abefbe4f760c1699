/*
 * Row model for a speech announcement record, holding brand, shop, order and order-item
 * identifiers together with the item's name and two fulfilment statuses; each field's Column
 * annotation names its database column, type and length, and Lombok's Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

/**
 * 语音播报DO
 */
@Data
public class CallSpeechDO {
	@Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
	private String brandId;

	@Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
	private String shopId;

	@Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
	private String kitchenOrderId;

	@Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
	private String orderId;

	@Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
	private String fulfillCode;

	@Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
	private String kitchenOrderItemId;

	/**
	 * The dish name column allows 128 characters, twice the 64 used for the identifier columns.
	 */
	@Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 128)
	private String skuName;

	/**
	 * The order-level and item-level fulfilment statuses are separate columns, so one record can
	 * carry both states.
	 */
	@Column(columnName = "order_fulfill_status", columnType = "VARCHAR", columnLength = 32)
	private String orderFulfillStatus;

	@Column(columnName = "order_item_fulfill_status", columnType = "VARCHAR", columnLength = 32)
	private String orderItemFulfillStatus;

}
