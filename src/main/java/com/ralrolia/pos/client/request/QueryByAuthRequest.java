package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 按认证信息查询设备
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryByAuthRequest extends BaseRequest {
}
