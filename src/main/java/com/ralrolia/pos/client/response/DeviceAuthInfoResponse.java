package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * 设备认证信息
 */
@Data
public class DeviceAuthInfoResponse {
}
