/*
 * Carries one printer's settings as a plain data holder with no logic: identity and device
 * details, whether a backup printer is used, network and proxy addresses, paper size and spacing,
 * print density, alert sound, health and enabled state.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; yes/no flags are Integer fields,
 * so a getter reads getIsOpenRing, and any field left unset stays null.
 */
@Data
public class PrinterDTO {
    /**
     * 名字
     */
    private String name;
    /**
     * "打印机-类型"
     */
    private Integer printerKind;
    /**
     * "设备类型"
     */
    private Integer deviceType;
    /**
     * "设备型号"
     */
    private Integer deviceModel;
    /**
     * "主打印机设备品牌id"
     */
    private Integer deviceBrandId;
    /**
     * "主打印机设备品牌名称"
     */
    private String deviceBrandName;
    /**
     * "主打印机设备型号"
     */
    private String deviceModelName;
    /**
     * "是否打开备用打印机"
     */
    private Integer isOpenBakPrinter;
    /**
     * "备份打印机设备标识id"
     */
    private Long bakPrinterDeviceId;
    /**
     * "打印机地址"
     */
    private String address;
    /**
     * "打印机MAC地址"
     */
    private String macAddress;
    /**
     * "云端代理打印地址"
     */
    private String proxyAddress;
    /**
     * "纸张宽度"
     */
    private Integer paperWidth;
    /**
     * "纸张高度"
     */
    private Integer paperHeight;
    /**
     * "纸张间距"
     */
    private Integer paperSpace;
    /**
     * "浓度"
     */
    private Integer concentration;
    /**
     * "是否开启提示音"
     */
    private Integer isOpenRing;
    /**
     * "提示音数量"
     */
    private Integer ringCount;
    /**
     * "健康状态"
     */
    private Integer healthStatus;
    /**
     * 是否启用
     */
    private Integer enableFlag;
}
