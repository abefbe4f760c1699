package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 设备NFC更新明细
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceNfcUpdateDetailRequest extends BaseRequest {
}
