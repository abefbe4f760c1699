package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * 设备环境标
 */
@Data
public class EnvironmentInfo {
    /**
     * 环境
     */
    private String env;
}
