/*
 * Request body for a batch pick-meal operation, with the same fields as the batch manual-call
 * request.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * Nothing here checks operateCount against the size of callIdList.
 */
@Data
public class BatchPickMealRequest extends BaseRequest {
	/**
	 * 操作类型
	 */
	private String operateType;
	/**
	 * 记录总条数
	 */
	private Integer operateCount;

	/**
	 * 手动呼叫ID集合
	 */
	private List<String> callIdList;
}
