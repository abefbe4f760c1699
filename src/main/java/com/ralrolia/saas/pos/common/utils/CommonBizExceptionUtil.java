/*
 * Recognises network failures, either from the exception type or from a known error code, and
 * turns any throwable into a CommonBizException. isNetError(Throwable) checks only the given
 * object's own type, not its cause chain. isNetError(ErrorCode) matches five network codes.
 * processError logs the throwable and always throws, so it never returns normally.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.slf4j.Logger;

/**
 * 常规业务 exception 工具类
 * 请参照该类扩展工具方法
 */
public class CommonBizExceptionUtil {


    /**
     * 判断是否是网络错误
     */
    public static boolean isNetError(Throwable t) {
        if (t == null) {
            return false;
        }
        // Only the throwable itself is tested. A network exception wrapped as a cause of another
        // exception gives false.
        return t instanceof UnknownHostException
                || t instanceof java.net.SocketTimeoutException
                || t instanceof java.net.SocketException
                || t instanceof java.io.InterruptedIOException;
    }

    public static boolean isNetError(ErrorCode errorCode) {
        if (errorCode == null) {
            return false;
        }
        // Codes are compared with equals, so any ErrorCode whose code matches one of these five
        // counts, whatever its class.
        return CommonErrorCode.ERR_UNKNOWN_HOST.getCode().equals(errorCode.getCode())
                || CommonErrorCode.ERR_SOCK_TIME_OUT.getCode().equals(errorCode.getCode())
                || CommonErrorCode.ERR_SOCK.getCode().equals(errorCode.getCode())
                || CommonErrorCode.INTERRUPTED_IO.getCode().equals(errorCode.getCode())
                || CommonErrorCode.NET_ERROR.getCode().equals(errorCode.getCode());
    }

    public static void processError(Throwable t, Logger log) {
        // NET_ERROR is the fallback for any throwable that matches none of the checks below,
        // including ones that have nothing to do with the network.
        LevelErrorCode errCode = CommonErrorCode.NET_ERROR;
        // The checks are separate ifs, not else-ifs, so a later match overwrites an earlier one.
        if (t instanceof UnknownHostException) {
            errCode = CommonErrorCode.ERR_UNKNOWN_HOST;
        }// 网络问题
        if (t instanceof java.net.SocketTimeoutException) {
            errCode = CommonErrorCode.ERR_SOCK_TIME_OUT;
        }// 网络问题
        if (t instanceof java.net.SocketException) {
            errCode = CommonErrorCode.ERR_SOCK;
        }// 网络问题
        // SocketTimeoutException extends InterruptedIOException. A timeout first gets
        // ERR_SOCK_TIME_OUT at the earlier check, then is overwritten here with INTERRUPTED_IO.
        if (t instanceof java.io.InterruptedIOException) {
            errCode = CommonErrorCode.INTERRUPTED_IO;// 网络问题
        }
        if (t instanceof SaasException) {
            errCode = CommonErrorCode.NET_ERROR; // 网络问题
        }
        // Logging happens before the throw, so the original stack trace is recorded. The thrown
        // exception carries only the code, not t.
        LoggerUtil.error(t, log, "network request invoke failed");
        throw new CommonBizException(errCode);
    }

}
