package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import com.ralrolia.pos.common.validator.annotation.WithInEnum;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 设备状态查询接口请求参数
 */
@Data
public class QueryDeviceStatusRequest extends BaseRequest {
    /**
     * saas 门店id
     */
    @NotNull
    @Min(value = 1)
    private Long shopId;
    /**
     * 设备类型
     * @see com.ralrolia.pos.client.enums.DeviceTypeEnum
     */
    @NotBlank
    @WithInEnum(target = DeviceTypeEnum.class)
    private String deviceType;
}
