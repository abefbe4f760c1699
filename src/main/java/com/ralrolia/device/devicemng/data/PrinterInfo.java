package com.ralrolia.device.devicemng.data;

import lombok.Data;

/**
 * 设备管理返回的打印机
 */
@Data
public class PrinterInfo {
    /**
     * 打印机名称
     */
    private String name;
}
