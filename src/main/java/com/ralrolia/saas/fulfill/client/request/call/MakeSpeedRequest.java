/*
 * Asks to speed up an order's preparation, naming the order, speed type, dish count and pickup
 * flag.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * pullFlag is a primitive boolean, so it stays false when unset.
 */
@Data
public class MakeSpeedRequest extends BaseRequest {
	/**
	 * 是否取餐加速 true-是 false-否
	 */
	private boolean pullFlag;

	/**
	 * 订单号/bizOrderNo
	 */
	private String cloudOrderNo;

	/**
	 * 加速类型
	 */
	private String makeSpeedType;

	/**
	 * 菜品数量
	 */
	private Integer dishCount;
}
