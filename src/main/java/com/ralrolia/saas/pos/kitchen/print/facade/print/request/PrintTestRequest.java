package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * Unset fields keep their defaults: one ring, proxyType 1 (print request) and devicePlatform "3".
 * The paper and font fields apply to label printers only.
 */
@Getter
@Setter
public class PrintTestRequest extends BaseRequest {

    /**
     * 打印机Id
     */
    private String printId;
    /**
     * 类型 1-网络热敏, 2-usb热敏, 3-蓝牙打印, 4-标签打印, 5-网络击打
     */
    private int deviceType;
    /**
     * 型号 1-58mm, 2-80mm,3-76mm, 4-104mm,5-标签10*10, 6-标签20*30, 7-标签40*30, 8-标签40*60, 9-pos简洁版XG VA9,10-标签 20*10,11-标签 30*30,12-标签 30*60,13-标签 40*70,14标签 40*20
     */
    private int deviceModel;
    /**
     * 模板类型
     */
    private String templateType;
    /**
     * 地址, 网络热敏-IP地址, usb热敏-打印机名, 标签-打印机名,蓝牙-蓝牙地址
     */
    private String address;
    /**
     * 打印机名称, 标签打印机专属
     */
    private String printName;
    /**
     * 纸张宽度,当且仅标签使用
     */
    private Integer paperWidth;
    /**
     * 纸张高度,当且仅标签使用
     */
    private Integer paperHeight;
    /**
     * 纸张间隙,当且仅标签使用
     */
    private Integer paperSpace;
    /**
     * 字体大小,当且仅标签使用
     */
    private String solubility;
    /**
     * This is a primitive int, so a brand that is not sent arrives as 0, not null.
     */
    private int deviceBrandId;
    /**
     * 功能扩展- 蜂鸣器, true-启用, false-禁用
     */
    private boolean buzzingFlag;
    /**
     * 功能扩展-响铃次数
     */
    private int ringCount = 1;
    /**
     * 1-USB、蓝牙、后厨云打印请求。 2-蜂鸣器、响铃请求。
     */
    private int proxyType = 1;

    /*
    * 打印来源
    */
    private String printSource;
    /*
    * 设备id
    */
    private String printDeviceId;
    /*
   * 设备平台
   */
    private String devicePlatform = "3";


    /**
     * This is also a primitive int, so it is 0 when not sent.
     */
    private int printerKind;


}
