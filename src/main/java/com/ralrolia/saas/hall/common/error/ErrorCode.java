package com.ralrolia.saas.hall.common.error;

/**
 * 错误码接口
 */
public interface ErrorCode {

    /**
     * 获取错误码原始信息
     *
     * @return 原始信息
     */
    String getCode();

    /**
     * 获取错误码信息
     *
     * @return 描述
     */
    String getMsg();
}
