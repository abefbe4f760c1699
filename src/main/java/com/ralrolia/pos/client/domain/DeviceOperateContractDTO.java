package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * 设备签约操作
 */
@Data
public class DeviceOperateContractDTO {
}
