package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 安装配置请求
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DeviceInstallConfigRequest extends IotBaseRequest {

    /**
     * install 配置id，为空为新增，否则为更新
     */
    private String deviceInstallConfigId;
    
    /**
     * 设备分类
     */
    private String deviceTypeId;

    /**
     * 设备分类名称
     */
    private String deviceTypeName;

    /**
     * 设备型号Id
     */
    private String deviceModelId;

    /**
     * 设备Code
     */
    private String deviceModelCode;

    /**
     * 设备名称
     */
    private String deviceModelName;
    /**
     * sop 错误码
     */
    private String sopErrorCode;

}
