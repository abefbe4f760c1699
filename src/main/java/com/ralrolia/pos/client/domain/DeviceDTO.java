/*
 * Serializable data carrier for one point-of-sale device. It gathers several identifiers
 * (deviceId, imei, mac, utdid, sn, alipayDeviceId and others), shop and brand ownership, network
 * and version details, activation and status codes, and contract data. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString over all instance fields, including the two
 * public ones, so the class has no behaviour of its own and needs no call order. Related records
 * are nested as other DTOs, and extra attributes travel as a JSON string in extInfo.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 设备信息
 */
@Data
public class DeviceDTO implements Serializable {


    /**
     * Fixed so that Java serialization stays compatible between builds as long as the fields still
     * match. Changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException. Any nested DTO or list element that is not Serializable makes
     * serialization throw NotSerializableException when that field is non-null.
     */
    private static final long serialVersionUID = 8545478403885602517L;

    /**
     * PaaS 设备Id，唯一标识设备
     */
    private       String deviceId;
    /**
     * 店铺Id
     */
    private       Long   shopId;
    /**
     * 店铺名称
     */
    private       String shopName;
    /**
     * 设备型号
     */
    private       String productModel;
    /**
     * 设备制造厂商
     */
    private       String manufacturer;
    /**
     * 设备外部Id
     */
    private       String outDeviceId;
    /**
     * 设备IMEI 不可变（硬件），用来唯一标识一台设备
     */
    private       String imei;
    /**
     * 设备Mac 设备唯一标识(rpc)
     */
    private       String mac;
    /**
     * 位置信息
     */
    private       String location;
    /**
     * 设备唯一标识(rpc)
     */
    private       String utdid;
    /**
     * 机器ID(rpc)
     */
    private       String umid;
    /**
     * 设备的IMSI号码
     */
    private       String imsi;
    /**
     * 主要用户Id（为了方便修改设备而添加）
     */
    private       String creatorId;
    /**
     * 设备别名
     */
    private       String aliasName;
    /**
     * 模版Id
     */
    private       String modelId;
    /**
     * isvId
     */
    private       Long   isvId;
    /**
     * 收银机代码
     */
    private       String bizCode;
    /**
     * 操作系统版本
     */
    private       String osVersion;
    /**
     * IPV4地址
     */
    private       String ipv4;
    /**
     * IPV6地址
     */
    private       String ipv6;
    /**
     * 连接模式
     */
    private       Integer mode;
    /**
     * 成为主机时间
     */
    private       Date becomeMasterTime;
    /**
     * 激活时间
     */
    private       Date activateTime;
    /**
     * 状态
     */
    private       Integer status;
    /**
     * 激活状态
     */
    private       Integer activateStatus;
    /**
     * 扩展信息，JSON序列化
     */
    private       String extInfo;
    /**
     * 在线状态（已废弃，从设备服务查询）
     */
    @Deprecated
    private       Integer onlineStatus;
    /**
     * 设备类型ID
     */
    private       String  deviceTypeId;
    /**
     * 是否是精灵 1:是 0:不是
     */
    private       Integer isMaster;
    /**
     * 设备编号
     */
    private       String  deviceNo;
    /**
     * 设备组ID
     */
    private       String  deviceGroupId;
    /**
     * 创建时间
     */
    private       Date    gmtCreate;
    /**
     * 修改时间
     */
    private       Date    gmtModified;
    /**
     * 设备型号
     */
    private       DeviceModelDetailDTO deviceModel;
    /**
     * 设备组
     */
    private       DeviceGroupDTO       deviceGroup;
    /**
     * 应用key
     */
    private       String               appKey;
    /**
     * 外部店铺ID
     */
    private       String               outShopId;
    /**
     * c端增加主精灵标示修改时
     */
    private       Boolean              masterSlaveSwitch;
    /**
     * 设备的sn，目前仅给出SN的设备码
     */
    private       String               sn;
    /**
     * 超关服传入的工单号
     */
    private       String               workOrderNo;
    /**
     * 超关服传入的发货单号
     */
    private       String               subOrderNo;
    /**
     * 品牌ID
     */
    private       String               brandId;
    /**
     * 外部品牌ID
     */
    private       String               outBrandId;
    /**
     * 品牌名称
     */
    private       String               brandName;
    /**
     * 本地服务器版本
     */
    private       String               localServerVersion;
    /**
     * 操作系统版本
     */
    private       String               onOsVersion;
    /**
     * ssid
     */
    private       String               ssid;
    /**
     * 渠道支持
     */
    private       Integer              channelSupport;

    /**
     * 应用列表
     */
    public List<AppInfoDTO> appList;

    /**
     * 主应用
     */
    private AppInfoDTO mainAppInfo;
    /**
     * shopPos版本号
     */
    public String shopPosVersionCode;

    /**
     * 最后在线时间
     */
    private       Date                 lastOnlineTime;

    /**
     * 小规格在哪个版本变更
     */
    private       Long                 subOrderVersion;


    /**
     * 设备关联的其他设备 内容是外部设备ID
     */
    private       String               relateOutTicket;

    /**
     * 机器异常状态(0表示 无异常信息,1表示有异常信息)
     */
    private       Integer              abnormalStatus;

    /**
     * 物理屏幕类型
     */
    private DeviceScreenTypeDTO deviceScreenTypeDTO;

    /**
     * Plain string with no validation here. Like every field without an initializer, it is null
     * until a setter or deserialization fills it.
     */
    private       String               masterContractNumber;

    /**
     * Free text. It is also part of the generated equals and hashCode, so two instances differing
     * only here are unequal.
     */
    private       String               contractProductName;

    /**
     * This is the only field with an initializer, so a new instance reports false instead of null;
     * setIsContractPos(null) can still clear it. Because the type is the boxed Boolean, Lombok
     * names the accessors getIsContractPos and setIsContractPos rather than isContractPos.
     */
    private Boolean isContractPos = false;

    /**
     * 合同激活
     */
    private               String contractActived;

    /**
     * Stored separately from mac, and nothing in this class keeps the two values in step.
     */
    private               String bizMac;
    /**
     * 支付宝生成的唯一标识
     */
    private               String alipayDeviceId;

    /**
     * 设备类型名称
     */
    private               String deviceTypeName;

    /**
     * 停用标记 0:已停用 1:已启用
     */
    private Integer enableFlag;

    /**
     * mac地址网关
     */
    private String gateway;

    /**
     * 操作来源
     */
    private String operateSource;
}
