package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 移动设备
 */
@Data
public class MobileDeviceDTO {
}
