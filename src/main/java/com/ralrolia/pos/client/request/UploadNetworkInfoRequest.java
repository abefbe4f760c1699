package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 设备网络信息上报
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadNetworkInfoRequest extends BaseRequest {
}
