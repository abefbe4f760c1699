/*
 * Identifies a device by type id, external id and product model, all required non-blank, with an
 * optional shop id.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * With callSuper false, toString prints only these four fields and leaves out the BaseRequest
 * part.
 */
@Data
@ToString(callSuper = false)
public class DeviceOrgBindQueryRequest extends BaseRequest {

	@NotBlank
	private String deviceTypeId;
	@NotBlank
	private String outDeviceId;
	@NotBlank
	private String productModel;
	private Long shopId;

}
