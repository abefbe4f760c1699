package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 打印机数据传输类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrinterDataDTO extends BaseRequest {

    /**
     * 打印机唯一标识
     */
    private String printerId;

    /*
     *打印机名称
     */
    private String printerName;

    /**
     * 地址
     */
    private String address;

    /**
     * 代理打印地址
     */
    private String proxyAddress;

    /**
     * 打印机品类
     */
    private String printerKind;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 设备品牌
     */
    private String deviceBrandName;

    /**
     * 设备型号
     */
    private String deviceModelName;

    /**
     * 是否启用
     */
    private Boolean enableFlag;

    /**
     * 状态验证
     */
    private Integer checkStatus;

    /**
     * 健康状况
     */
    Integer healthStatus;

    /**
     * 是否是协同型打印机 true为是协同型打印机
     */
    Boolean collaboratorFlag;

    /**
     * 更新时间
     */
    Long updateTime;
}
