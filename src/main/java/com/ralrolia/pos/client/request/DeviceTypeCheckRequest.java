/*
 * Carries a device category number to check, with optional third-party and SaaS store ids; only
 * deviceTypeNumber is required by validation.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceTypeCheckRequest extends BaseRequest {

    /**
     * 第三方百货门店
     */
    private Long outShopId;

    /**
     * SaaS门店ID
     */
    private Long shopId;

    @NotNull(message = "deviceTypeNumber不能为空")
    /**
     * 检测编码
     */
    private Long deviceTypeNumber;
}
