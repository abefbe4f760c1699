package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备用途
 */
@Data
public class DeviceUsageDTO {
}
