package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Data;

/**
 * 智能打印机信息上报
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadSmartPrinterInfoRequest extends BaseRequest {
}
