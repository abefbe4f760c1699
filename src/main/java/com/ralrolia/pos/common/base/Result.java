/*
 * Common contract for results: a success flag, an error code and error detail.
 */
package com.ralrolia.pos.common.base;

public interface Result {

    /**
     * 结果是否成功
     */
    boolean isSuccess();

    /**
     * 错误码
     */
    String getMsgCode();

    /**
     * 错误详情
     */
    String getMsgInfo();

}
