package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备分组
 */
@Data
public class DeviceGroupDTO {
}
