/*
 * Enumerates the service's startup failures as error codes. Each code carries an error type, a
 * numeric string, a Chinese message and a monitoring level, and is exposed through the
 * LevelErrorCode contract. Callers read getCode, getMsg and getLevel. The prefixed code is
 * assembled from the stored number on each call rather than kept as a field.
 */
package com.ralrolia.saas.kds.base.error.boot;

import com.ralrolia.saas.kds.base.enums.ErrorTypeEnum;
import com.ralrolia.saas.kds.base.error.LevelErrorCode;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;

import static com.ralrolia.saas.kds.base.enums.ErrorTypeEnum.BUSINESS;

public enum BootErrorCode implements LevelErrorCode {

    /**
     * Every constant here uses the BUSINESS type and the ERROR level. The numbers fall into
     * ranges: 1001 to 1005 for TCP and HTTP listeners, 1020 to 1025 for service contexts and
     * gateway auth, 1030 to 1038 for module loading and data sync, and 1050 to 1053 for device
     * information.
     */
    TCP_ERROR(BUSINESS, "1001", "TCP服务启动失败", MonitorLevelEnum.ERROR),

    TCP_BIZ_PORT_IN_USE_ERROR(BUSINESS, "1002", "LS业务端口号冲突", MonitorLevelEnum.ERROR),
    /**
     * Number 1005 is declared ahead of 1003, so declaration order does not follow numeric order.
     * ordinal() cannot stand in for the error number.
     */
    TCP_LAN_PORT_IN_USE_ERROR(BUSINESS, "1005", "LAN推送服务端口号冲突", MonitorLevelEnum.ERROR),
    HTTP_PORT_IN_USE_ERROR(BUSINESS, "1003", "LS研发调试HTTP端口号冲突", MonitorLevelEnum.ERROR),
    HTTP_ERROR(BUSINESS, "1004", "HTTP服务启动失败", MonitorLevelEnum.ERROR),
    HEALTH_MONITOR_ERROR(BUSINESS, "1020", "监控服务启动失败", MonitorLevelEnum.ERROR),
    SPRING_CONTEX_ERROR(BUSINESS, "1021", "spring上下文启动失败", MonitorLevelEnum.ERROR),
    WEB_FACEAD_ERROR(BUSINESS, "1022", "业务服务启动失败", MonitorLevelEnum.ERROR),
    LAND_SERVER_ERROR(BUSINESS, "1023", "推送服务启动失败", MonitorLevelEnum.ERROR),
    LS_SERVER_CONTEXT_ERROR(BUSINESS, "1024", "LS上下文启动失败", MonitorLevelEnum.ERROR),
    LS_SERVER_SAAS_GW_AUTH_ERROR(BUSINESS, "1025", "网关认证失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ERROR(BUSINESS, "1030", "业务模块加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_CLOUD_NO_INIT_ERROR(BUSINESS, "1031", "云端订单号模块加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SHOP_DATA_SYNCED_ERROR(BUSINESS, "1032", "门店数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ACCOUNT_DATA_SYNCED_ERROR(BUSINESS, "1033", "账户数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ORDER_SYNCED_ERROR(BUSINESS, "1034", "订单数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_GOODS_SYNCED_ERROR(BUSINESS, "1035", "商品数据未同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ACCS_SYNCED_ERROR(BUSINESS, "1036", "业务消息服务启动失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SYNCHRONIZER_ERROR(BUSINESS, "1037", "数据同步服务加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_DATA_SYNC_ERROR(BUSINESS, "1038", "数据同步加载失败", MonitorLevelEnum.ERROR),

    DEVICE_INFO_ERROR(BUSINESS, "1050", "设备激活信息获取失败", MonitorLevelEnum.ERROR),
    DEVICE_BASE_INFO_ERROR(BUSINESS, "1051", "设备基础信息获取失败", MonitorLevelEnum.ERROR),
    DEVICE_ACCS_UTTID_ERROR(BUSINESS, "1052", "设备ACCS单元ID获取失败", MonitorLevelEnum.ERROR),
    DEVICE_ENV_ERROR(BUSINESS, "1053", "设备环境信息获取失败", MonitorLevelEnum.ERROR);

    ;

    private final ErrorTypeEnum type;
    /**
     * Holds only the digits; getCode adds the letter prefix, so two constants collide only if
     * these strings match.
     */
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;
    private static final String SEPARATOR = "_";

    BootErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * Builds a new string on every call, for example TCP_ERROR with errorNum "1001" gives "L1001".
     */
    @Override
    public String getCode() {
        // 编码为 "L" 加错误号
        StringBuilder sb = new StringBuilder();
        sb.append("L");
        sb.append(errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        return message;
    }

    /**
     * Returns the level fixed at construction, which is ERROR for every constant declared here.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }

}
