package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * 设备库存认证结果
 */
@Data
public class AuthDeviceInventoryResponse {
}
