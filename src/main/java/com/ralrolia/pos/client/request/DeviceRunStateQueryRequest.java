/*
 * Asks for device run state by shop id and device type, both validated as non-blank strings.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper true, toString also prints the inherited BaseRequest fields.
 */
@Getter @Setter @ToString(callSuper = true)
public class DeviceRunStateQueryRequest extends BaseRequest{
    /**店铺唯一标识*/
    @NotBlank(message = "shopId不能为空")
    private String shopId;
    /**设备类型*/
    @NotBlank(message = "deviceType不能为空")
    private String deviceType;
}
