package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 设备库存认证
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthDeviceInventoryRequest extends BaseRequest {
}
