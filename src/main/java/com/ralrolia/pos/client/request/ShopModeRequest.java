/*
 * Request naming a shop and a device type, both marked required for Bean Validation.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopModeRequest extends BaseRequest {
    /**
     * Fields are package-private, yet Lombok still generates public getters and setters.
     */
    @NotNull
    Long shopId;
    @NotNull
    DeviceTypeEnum deviceTypeEnum;
}
