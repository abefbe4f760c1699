/*
 * Holds a search for members by name and mobile, where a maxSize of 1 returns only the first
 * match.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 根据姓名和手机号查询客户列表
 */
@Getter
@Setter
public class MemberQueryMemberByNamePromoRequest extends BasePromoRequest {

	private String nameMobile;

	//这个传1 为只返回第一条数据
	private Integer maxSize;
}
