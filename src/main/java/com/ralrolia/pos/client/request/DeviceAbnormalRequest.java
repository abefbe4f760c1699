package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 设备异常同步
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceAbnormalRequest extends BaseRequest {
}
