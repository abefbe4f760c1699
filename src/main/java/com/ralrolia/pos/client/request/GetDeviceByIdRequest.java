package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 按设备id查询设备
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetDeviceByIdRequest extends BaseRequest {
}
