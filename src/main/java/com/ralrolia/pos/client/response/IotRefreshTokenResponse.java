package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * iot设备刷新token结果
 */
@Data
public class IotRefreshTokenResponse {
}
