package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import java.util.List;

import lombok.Data;

/**
 * the sync station dto class for rpc
 * @Class: SyncStationDTO
 * @Package com.ralrolia.saas.pos.kds.prod.dto.setting.sync
 * @Description: the sync station dto class for rpc
 *
 */
@Data
public class SyncStationDTO extends SyncBaseDTO {

    /**
     * 通道名称
     */
    private String stationName;
    /**
     * 通道类型
     */
    private String stationType;
    /**
     * 打印机来源
     */
    private String printerSource;
    /**
     * 打印机id
     */
    private String printerId;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 是否展示套餐，0否 1是
     */
    private String comboShowFlag;

    /**
     * 后厨屏通道详情
     */
    private SyncKitchenStationDTO kitchenStation;
    /**
     * 打印机通道详情
     */
    private SyncPrinterStationDTO printerStation;
    /**
     * 显示屏通道详情
     */
    private SyncMonitorStationDTO monitorStation;
    /**
     * 通道设备关系
     */
    private List<SyncStationDeviceDTO> stationDeviceList;
    /**
     * 通道档口关系
     */
    private List<SyncStationStallDTO> stationStallList;


}
