/*
 * Defines the shared error codes, each pairing a machine-readable code string with a Chinese
 * display message and a monitoring level. Because the enum implements LevelErrorCode, any constant
 * can be passed where an ErrorCode or LevelErrorCode is expected. getLevel tells monitoring
 * whether to ignore an error, warn on it or treat it as an error, while getCode and getMsg supply
 * the text.
 */
package com.ralrolia.saas.kds.prod.common.error;

import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import lombok.AllArgsConstructor;

/**
 * The generated constructor takes the fields in declaration order (code, message, level), so every
 * constant's three arguments must stay in that order.
 */
@AllArgsConstructor
public enum CommonErrorCode implements LevelErrorCode {
    SUCCESS("SUCCESS", "处理成功", MonitorLevelEnum.IGNORE),
    LOGIN_NEEDED("LOGIN_NEEDED", "需要登录", MonitorLevelEnum.WARN),
    LOGIN_EXPIRE("LOGIN_EXPIRE", "登录过期", MonitorLevelEnum.WARN),
    NULL_PARAMETER("NULL_PARAMETER", "非空参数", MonitorLevelEnum.WARN),
    DATA_NOT_EXIST("DATA_NOT_EXIST", "数据不存在", MonitorLevelEnum.WARN),
    DATA_IS_EXIST("DATA_IS_EXIST", "数据已存在", MonitorLevelEnum.WARN),
    DB_OPERATE_FAIL("DB_OPERATE_FAIL", "数据库操作失败", MonitorLevelEnum.WARN),
    DATA_COPY_ERROR("DATA_COPY_ERROR", "数据copy错误", MonitorLevelEnum.WARN),
    OPERATOR_NO_PERMISSION("OPERATOR_NO_PERMISSION", "操作员无权限", MonitorLevelEnum.WARN),
    ACTION_NULL("ACTION_NULL", "action参数为空", MonitorLevelEnum.WARN),
    BODY_NULL("BODY_NULL", "body参数为空", MonitorLevelEnum.WARN),
    DATA_FORMAT_ERROR("DATA_FORMAT_ERROR", "数据格式错误", MonitorLevelEnum.WARN),
    TYPE_NOSUPPORT("TYPE_NOSUPPORT", "不支持此操作", MonitorLevelEnum.WARN),
    UNAUTHORIZED("UNAUTHORIZED", "未授权", MonitorLevelEnum.WARN),
    PROCESSOR_NOT_EXIST("PROCESSOR_NOT_EXIST", "处理器未找到", MonitorLevelEnum.WARN),
    BIZ_DATA_LOCKED("BIZ_DATA_LOCKED", "业务获取锁失败", MonitorLevelEnum.WARN),
    NO_USER_CONTEXT("NO_USER_CONTEXT", "用户上下文不存在", MonitorLevelEnum.WARN),
    ORDER_LENGTH_ERROR("ORDER_LENGTH_ERROR", "订单号格式错误", MonitorLevelEnum.WARN),
    CLOUD_LOG_PARAM_ERROR("CLOUD_LOG_PARAM_ERROR", "参数不完整", MonitorLevelEnum.WARN),
    POS_BIZ_INFO_FORMAT_ERROR("POS_BIZ_INFO_FORMAT_ERROR", "业务日志摘要格式错误!", MonitorLevelEnum.WARN),
    ORDER_OPT_LOCK_INVALID("ORDER_OPT_LOCK_INVALID", "订单操作锁失效", MonitorLevelEnum.WARN),
    API_NOT_FOUND("API_NOT_FOUND", "接口不存在", MonitorLevelEnum.WARN),
    NOT_MASTER("NOT_MASTER", "非主设备(主从已切换)", MonitorLevelEnum.WARN),
    CONTAINER_NOT_READY("CONTAINER_NOT_READY", "LS容器未准备就绪", MonitorLevelEnum.WARN),
    /**
     * Timeouts, network failures and service-call failures carry ERROR, unlike the request and
     * data checks above, which carry WARN.
     */
    READ_TIME_OUT("READ_TIME_OUT", "读超时", MonitorLevelEnum.ERROR),
    CONN_TIME_OUT("CONN_TIME_OUT", "连接超时", MonitorLevelEnum.ERROR),
    NET_ERROR("NET_ERROR", "网络异常，请稍后重试", MonitorLevelEnum.ERROR),
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用失败", MonitorLevelEnum.ERROR),
    ERR_UNKNOWN_HOST("ERR_UNKNOWN_HOST", "域名解析失败，请检查网络是否通畅", MonitorLevelEnum.WARN),
    /**
     * The code string differs from the constant name, so anything matching on getCode sees
     * "ERR_SOCKET_TIME_OUT", not "ERR_SOCK_TIME_OUT".
     */
    ERR_SOCK_TIME_OUT("ERR_SOCKET_TIME_OUT", "网络连接超时，请检查网络是否通畅", MonitorLevelEnum.WARN),
    ERR_SOCK("ERR_SOCK", "网络连接异常，请检查网络是否通畅", MonitorLevelEnum.WARN),
    SYSTEM_ERROR("SYSTEM_ERROR", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    DB_BACK_UP_ERROR("DB_BACK_UP_ERROR", "DB备份失败!", MonitorLevelEnum.ERROR),
    BIZ_ERROR("BIZ_ERROR","业务异常",MonitorLevelEnum.WARN),
    ILLEGAL_PARAMETERS("ILLEGAL_PARAMETERS","非法请求参数",MonitorLevelEnum.WARN),
    ILLEGAL_BIZ("ILLEGAL_BIZ","业务验证异常",MonitorLevelEnum.WARN),
    /**
     * This has the same code and message as BIZ_ERROR and differs only in its IGNORE level, so the
     * code string alone cannot tell the two apart; the same holds for the next constant and
     * ILLEGAL_PARAMETERS.
     */
    BIZ_ERROR_IGNORE("BIZ_ERROR","业务异常",MonitorLevelEnum.IGNORE),
            ILLEGAL_PARAMETERS_IGNORE("ILLEGAL_PARAMETERS","非法请求参数",MonitorLevelEnum.IGNORE),
    ILLEGAL_BIZ_PARAMETERS("ILLEGAL_BIZ_PARAMETERS", "非法业务参数", MonitorLevelEnum.IGNORE),
    INVALID_PARAMETER("INVALID_PARAMETER","无效请求参数",MonitorLevelEnum.WARN),
    SYNC_ERROR("SYNC_ERROR","数据同步异常",MonitorLevelEnum.WARN),
    KPOS_SERVER_ERROR("KPOS_SERVER_ERROR","获取KposIp地址失败",MonitorLevelEnum.ERROR),
    KPOS_SERVER_CONNECT_ERR("KPOS_SERVER_CONNECT_ERR","kpos主机连接失败",MonitorLevelEnum.ERROR),
    SYNC_UNKNOWN_MODULE("SYNC_UNKNOWN_MODULE","未知MODULE",MonitorLevelEnum.ERROR),
    PRINT_RECORD_NOT_EXISTS("PRINT_RECORD_NOT_EXISTS","打印任务不存在",MonitorLevelEnum.IGNORE),
    PRINT_TASK_STATUS_ERROR("PRINT_TASK_STATUS_ERROR","该状态不允许操作",MonitorLevelEnum.IGNORE),
    /**
     * These limit-reached codes carry IGNORE, and their messages tell the user to delete old
     * entries and retry.
     */
    MAX_STALL_COUNT_OVERFLOW("MAX_STALL_COUNT_OVERFLOW","档口创建已达最大值，请删除历史档口后重试",MonitorLevelEnum.IGNORE),
    MAX_KITCHEN_STATION_COUNT_OVERFLOW("MAX_KITCHEN_STATION_COUNT_OVERFLOW","厨显创建已达最大值，请删除历史厨显后重试",MonitorLevelEnum.IGNORE),
    MAX_MONITOR_STATION_COUNT_OVERFLOW("MAX_MONITOR_STATION_COUNT_OVERFLOW","监控屏显创建已达最大值，请删除历史监控屏显后重试",MonitorLevelEnum.IGNORE);
    ;
    /**
     * This field is not unique across constants (see the IGNORE variants), so it cannot serve as a
     * key for a reverse lookup.
     */
    private final String code;

    private final String message;

    private final MonitorLevelEnum level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
