package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>检测设备是否为isv设备的输入参数</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CheckIsvRequest extends BaseRequest {

    /**
     * isv标识
     */
    private IsvEnum isv;

    /**
     * 设备外部id
     */
    @NotBlank
    private String outDeviceId;

    /**
     * 门店id
     */
    @NotNull
    private Long shopId;

    /**
     * 设备id
     */
    @NotBlank
    private String deviceId;
}
