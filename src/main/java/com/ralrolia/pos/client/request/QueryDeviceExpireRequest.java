package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 设备到期查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryDeviceExpireRequest extends BaseRequest {
}
