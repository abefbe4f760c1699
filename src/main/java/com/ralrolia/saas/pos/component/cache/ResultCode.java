/*
 * Immutable outcome of a cache operation: a success flag, a code and a message. Four shared
 * constants cover success, generic failure, connection error and missing data. fail builds a new
 * failed instance that keeps the given code and takes a custom message, falling back to the base
 * message when the text is blank.
 */
package com.ralrolia.saas.pos.component.cache;

import com.ralrolia.saas.pos.common.util.StringUtil;
import lombok.ToString;

/**
 * CacheService 操作结果
 */

@ToString(callSuper = true)
public class ResultCode{
    public static final ResultCode SUCCESS = new ResultCode(true,"SUCCESS","");
    public static final ResultCode FAILURE = new ResultCode(false,"FAILURE","");
    public static final ResultCode CONNERROR = new ResultCode(false,"CONNERROR","连接CacheService失败");
    public static final ResultCode DATANOTEXIST = new ResultCode(false,"DATANOTEXIST","查询的数据不存在");


    /**
     * 是否成功
     */
    private final Boolean success;

    /**
     * 错误码
     */
    private final String code;

    /**
     * 对应code的错误描述
     */
    private final String errorMsg;

    /**
     * 构造方法
     */
    private ResultCode(Boolean success, String code, String errMsg) {
        this.success = success;
        this.code = code;
        this.errorMsg = errMsg;
    }

    private ResultCode(ResultCode resultCode) {
        this.code = resultCode.code;
        this.success = resultCode.success;
        this.errorMsg = resultCode.errorMsg;
    }





    /**
     * 封装失败的resultcode 带上errMessage
     */
    public static ResultCode fail(ResultCode resultCode, String message) {
        // For example, fail(CONNERROR, "") keeps code CONNERROR and its own message, while
        // fail(SUCCESS, "x") yields success false, code SUCCESS and message x.
        return new ResultCode(false,resultCode.getCode(), StringUtil.isBlank(message)?resultCode.getErrorMsg():message);
    }

    /**
     * Returns the shared SUCCESS instance rather than a new object.
     */
    public static ResultCode success() {
        return SUCCESS;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
