/*
 * Row model for an announcement about a late kitchen task, carrying the order and item
 * identifiers, dish name, quantity, unit, weighing flag, a merge key and the task-flow, station
 * and stall identifiers; each field's Column annotation names its column, type and length, and
 * Lombok's Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import lombok.Data;

/**
 * 出品超时任务播报语音的DO model
 */
@Data
public class TaskOutTimeSpeechDO {

	@Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
	private String kitchenOrderId;

	@Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
	private String orderId;

	@Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
	private String fulfillCode;

	@Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
	private String kitchenOrderItemId;

	@Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 128)
	private String skuName;

	/**
	 * Every field in this class, including the quantity and the station and stall identifiers, is
	 * held as a String.
	 */
	@Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
	private String itemNum;

	@Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 64)
	private String unitName;

	@Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
	private String weighDishFlag;

	/**
	 * The merge key allows 128 characters, the same as the dish name.
	 */
	@Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 128)
	private String mergeKey;

	@Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
	private String taskFlowId;

	@Column(columnName = "station_id", columnType = "BIGINT", columnLength = 64)
	private String stationId;

	@Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 64)
	private String stallId;
	
}
