package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * iot设备刷新token
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotRefreshTokenRequest extends BaseRequest {
}
