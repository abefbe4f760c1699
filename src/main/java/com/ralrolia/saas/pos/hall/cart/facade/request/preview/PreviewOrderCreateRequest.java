package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * 提交前校验 + 单据预览
 */
public class PreviewOrderCreateRequest extends CartBaseRequest {
}
