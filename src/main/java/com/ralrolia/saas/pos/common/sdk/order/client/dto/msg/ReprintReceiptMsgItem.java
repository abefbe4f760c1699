/*
 * Lombok @Data class that declares no fields, so it has no getters or setters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import lombok.Data;

@Data
public class ReprintReceiptMsgItem {
}
