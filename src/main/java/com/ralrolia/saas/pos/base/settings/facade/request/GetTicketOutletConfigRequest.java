package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 关于分单函数入参配置
 */
public class GetTicketOutletConfigRequest extends BaseRequest {
}
