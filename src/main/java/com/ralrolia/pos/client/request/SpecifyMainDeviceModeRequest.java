/*
 * Request naming a device as main for a shop and device type; device id, shop id and type are
 * validated, while both IP fields are optional.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class SpecifyMainDeviceModeRequest extends BaseRequest {
    /**
     * NotBlank rejects null, empty and whitespace-only ids.
     */
    @NotBlank
    String deviceId;
    @NotNull
    Long shopId;
    /**
     * mainIp and oriMainIp carry no constraint and may be null.
     */
    String mainIp;
    String oriMainIp;
    @NotNull
    DeviceTypeEnum deviceTypeEnum;
}
