/*
 * The minimal error contract: a code string plus its display message.
 */
package com.ralrolia.saas.kds.prod.common.error;

public interface ErrorCode {
    String getCode();

    String getMsg();
}
