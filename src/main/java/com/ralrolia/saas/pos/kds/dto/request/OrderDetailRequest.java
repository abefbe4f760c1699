package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 根据订单Id查询订单详情
 */
public class OrderDetailRequest extends BaseRequest {
}
