package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 设备基础信息上报
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadBasicInfoRequest extends BaseRequest {
}
