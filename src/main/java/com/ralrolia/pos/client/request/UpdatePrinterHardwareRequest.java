/*
 * Request to change the hardware settings of one printer in one shop, carrying an optional model
 * code and the settings as text.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated string form also includes the fields of the base request.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class UpdatePrinterHardwareRequest extends IotBaseRequest {
    @NotNull
    private Long shopId;
    @NotNull
    private Long printerId;

    private Integer modelCode;

    /**
     * Held as plain text, so nothing here validates its inner structure.
     */
    private String printHardwareDto;
}
