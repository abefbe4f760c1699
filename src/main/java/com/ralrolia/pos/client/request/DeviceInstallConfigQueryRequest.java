/*
 * Carries a store code for an install-config lookup; validation rejects a null outShopId with the
 * given message.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * Only accessors and a toString that includes parent fields are generated here, with no equals or
 * hashCode.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceInstallConfigQueryRequest extends IotBaseRequest {
    /**
     * 门店编码
     */
    @NotNull(message = "outShopId不能为空")
    private Long outShopId;
}
