package com.ralrolia.saas.kds.context.device;

import lombok.Data;

/**
 * Lombok generates the getters and setters. DeviceManager reads deviceId, mode, deviceTypeNumber
 * and ipv4: a mode of 1 marks the master device and picks the POS whose ipv4 is returned as the
 * master IP.
 */
@Data
public class DeviceInfo {
    // 设备ID
    private String deviceId;
    // 设备昵称
    private String deviceName;
    // 设备型号编码
    private String deviceModelCode;
    // 设备制造商名称
    private String deviceManufacturerName;
    // 设备模式，1为主设备
    private Integer mode;
    // 图片识别URL
    private String imgRecognitionUrl;
    // 设备型号图片URL
    private String deviceModelImgUrl;
    // 带授权码的设备型号图片URL
    private String deviceModelImgUrlWithToken;
    // 设备产品名称
    private String productName;
    // 序列号/出厂编号
    private String sn;
    // 是否可以解绑
    private Integer allowUnbindFlag;
    // 解绑审核状态
    private String unbindStatus;
    // 当前设备一条在审核中解绑记录唯一ID
    private String unbindProcessId;
    // IPV4
    private String ipv4;
    // IPV6
    private String ipv6;
    // 设备类别名称
    private String deviceTypeName;
    // 设备类别编码
    private Integer deviceTypeNumber;
    // 设备店铺属性ID（设备业务类型）
    private String deviceTypeId;
    // 商家自定义编号
    private String deviceNo;
    // 设备组ID
    private String groupId;
    // 设备组名
    private String groupName;
    // 操作系统
    private String osType;
    // kds版本
    private String kdsVersion;
    // 操作系统版本
    private String osVersion;
    // mac 地址
    private String mac;
    // 绑定人ID
    private String creatorId;
    // 绑定人姓名
    private String creatorName;
    // 绑定人手机号
    private String creatorPhone;
    // 外部渠道设备ID
    private String outDeviceId;
}
