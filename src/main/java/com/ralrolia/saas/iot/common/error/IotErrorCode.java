/*
 * Contract for error constants: a code string plus its message.
 */
package com.ralrolia.saas.iot.common.error;

public interface IotErrorCode {

    String getCode();

    String getMsg();
}
