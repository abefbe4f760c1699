package com.ralrolia.pos.common.error;

/**
 * error code
 */
public interface ErrorCode {
    /**
     * get error code
     *
     * @return error code
     */
    String getCode();

    /**
     * get error msg
     *
     * @return error msg
     */
    String getMsg();
}
