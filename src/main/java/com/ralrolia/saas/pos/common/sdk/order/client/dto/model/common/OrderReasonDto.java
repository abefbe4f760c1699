/*
 * Serializable type with no fields and without @Data, so equality stays identity-based; the fixed
 * serialVersionUID keeps its serialized form stable.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

import java.io.Serializable;

/**
 * 订单操作原因（退菜、退款、作废、拒单、桌台备注等）
 */
public class OrderReasonDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
