/*
 * Holds a printer's settings as an IotBaseRequest: owning brand and shop ids, device brand and
 * model, network addresses, paper and print options, a backup printer and the operator.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

@Data
public class AddUpdatePrinterRequest extends IotBaseRequest {


    private Long id;

    private Long bohId;

    private Long brandId;

    private Long shopId;

    private String name;
    /**
     * 是否营小二
     */
    private Integer printerKind;
    /**
     * 打印机类型
     */
    private Integer deviceType;
    /**
     * 打印机系列
     */
    private Integer deviceModel;
    /**
     * 打印机品牌ID
     */
    private Integer deviceBrandId;

    /**
     * The brand and model names sit beside the numeric deviceBrandId and deviceModel, and nothing
     * in this class keeps each pair in step.
     */
    private String deviceBrandName;

    private String deviceModelName;

    private Integer isOpenBakPrinter;

    /**
     * 备份打印机Id
     */
    private Long bakPrinterDeviceId;

    private String address;

    /**
     * mac
     */
    private String macAddress;


    /**
     * 代理地址
     */
    private String proxyAddress;
    /**
     * 纸张宽度（mm）
     */
    private Integer paperWidth;

    /**
     * 纸张高度（mm）
     */
    private Integer paperHeight;

    /**
     * 走纸
     */
    private Integer paperSpace;

    /**
     * 打印浓度
     */
    private Integer concentration;

    /**
     * 是否开启小票钱箱
     */
    private Integer isOpenRing;

    /**
     * 打印联数
     */
    private Integer ringCount;

    /**
     * 设备状态
     */
    private Integer healthStatus;

    /**
     * 是否可用
     */
    private Integer enableFlag;
    /**
     * 电子钱箱
     */
    private String extendInstructInfo;

    private Long userId;

    private String userName;

    /**
     * deviceId is a String, unlike the Long ids above, so it is not limited to numbers.
     */
    private String deviceId;
    /**
     * IOT 序列号
     */
    private String sn;

    /**
     * The gateway and netmask addresses are plain strings with no format check.
     */
    private String gatewayAddress;

    private String netmaskAddress;
    /**
     * 智能打印机标识
     */
    private String intelligentPrinter;
}
