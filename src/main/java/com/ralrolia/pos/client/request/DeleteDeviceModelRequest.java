/*
 * Names the device model to delete and who requested it.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DeleteDeviceModelRequest {
    private String creatorId;

    /**
     * Bean validation rejects null, empty or whitespace-only ids.
     */
    @NotBlank(message = "设备模型id不能为空")
    private String deviceModelId;
}
