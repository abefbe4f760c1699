package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 获取支持的品牌
 */
public class SupportPrinterBrandRequest extends BaseRequest {

}
