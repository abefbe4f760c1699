/*
 * Unbind response type that adds no fields beyond what BaseRequest supplies.
 */
package com.ralrolia.pos.client.device.response;

import com.ralrolia.pos.common.base.BaseRequest;

/**
 * 设备解绑相关接口 出参对象
 */
public class DeviceUnbindResponseDTO extends BaseRequest {

    private static final long serialVersionUID = 1L;

}
