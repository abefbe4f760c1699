/*
 * Holds a keyword member search, optionally narrowed to one card template and capped by maxSize,
 * with switches for multi-card detail and grouping results per customer.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQueryPromoRequest extends BasePromoRequest {

	/**
	 * 关键字
	 */
	private String keyword;

	/**
	 * 会员卡模板id
	 */
	private String cardTemplateId;

	private Integer maxSize;

	/**
	 * 是否返回卡更详细的信息，支持多卡，支持多卡与supportRealBrand同时开启
	 */
	private boolean supportMultipleCards;

	/**
	 * 返回结果是否按照customer 分组
	 */
	private boolean groupByCustomer;
}
