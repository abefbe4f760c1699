/*
 * Defines proxy and gateway error codes, each pairing a code string with a user-facing message and
 * a monitoring level. The first seven, covering authorization, result conversion, empty responses
 * and connection-level failures, are raised at WARN, and the rest are IGNORE. A static map built
 * once at class load lets getByCode turn a code string received at runtime back into its constant.
 */
package com.ralrolia.saas.pos.component.gw.error;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public enum ProxyErrorCodes implements LevelErrorCode {
    ZBRD_AUTH_FAILED("ZBRD_AUTH_FAILED", "zbrd授权失败", MonitorLevelEnum.WARN),
    RESULT_CONVERT_FAILED("RESULT_CONVERT_FAILED", "结果转换失败", MonitorLevelEnum.WARN),
    RESPONSE_IS_EMPTY("RESPONSE_IS_EMPTY", "response为空", MonitorLevelEnum.WARN),

    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "域名解析失败", MonitorLevelEnum.WARN),
    /**
     * The constant name differs from its code string: lookups must use ERR_SOCKET_TIME_OUT, and
     * getByCode("ERR_SOCK_TIME_OUT") returns null.
     */
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "连接超时", MonitorLevelEnum.WARN),
    ERR_SOCK("ERR_SOCK", "连接异常", MonitorLevelEnum.WARN),
    ERR_CERT_PATH_VALIDATE("ERR_CERT_PATH_VALIDATE", "证书验证异常", MonitorLevelEnum.WARN),

    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.IGNORE),
    ERR_SECURITY("ERR_SECURITY", "安全相关的错误", MonitorLevelEnum.IGNORE),
    ERR_SECURITY_SESSION_EXPIRED("ERR_SECURITY_SESSION_EXPIRED", "SESSION失效", MonitorLevelEnum.IGNORE),
    ERR_EXECUTION_FAILURE("ERR_EXECUTION_FAILURE", "serviceProvider实际执行RPC服务失败", MonitorLevelEnum.IGNORE),
    ERR_GW_SERVER_PROCESS_FAILURE("ERR_GW_SERVER_PROCESS_FAILURE", "网关服务端处理失败", MonitorLevelEnum.IGNORE),
    ERR_GW_PROXY_PROCESS_FAILURE("ERR_GW_PROXY_PROCESS_FAILURE", "网关代理端处理失败", MonitorLevelEnum.IGNORE),
    ERR_ROUTE_NOT_FOUND("ERR_ROUTE_NOT_FOUND", "找不到路由", MonitorLevelEnum.IGNORE),
    ERR_TIMEOUT("ERR_TIMEOUT", "请求超时", MonitorLevelEnum.IGNORE),
    ERR_BUSI("ERR_BUSI", "业务错误", MonitorLevelEnum.IGNORE),
    ERR_NO_CONNECTION("ERR_NO_CONNECTION", "没有可用连接", MonitorLevelEnum.IGNORE),
    ERR_API_GW("ERR_API_GW", "API网关处理异常", MonitorLevelEnum.IGNORE),
    ERR_ACL_FORBIDDEN("ERR_ACL_FORBIDDEN", "请求未配置访问权限", MonitorLevelEnum.IGNORE),
    ERR_FLOW_BLOCK("ERR_FLOW_BLOCK", "请求被限流", MonitorLevelEnum.IGNORE),
    ERR_CODEC("ERR_CODEC", "序列化编解码错误", MonitorLevelEnum.IGNORE),
    ERR_DATA_EMPTY("ERR_DATA_EMPTY", "网关异常返回空数据", MonitorLevelEnum.IGNORE),
    ERR_API_INVOKE_ERROR("ERR_API_INVOKE_ERROR", "网关异常，服务方法执行出错", MonitorLevelEnum.IGNORE);



    private final String code;

    private final String msg;

    private final MonitorLevelEnum level;

    /**
     * Sized to the number of constants. It can be filled in the static block because enum
     * constants are initialized before the enum's later static fields. Codes must stay distinct,
     * since a duplicate would overwrite the earlier entry.
     */
    private static final Map<String, ProxyErrorCodes> CACHE = new HashMap<>(values().length);

    static {
        for (ProxyErrorCodes errorCodes : values()) {
            CACHE.put(errorCodes.getCode(), errorCodes);
        }
    }

    ProxyErrorCodes(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.msg = message;
        this.level = level;
    }

    public static ProxyErrorCodes getByCode(String code) {
        // A null or empty code returns null without touching the map, and an unknown code also
        // gives null, so callers must handle absence.
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        return CACHE.get(code);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
