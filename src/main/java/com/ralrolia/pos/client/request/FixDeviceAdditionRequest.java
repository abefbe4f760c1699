/*
 * Holds a shop id and device id with Bean Validation constraints; Lombok's toString includes
 * inherited fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 补录与崩溃处理 入参
 */
@Getter
@Setter
@ToString(callSuper = true)
public class FixDeviceAdditionRequest extends BaseRequest {

    @NotNull(message = "shopId不能为空")
    private Long shopId;

    @NotBlank(message = "deviceId不能为空")
    private String deviceId;

}
