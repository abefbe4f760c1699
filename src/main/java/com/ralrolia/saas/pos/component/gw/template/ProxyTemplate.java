/*
 * Runs a ProxyAction and turns every outcome into a CommonBizResult: a value becomes success, a
 * CommonBizException keeps its own code and message, and any other Throwable is logged as an error
 * and mapped to a network code when netErrorCode finds one, else to SERVICE_INVOKE_ERROR.
 */
package com.ralrolia.saas.pos.component.gw.template;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.gw.error.ProxyErrorCodes;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网关代理模板：执行动作，把异常转成失败结果（网络异常转成对应的代理错误码）
 */
public abstract class ProxyTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger("baseRpc");

    protected <T> CommonBizResult<T> execute(ProxyAction<T> action, String url) {
        try {
            return CommonBizResult.success(action.doAction());
        } catch (CommonBizException e) {
            // Business failures log at warn, not error, and pass their code through unchanged.
            LoggerAsynUtil.warn(e, LOGGER, "zbrd invoke failed, url:{0}", url);
            return CommonBizResult.error(e.getErrorCodeStr(), e.getErrorMsg());
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "zbrd invoke error, url:{0}", url);
            ProxyErrorCodes errorCode = netErrorCode(t);
            if (errorCode != null) {
                return CommonBizResult.error(errorCode);
            }
            // String.valueOf makes a null message the text "null".
            return CommonBizResult.error(ErrCodes.SERVICE_INVOKE_ERROR.getCode(), String.valueOf(t.getMessage()));
        }
    }

    private static ProxyErrorCodes netErrorCode(Throwable t) {
        // Scans the cause chain from the outermost exception inward and stops at the first level
        // matching any type. IOException is tested last because UnknownHostException,
        // SocketTimeoutException and SocketException all extend it; so an IOException wrapping an
        // UnknownHostException yields NET_ERROR, while a RuntimeException wrapping one yields
        // ERR_UNKNOWN_HOST.
        for (Throwable cur = t; cur != null; cur = cur.getCause()) {
            if (cur instanceof UnknownHostException) {
                return ProxyErrorCodes.ERR_UNKNOWN_HOST;
            }
            if (cur instanceof SocketTimeoutException) {
                return ProxyErrorCodes.ERR_SOCK_TIME_OUT;
            }
            if (cur instanceof SocketException) {
                return ProxyErrorCodes.ERR_SOCK;
            }
            if (cur instanceof CertPathValidatorException) {
                return ProxyErrorCodes.ERR_CERT_PATH_VALIDATE;
            }
            if (cur instanceof java.io.IOException) {
                return ProxyErrorCodes.NET_ERROR;
            }
        }
        return null;
    }
}
