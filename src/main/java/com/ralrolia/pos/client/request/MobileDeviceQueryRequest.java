package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 移动设备查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MobileDeviceQueryRequest extends BaseRequest {
}
