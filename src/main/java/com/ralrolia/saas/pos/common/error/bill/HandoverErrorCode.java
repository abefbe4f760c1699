/*
 * Lists the handover and day-close error codes, grouped by number range: 1xxx codes of the
 * BUSINESS type, 3xxx codes of the PARAMETER type and 65xx codes of the HSF type. Each constant
 * stores its type, number, message and monitor level when it is constructed. getCode assembles the
 * full code from the HANDOVER app code, an underscore, the type code and the number. getMsg and
 * getLevel hand back the stored fields.
 */
package com.ralrolia.saas.pos.common.error.bill;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum HandoverErrorCode implements LevelErrorCode {

    /**
     * Numbers must stay unique within a type here, because every constant gets the same app prefix
     * and getCode adds nothing else that tells two codes apart.
     */
    DATA_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1001", "数据不存在", MonitorLevelEnum.IGNORE),
    CALCULATE_FAILED(ErrorTypeEnum.BUSINESS, "1002", "计算失败", MonitorLevelEnum.WARN),
    INVALID_CONFIG(ErrorTypeEnum.BUSINESS, "1003", "配置无效", MonitorLevelEnum.IGNORE),

    DATA_NOT_MATCH(ErrorTypeEnum.BUSINESS, "1100", "数据不匹配", MonitorLevelEnum.IGNORE),
    CACHE_DATA_NOT_EXISTED(ErrorTypeEnum.BUSINESS, "1101", "缓存数据不存在", MonitorLevelEnum.WARN),
    AFTER_VALIDATE_ERROR(ErrorTypeEnum.BUSINESS, "1102", "后置校验错误", MonitorLevelEnum.IGNORE),

    UPLOAD_DATA_ERROR(ErrorTypeEnum.BUSINESS, "1201", "上翻数据异常", MonitorLevelEnum.WARN),
    QUERY_DATA_ERROR(ErrorTypeEnum.BUSINESS, "1202", "查询数据异常", MonitorLevelEnum.WARN),
    UPDATE_DATA_ERROR(ErrorTypeEnum.BUSINESS, "1203", "修改数据异常", MonitorLevelEnum.WARN),
    CHECK_DATA_ERROR(ErrorTypeEnum.BUSINESS, "1204", "核对数据异常", MonitorLevelEnum.WARN),
    HANDOVER_RECORD_DATA_NOT_EXISTED(ErrorTypeEnum.BUSINESS, "1205", "交班记录不存在", MonitorLevelEnum.IGNORE),
    HANDOVER_CONFIG_CLOSE(ErrorTypeEnum.BUSINESS, "1206", "交班功能已关闭，您无需交班或日结", MonitorLevelEnum.IGNORE),
    HANDOVER_CONFIG_CHANGE(ErrorTypeEnum.BUSINESS, "1207", "交班配置有变化，请重新交班", MonitorLevelEnum.IGNORE),
    CLOSE_BILL_VALIDATE_DATA_ERROR(ErrorTypeEnum.BUSINESS, "1208", "强制日结时订单结账营业日大于结账时间超过一天", MonitorLevelEnum.IGNORE),
    HANDOVER_TYPE_CHANGE(ErrorTypeEnum.BUSINESS, "1209", "交班方式有变化，请重新开班", MonitorLevelEnum.IGNORE),
    HANDOVER_DATE_ERROR(ErrorTypeEnum.BUSINESS, "1210", "当前系统时间错误，请修改系统时间后再进行交班", MonitorLevelEnum.IGNORE),
    HANDOVER_LOCK_ERROR(ErrorTypeEnum.BUSINESS, "1211", "交班状态加锁失败", MonitorLevelEnum.WARN),
    HANDOVER_LOGOUT_ERROR(ErrorTypeEnum.BUSINESS, "1212", "交班踢登失败", MonitorLevelEnum.WARN),


    /**
     * Permission, template and report-range failures continue the 12xx business sequence that
     * starts at 1201.
     */
    HANDOVER_SUBSTITUTE_PERMISSION_ERROR(ErrorTypeEnum.BUSINESS, "1213", "无代交班权限", MonitorLevelEnum.IGNORE),
    HANDOVER_TEMPLATE_NOT_DATA(ErrorTypeEnum.BUSINESS, "1214", "无模板数据", MonitorLevelEnum.IGNORE),
    HANDOVER_PERMISSION_ERROR(ErrorTypeEnum.BUSINESS, "1215", "暂无交班权限", MonitorLevelEnum.IGNORE),
    CLOSE_BILL_PERMISSION_ERROR(ErrorTypeEnum.BUSINESS, "1216", "暂无日结权限", MonitorLevelEnum.IGNORE),
    REPORT_TOTAL_OUT_OF_RANGE_ERROR(ErrorTypeEnum.BUSINESS, "1217", "报表数据范围超过配置阈值", MonitorLevelEnum.WARN),

    /**
     * Has the same type and number as BaseErrorCode.ORDER_OPERATE_TYPE_NOT_ALLOW, so the two full
     * codes differ only in the app prefix, while the message here is different.
     */
    ORDER_OPERATE_TYPE_NOT_ALLOW(ErrorTypeEnum.PARAMETER, "3001", "配置错误", MonitorLevelEnum.WARN),
    HANDOVER_PARAMETER_EXISTED(ErrorTypeEnum.PARAMETER, "3002", "参数不能为空", MonitorLevelEnum.DEFAULT),


    /**
     * Covers failures when querying stored value, account write-offs and report data, classed
     * under the HSF type and monitored at WARN.
     */
    STORED_VALUE_QUERY(ErrorTypeEnum.HSF, "6501", "储值查询错误", MonitorLevelEnum.WARN),
    CANCEL_ACCOUNT_QUERY(ErrorTypeEnum.HSF, "6502", "销账查询错误", MonitorLevelEnum.WARN),
    REPORT_DATA_QUERY(ErrorTypeEnum.HSF, "6503", "报表数据信息查询错误", MonitorLevelEnum.WARN),
    ;

    /**
     * 异常类型
     */
    private final ErrorTypeEnum type;

    /**
     * 异常号
     */
    private final String errorNum;

    /**
     * 描述
     */
    private final String message;

    /**
     * 异常级别
     */
    private final MonitorLevelEnum level;

    /**
     * Each constant calls this once when the enum is loaded, and the fields are final, so a
     * constant's code, message and level never change afterwards.
     */
    HandoverErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * 分隔符
     */
    private static final String SEPARATOR = "_";

    /**
     * 获取错误代码
     *
     * @return 错误代码
     */
    @Override
    public String getCode() {
        // For REPORT_DATA_QUERY the result is the HANDOVER app code, then "_", then the HSF type
        // code followed immediately by "6503".
        StringBuilder sb = new StringBuilder();
        sb.append(AppIdEnum.HANDOVER.getCode());
        sb.append(SEPARATOR);
        sb.append(type.getCode());
        sb.append(errorNum);
        return sb.toString();
    }

    /**
     * 获取错误描述
     *
     * @return 错误描述
     */
    @Override
    public String getMsg() {
        return message;
    }

    /**
     * 发生此异常时的日志级别
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
