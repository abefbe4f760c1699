/*
 * Holds one IoT printer's configuration and state as a plain data holder with no logic of its own,
 * and Lombok's @Data generates getters, setters, equals, hashCode and toString over every field.
 * The fields cover ownership ids, device model and brand, network addresses, paper, density and
 * ring settings, health, enable and delete flags, command timing limits, and an abnormal-state
 * block. Coded values stay as Integer or String codes, so no range is checked here. Only
 * asyncUpload is a primitive boolean, defaulting to false, with a getter named isAsyncUpload;
 * every other field starts as null.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @Description IoT打印机领域对象
 */
@Data
public class IotPrinterDTO {

    /**
     * 主键
     */
    private Long id;

    /**
     * 打印机ID，字符串(用于给第三方IOT平台对接使用)
     */
    private String printerIdString;

    /**
     * 老boh系统门店打印机表的主键id,用于老后台将门店绑定的打印机信息迁移至iot
     */
    private Long bohId;

    /**
     * 外部品牌id
     */
    private Long outBrandId;

    /**
     * 外部门店id
     */
    private Long outShopId;

    /**
     * 品牌id
     */
    private Long brandId;

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 打印机名称
     */
    private String name;

    /**
     * 1:前台票据打印机;2:前台标签打印机;3:后厨制作打印机;4:后厨标签打印机（暂不实现）; 基础数据-设备类型 PRINTER_KIND
     */
    private Integer printerKind;

    /**
     * 设备类型，1：打印机/秤,2：网络摄像头
     */
    private Integer deviceType;

    /**
     * 设备型号,参见DeviceModelEnum枚举，372:打印机P,373:打印机Y,374:秤NV-500,375:摄像头6K-V,376:摄像头6K-Y
     */
    private Integer deviceModel;

    /**
     * 设备品牌id 1铭智,2科强
     */
    private Integer deviceBrandId;

    /**
     * 设备品牌名称
     */
    private String deviceBrandName;

    /**
     * 设备型号名
     */
    private String deviceModelName;

    /**
     * 是否开启备用打印机,1是,0否
     */
    private Integer isOpenBakPrinter;

    /**
     * 备打印机设备id
     */
    private Long bakPrinterDeviceId;

    /**
     * 打印机地址
     */
    private String address;

    /**
     * mac地址
     */
    private String macAddress;

    /**
     * 代理地址
     */
    private String proxyAddress;

    /**
     * 纸张宽度 mm
     */
    private Integer paperWidth;

    /**
     * 纸张高度 mm
     */
    private Integer paperHeight;

    /**
     * 纸张间距  mm
     */
    private Integer paperSpace;

    /**
     * 打印机浓度(60-100)
     */
    private Integer concentration;

    /**
     * 是否开启打印机铃声(1开0关)
     */
    private Integer isOpenRing;

    /**
     * 铃声数量（1-5）
     */
    private Integer ringCount;

    /**
     * 健康状态(1-正常 2-故障) RECEIPT_PRINTER_HEALTH_STATUS
     */
    private Integer healthStatus;

    /**
     * 状态(1-启用 2-禁用) COMMON_ENABLE_FLAG
     */
    private Integer enableFlag;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人
     */
    private String creatorName;

    /**
     * 更新人id
     */
    private Long updaterId;

    /**
     * 更新人
     */
    private String updaterName;

    /**
     * 服务端创建时间
     */
    private Date serverCreateTime;

    /**
     * 服务端更新时间
     */
    private Date serverUpdateTime;

    /**
     * 状态标记(0：正常，1：删除) NOT_ENABLE_FLAG
     */
    private Integer statusFlag;

    /**
     * 设备固件版本
     */
    private String firmwareVersion;

    /**
     * 设备制造商
     */
    private String manufacturer;

    /**
     * 打印机对应的库存指令间隔(单位:秒)
     */
    private Long commandInterval;

    /**
     * 打印机对应的库存命令超时时间(单位:秒)
     */
    private Long commandTimeout;

    /**
     * 打印机库存命令超时次数
     */
    private Long commandTimeoutTimes;

    /**
     * 打印机连接超时时间(单位:秒)
     */
    private Long connectionTimeout;

    /**
     * 打印机其他扩展指令信息
     */
    private String extendInstructInfo;

    /**
     * 乐观锁
     */
    private Long version;

    /**
     * 设备组id
     */
    private String deviceGroupId;

    /**
     * 异常状态
     */
    private Integer abnormalStatus;
    /**
     * Begins the detail for abnormalStatus, but nothing here links the four fields, so callers
     * must keep them consistent, and the generated getter hands out this mutable Date itself.
     */
    private Date abnormalStartTime;
    /**
     * Kept as a String, so codes with letters or leading zeros pass through unchanged.
     */
    private String abnormalErrorCode;
    /**
     * Free-text companion to the code above, with no length limit enforced here.
     */
    private String abnormalErrorMsg;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 0 - 未知（历史数据）
     * 1 - 非动态安装
     * 2 - 动态安装
     */
    private String source;

    /**
     * Boxed Boolean, so null is possible besides true and false, and callers that unbox it must
     * handle null; Lombok names the accessor getStatusDetection rather than isStatusDetection.
     */
    private Boolean statusDetection;

    /**
     * Plain String with no format check, so the generated setter accepts any value, including
     * null.
     */
    private String sn;

    /**
     * 网关地址
     */
    private String gatewayAddress;

    /**
     * 子网掩码
     */
    private String netmaskAddress;

    /**
     * 是否开启智能修复测试 0关闭(默认) 1开启(最大开启次数有设定门槛)
     */
    private String intelligentPrinter;

    /**
     * 智能修复模式 0打印机测试 1软重启 2硬重启
     */
    private String intelligentPrinterMode;

    /**
     * 修改记录
     */
    private List<PrinterChangeRecordDTO> printerChangeRecordList;

    /**
     * 是否异步上报给后端
     */
    private boolean asyncUpload;
}
