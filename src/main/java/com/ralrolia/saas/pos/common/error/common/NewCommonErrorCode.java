/*
 * Lists shared error codes for success, business, context, network and system cases, each with a
 * four-digit number, a message and a monitor level. Unlike the boot codes, getCode joins several
 * parts: the COMMON application code, a "_" separator, then the category's type code followed by
 * the number. The ErrorTypeEnum given to each constant therefore becomes part of its external
 * code. The enum is annotated @Deprecated, so the compiler warns wherever it is referenced.
 */
package com.ralrolia.saas.pos.common.error.common;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 公用错误码
 * 编码：应用码 + "_" + 类型码 + 4位自定义编号
 */

@Deprecated
public enum NewCommonErrorCode implements LevelErrorCode {
    /** 成功 **/
    SUCCESS(ErrorTypeEnum.SUCCESS,"0000", "处理成功", MonitorLevelEnum.IGNORE),

    /** 用户登录相关 **/
    LOGIN_NEEDED(ErrorTypeEnum.BUSINESS,"0001", "需要登录",MonitorLevelEnum.IGNORE),
    LOGIN_EXPIRE(ErrorTypeEnum.BUSINESS,"0002", "登录过期",MonitorLevelEnum.IGNORE),

    /** 参数校验相关******/
    ILLEGAL_PARAMETERS(ErrorTypeEnum.BUSINESS,"0003", "非法请求参数",MonitorLevelEnum.WARN),
    /**
     * Validation codes report at WARN, while login and permission codes such as 0002, 0011 and
     * 0016 use IGNORE.
     */
    INVALID_PARAMETER(ErrorTypeEnum.BUSINESS,"0004", "无效请求参数",MonitorLevelEnum.WARN),
    DATA_OPERATION_NOT_ALLOWED(ErrorTypeEnum.BUSINESS,"0005", "数据不允许操作",MonitorLevelEnum.WARN),
    NULL_PARAMETER(ErrorTypeEnum.BUSINESS,"0006", "非空参数",MonitorLevelEnum.WARN),

    /** 数据库相关异常******/
    DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS,"0007","数据不存在",MonitorLevelEnum.WARN),
    DATA_IS_EXIST(ErrorTypeEnum.BUSINESS,"0008","数据已存在",MonitorLevelEnum.WARN),
    DB_OPERATE_FAIL(ErrorTypeEnum.BUSINESS,"0009","数据库操作失败",MonitorLevelEnum.WARN),
    DATA_COPY_ERROR(ErrorTypeEnum.BUSINESS,"0010", "数据copy错误",MonitorLevelEnum.WARN),
    OPERATOR_NO_PERMISSION(ErrorTypeEnum.BUSINESS,"0011", "操作员无权限",MonitorLevelEnum.IGNORE),
    /**
     * The message here is the constant name itself rather than readable text, and the same holds
     * for BODY_NULL.
     */
    ACTION_NULL(ErrorTypeEnum.BUSINESS,"0012", "ACTION_NULL",MonitorLevelEnum.WARN),
    BODY_NULL(ErrorTypeEnum.BUSINESS,"0013", "BODY_NULL",MonitorLevelEnum.WARN),
    DATA_FORMAT_ERROR(ErrorTypeEnum.BUSINESS,"0014", "数据格式错误",MonitorLevelEnum.WARN),
    TYPE_NOSUPPORT(ErrorTypeEnum.BUSINESS,"0015", "不支持此操作",MonitorLevelEnum.IGNORE),
    /** 权限相关****/
    UNAUTHORIZED(ErrorTypeEnum.BUSINESS,"0016", "未授权",MonitorLevelEnum.IGNORE),
    /** 请求基础状态、链路****/
    PROCESSOR_NOT_EXIST(ErrorTypeEnum.BUSINESS,"0017", "处理器未找到",MonitorLevelEnum.WARN),
    /** 业务有关错误****/
    BIZ_ERROR(ErrorTypeEnum.BUSINESS,"0018", "业务异常",MonitorLevelEnum.WARN),
    BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS,"0019", "业务获取锁失败",MonitorLevelEnum.WARN),
    NO_USER_CONTEXT(ErrorTypeEnum.BUSINESS,"0020", "用户上下文不存在",MonitorLevelEnum.WARN),
    ORDER_LENGTH_ERROR(ErrorTypeEnum.BUSINESS,"0021", "订单号格式错误",MonitorLevelEnum.WARN),

    CLOUD_LOG_PARAM_ERROR(ErrorTypeEnum.BUSINESS,"0022", "参数不完整",MonitorLevelEnum.WARN),

    POS_BIZ_INFO_FORMAT_ERROR(ErrorTypeEnum.BUSINESS,"0023", "业务日志摘要格式错误!",MonitorLevelEnum.WARN),
    ORDER_OPT_LOCK_INVALID(ErrorTypeEnum.BUSINESS,"0024", "订单操作锁失效",MonitorLevelEnum.WARN),
    /** 上下文相关****/
    API_NOT_FOUND(ErrorTypeEnum.CONTEXT,"0400","接口不存在",MonitorLevelEnum.IGNORE),
    /**
     * Context codes start at 0400 and are typed CONTEXT, so getCode tells them apart by their type
     * code as well as by the number.
     */
    NOT_MASTER(ErrorTypeEnum.CONTEXT,"0401","非主设备(主从已切换)",MonitorLevelEnum.IGNORE),
    CONTAINER_NOT_READY(ErrorTypeEnum.CONTEXT,"0402","LS容器未准备就绪",MonitorLevelEnum.IGNORE),

    /** 网络****/
    READ_TIME_OUT(ErrorTypeEnum.NETWORK,"0700", "读超时",MonitorLevelEnum.ERROR),
    CONN_TIME_OUT(ErrorTypeEnum.NETWORK,"0701", "连接超时",MonitorLevelEnum.ERROR),
    /**
     * Unlike the other network codes, which are at ERROR, this one is set to IGNORE.
     */
    NET_ERROR(ErrorTypeEnum.NETWORK,"0702", "网络异常，请稍后重试",MonitorLevelEnum.IGNORE),
    SERVICE_INVOKE_ERROR(ErrorTypeEnum.NETWORK,"0703", "服务调用失败",MonitorLevelEnum.ERROR),
    /** 系统**/
    SYSTEM_ERROR(ErrorTypeEnum.SYSTEM,"0900", "系统错误，请稍后重试", MonitorLevelEnum.ERROR),
    DB_BACK_UP_ERROR(ErrorTypeEnum.SYSTEM,"0901", "DB备份失败!", MonitorLevelEnum.ERROR);

    /**
     * getCode reads this field, so changing a constant's type changes its external code even if
     * errorNum stays the same.
     */
    private final ErrorTypeEnum type;
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;
    /**
     * Placed between the application code and the type code; it is the only separator in the
     * result.
     */
    private static final String SEPARATOR = "_";


    NewCommonErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;

    }

    @Override
    public String getCode() {
        // For example, SYSTEM_ERROR gives COMMON's app code, then "_", then the SYSTEM type code,
        // then "0900". The type code and the number are joined with no separator between them.
        StringBuilder sb =new StringBuilder();
        sb.append(AppIdEnum.COMMON.getCode());
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
