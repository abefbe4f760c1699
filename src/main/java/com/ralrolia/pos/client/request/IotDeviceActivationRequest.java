package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * iot设备激活
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceActivationRequest extends BaseRequest {
}
