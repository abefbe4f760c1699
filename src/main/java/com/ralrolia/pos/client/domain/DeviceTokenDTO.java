package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备token
 */
@Data
public class DeviceTokenDTO {
}
