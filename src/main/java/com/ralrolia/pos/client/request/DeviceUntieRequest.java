/*
 * Carries the data to unbind a device, with its store, external id, type, model, group, unbind
 * status and operator as context. Bean validation requires only deviceId and isv; every other
 * field may be null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DeviceUntieRequest extends BaseRequest {
    @NotBlank
    private String deviceId;

    private Long deviceLongId;

    /**
     * 第三方百货门店
     */
    private Long outShopId;

    /**
     * SaaS门店ID
     */
    private Long shopId;

    /**
     *外部设备ID
     */
    private String outDeviceId;

    /**
     *设备类型ID
     */
     private String deviceTypeId;

    /**
     * 产品型号
     */
    private String productModel;

    /**
     * 数字服务商
     */
    @NotNull
    private IsvEnum isv;

    private String groupId;

    private String unbindStatus;
    // 解绑保存数据 传入工单ID
    private String unbindProcessId;

    /**
     * 操作人
     */
    private String operatorId;

    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;
}
