package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 修改工序状态
 */
public class ModifyProcessRequest extends BaseRequest {
}
