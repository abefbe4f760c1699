/*
 * Carries a printer's reported state as a request object. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and callSuper = true makes equality also compare the inherited
 * BaseRequest fields.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *打印机信息dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PrinterInfoDTO extends BaseRequest {

    private String printerId;

    private String printerName;

    private String address;

    private String proxyAddress;

    private String printerKind;

    private String deviceType;

    private String deviceBrandName;

    private Integer deviceModelCode;

    private String deviceModelName;

    private Boolean enableFlag;

    /**-1-失败 0-正常，处理任务 1-在线没有任务  2-开门信号
     */
    private Integer checkStatus;

    /**
     * Fields from here on have package access, so classes in this package can read them directly
     * as well as through the Lombok accessors.
     */
    Integer healthStatus;

    Boolean collaboratorFlag;
    /**状态更新时间
     */
    Long updateTime;

    String errorCode;

    String errorMsg;

    Boolean connect;

    String proxyDeviceId;


}
