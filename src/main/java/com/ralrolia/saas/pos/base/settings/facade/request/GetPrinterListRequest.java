package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 获取门店打印机列表请求
 */
public class GetPrinterListRequest extends BaseRequest {
}
