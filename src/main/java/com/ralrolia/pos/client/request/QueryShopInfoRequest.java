package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 激活门店信息查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryShopInfoRequest extends BaseRequest {
}
