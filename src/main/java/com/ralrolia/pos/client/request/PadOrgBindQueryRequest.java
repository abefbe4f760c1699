/*
 * Carries a device type, an external device id and a list of product models; bean validation
 * rejects blank ids and a missing or empty model list.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = false means equality ignores the inherited BaseRequest fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class PadOrgBindQueryRequest extends BaseRequest {
    @NotBlank
    private String deviceTypeId;

    @NotBlank
    private String outDeviceId;

    @NotEmpty
    private List<String> productModels;
}
