/*
 * Contract for an error: a code string plus a message returned by getMsg.
 */
package com.ralrolia.saas.pos.common.error;

public interface ErrorCode {
    String getCode();

    String getMsg();
}
