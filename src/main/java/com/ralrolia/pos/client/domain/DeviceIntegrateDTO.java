package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

/**
 *
 * Description: 设备集成信息
 *
 */
@Data
public class DeviceIntegrateDTO {

    /**
     * 设备
     */
    private DeviceDTO deviceDTO;

    /**
     * 是否允许自绑定
     */
    private Boolean allowSelfBind;

    /**
     * 设备真实地址
     */
    private String location;

    /**
     * 设备安装位置
     */
    private String address;

    /**
     * 已安装应用列表
     */
    private List<AppInfoDTO> appList;

    /**
     * 设备上运行中的应用进程列表
     */
    private List<ProcessInfoDTO> processList;

    /**
     * 已安装打印机列表
     */
    private List<PrinterInfoDTO> printerList;

    /**
     * 在线状态
     */
    private String connectStatus;

    /**
     * 设备资源配置信息
     */
    private DeviceHardwareDTO deviceHardware;

    /**
     * 开机时间
     */
    private String bootTime;

    /**
     * 网络连接方式
     */
    private Integer netConnType;
}
