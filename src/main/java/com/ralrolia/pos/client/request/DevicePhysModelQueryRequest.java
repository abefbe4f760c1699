/*
 * Looks up a device physical model by model key, numeric device type and shop id, each checked as
 * required, plus an optional app-version switch.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString(callSuper = true)
public class DevicePhysModelQueryRequest extends BaseRequest {
    /**设备机型编码*/
	@NotBlank(message = "物模型KEY不能为空")
	private String physModel;
    /**设备类型*/
    @NotNull(message = "设备类型id不能为空")
	private Integer deviceTypeNumber;
    @NotBlank(message = "shopId不能为空")
	private String shopId;
    /*是否显示app版本*/
	private Boolean withAppVersion;
}
