/*
 * Defines a fixed set of startup-failure codes, each pairing a numeric string, a Chinese
 * user-facing message and a monitor level. getCode puts "L" in front of the number, so these codes
 * stay apart from those of other LevelErrorCode enums. Callers take a constant and read getCode,
 * getMsg and getLevel through the LevelErrorCode interface. Every constant here is classified
 * BUSINESS with level ERROR.
 */
package com.ralrolia.saas.pos.common.error.boot;

import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * L：初始化启动
 */
public enum BootErrorCode implements LevelErrorCode {
    /**
     * TCP and HTTP listener failures use 1001–1005. Each code comes from its errorNum string, not
     * from declaration order, so listing 1005 before 1003 changes nothing.
     */
    TCP_ERROR(ErrorTypeEnum.BUSINESS, "1001", "TCP服务启动失败", MonitorLevelEnum.ERROR),
    TCP_BIZ_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1002", "POS业务端口号冲突,请关闭POS客户端再重启打开", MonitorLevelEnum.ERROR),
    TCP_LAN_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1005", "LAN推送服务端口号冲突", MonitorLevelEnum.ERROR),
    HTTP_PORT_IN_USE_ERROR(ErrorTypeEnum.BUSINESS, "1003", "LS研发调试HTTP端口号冲突", MonitorLevelEnum.ERROR),
    HTTP_ERROR(ErrorTypeEnum.BUSINESS, "1004", "HTTP服务启动失败", MonitorLevelEnum.ERROR),
    HEALTH_MONITOR_ERROR(ErrorTypeEnum.BUSINESS, "1020", "监控服务启动失败", MonitorLevelEnum.ERROR),
    SPRING_CONTEX_ERROR(ErrorTypeEnum.BUSINESS, "1021", "spring上下文启动失败", MonitorLevelEnum.ERROR),
    WEB_FACEAD_ERROR(ErrorTypeEnum.BUSINESS, "1022", "业务服务启动失败", MonitorLevelEnum.ERROR),
    LAND_SERVER_ERROR(ErrorTypeEnum.BUSINESS, "1023", "推送服务启动失败", MonitorLevelEnum.ERROR),
    LS_SERVER_CONTEXT_ERROR(ErrorTypeEnum.BUSINESS, "1024", "LS上下文启动失败", MonitorLevelEnum.ERROR),
    LS_SERVER_SAAS_GW_AUTH_ERROR(ErrorTypeEnum.BUSINESS, "1025", "网关认证失败", MonitorLevelEnum.ERROR),
    BIZ_MODULES_LOAD_ERROR(ErrorTypeEnum.BUSINESS, "1026", "业务模块加载失败", MonitorLevelEnum.ERROR),
    DATA_BASE_ERROR(ErrorTypeEnum.BUSINESS, "1027", "磁盘数据文件异常", MonitorLevelEnum.ERROR),

    POS_NOT_GET_ACTIVATION_INFO(ErrorTypeEnum.BUSINESS, "1028", "POS尚未获取激活信息，请稍后重试", MonitorLevelEnum.ERROR),

    /**
     * 1030 has the same message text as 1026, so only getCode tells the two apart.
     */
    ACTUATEINFO_ERROR(ErrorTypeEnum.BUSINESS, "1030", "业务模块加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_CLOUD_NO_INIT_ERROR(ErrorTypeEnum.BUSINESS, "1031", "云端订单号模块加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SHOP_DATA_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1032", "门店数据同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ACCOUNT_DATA_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1033", "账户数据同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ORDER_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1034", "订单数据同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_GOODS_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1035", "商品数据同步失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_ACCS_SYNCED_ERROR(ErrorTypeEnum.BUSINESS, "1036", "业务消息服务启动失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SYNCHRONIZER_ERROR(ErrorTypeEnum.BUSINESS, "1037", "数据同步服务加载失败", MonitorLevelEnum.ERROR),
    ACTUATEINFO_DATA_SYNC_ERROR(ErrorTypeEnum.BUSINESS, "1038", "数据同步加载失败", MonitorLevelEnum.ERROR),
    SYSTEM_DATE_ERROR(ErrorTypeEnum.BUSINESS, "1039", "设备系统时间异常", MonitorLevelEnum.ERROR),
    ACTUATEINFO_SHOP_OLD_KPOS_ERROR(ErrorTypeEnum.BUSINESS, "1040", "请下载KPOS版本收银软件，本门店暂不支持使用智享版收银软件", MonitorLevelEnum.ERROR),
    ACTUATEINFO_POS_SEQUENCE_ERROR(ErrorTypeEnum.BUSINESS, "1041", "序号数据同步失败", MonitorLevelEnum.ERROR),

    /**
     * Device lookup failures use 1050–1053.
     */
    DEVICE_INFO_ERROR(ErrorTypeEnum.BUSINESS,"1050","设备激活信息获取失败",MonitorLevelEnum.ERROR),
    DEVICE_BASE_INFO_ERROR(ErrorTypeEnum.BUSINESS,"1051","设备基础信息获取失败",MonitorLevelEnum.ERROR),
    DEVICE_ACCS_UTTID_ERROR(ErrorTypeEnum.BUSINESS,"1052","设备ACCS单元ID获取失败",MonitorLevelEnum.ERROR),
    DEVICE_ENV_ERROR(ErrorTypeEnum.BUSINESS,"1053","设备环境信息获取失败",MonitorLevelEnum.ERROR)
    ;

    private final ErrorTypeEnum type;
    /**
     * This four-digit string is placed directly after the "L" prefix. It is never parsed, so its
     * form is not checked.
     */
    private final String errorNum;
    private final String message;
    private final MonitorLevelEnum level;
    private static final String SEPARATOR = "_";


    /**
     * An enum constructor runs once for each constant when the class is initialized, and it sets
     * all four final fields.
     */
    BootErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;

    }

    @Override
    public String getCode() {
        // Builds a new string on each call. For example, TCP_ERROR gives "L1001" and
        // DEVICE_ENV_ERROR gives "L1053".
        StringBuilder sb =new StringBuilder();
        sb.append("L");
        sb.append(errorNum);
        return sb.toString();
    }

    @Override
    public String getMsg() {
        // Returns the declared message as it is, with no formatting or argument substitution.
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
