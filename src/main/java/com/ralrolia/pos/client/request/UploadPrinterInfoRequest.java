/*
 * Request payload a terminal sends to report one printer's network settings, smart mode and
 * firmware for a shop; Lombok generates accessors, and equality and hashing also include the
 * inherited base request fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 终端-上传打印机运行状态
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadPrinterInfoRequest extends IotBaseRequest {

    /**
     * Fixed serialization version id, so changing fields doesn't silently change it.
     */
    private static final long serialVersionUID = 5728720405625687250L;
    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 本地打印机id
     */
    private Long printerId;
    /**
     * 打印机sn号
     */
    private String sn;
    /**
     * 打印机ip地址
     */
    private String ipAddress;
    /**
     * 网关地址
     */
    private String gatewayAddress;
    /**
     * 子网掩码
     */
    private String netmaskAddress;
    /**
     * 打印机智能模式
     */
    private String intelligentPrinterMode;
    /**
     * 打印机固件版本
     */
    private String firmwareVersion;
}
