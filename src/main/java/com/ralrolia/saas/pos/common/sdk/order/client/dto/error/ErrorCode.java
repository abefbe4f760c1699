/*
 * Contract for error codes: a machine-readable code plus a readable message.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.error;

public interface ErrorCode {

    String getCode();

    String getMsg();

}
