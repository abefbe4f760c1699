/*
 * Request to update a device model: it inherits every field of the add request and adds the id of
 * the model to change.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class UpdateDeviceModelRequest extends AddDeviceModelRequest{

    /**
     * Bean validation rejects a null, empty or whitespace-only id.
     */
    @NotBlank(message = "设备模型id")
    private String deviceModelId;
}
