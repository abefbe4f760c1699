/*
 * Describes one master/slave screen operation on a device in a shop: the device's type and alias,
 * its mode before and after, the status, who triggered it and from which source, the task id, and
 * a fail code and reason for failures.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceModeEnum;
import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;
import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>主次屏操作</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotMasterSlaveOperateRequest extends BaseRequest {

    /**
     * Shop fields; Lombok's generated equals and hashCode also compare inherited BaseRequest
     * fields.
     */
    private Long shopId;
    private String shopName;
    /**
     * 设备SN码
     */
    private String deviceId;
    /**
     * 设备别名
     */
    private String aliasName;
    /**
     * 设备类型
     */
    private DeviceTypeEnum deviceTypeEnum;
    /**
     * 主次屏信息状态
     */
    private MasterSlaveStatusEnum masterSlaveStatusEnum;
    /**
     * 操作前设备模式
     */
    private DeviceModeEnum oriModeEnum;
    /**
     * 操作后设备模式
     */
    private DeviceModeEnum latestModeEnum;
    /**
     * 操作来源
     */
    private OperateSourceEnum operateSourceEnum;
    /**
     * 操作人id
     */
    private String operatorId;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 失败错误码
     */
    private String failCode;
    /**
     * 失败原因
     */
    private String failReason;

}
