/*
 * Holds the inputs for unbinding one device: device id, organization, unbind workflow status and
 * process id, operator, operation source and free-form string extras.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.client.enums.WorkflowStatusEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equals and hashCode also compare inherited BaseRequest fields, and the NotBlank rule on
 * deviceId is enforced only when a validator checks this object.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceUnbindRequest extends BaseRequest {

    /**
     * alias: 产口号,内部唯一标识
     */
    @NotBlank
    private String deviceId;
    /**
     * 主组织id
     */
    private Long orgId;
    /**
     * 解绑状态
     */
    private WorkflowStatusEnum unbindStatus;
    /**
     * 工作流唯一标识
     */
    private String unbindProcessId;
    /**
     * 操作人Id
     */
    private String operatorId;
    /**
     * 操作人姓名
     */
    private String operatorName;
    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;

    /**
     * 扩展字段
     */
    private Map<String,String> extInfo;
}
