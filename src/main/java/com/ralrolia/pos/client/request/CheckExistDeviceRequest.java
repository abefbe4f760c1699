package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 校验设备是否存在
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CheckExistDeviceRequest extends BaseRequest {
}
