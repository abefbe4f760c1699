package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;

import java.util.List;

/**
 * 生产站
 */
public interface KdsStationRepository {

    /**
     * 获取已存在的站Id列表
     *
     * @param stationIdList
     * @return
     */
    List<Long> queryExistStationId(List<Long> stationIdList);

    /**
     * 根据ID获取设备站关联信息
     *
     * @param id
     * @return
     */
    KdsStationDeviceModel getStationDeviceModelById(Long id);

    /**
     * 保存设备站关联表
     *
     * @param stationDeviceModel
     */
    void saveStationDevice(KdsStationDeviceModel stationDeviceModel);

    /**
     * 更新设备与站的关联表
     *
     * @param stationDeviceModel
     */
    void updateStationDevice(KdsStationDeviceModel stationDeviceModel);

    /**
     * 删除与设备相关联的工位信息
     *
     * @param stationId
     * @param deviceId
     */
    void deleteStationDevice(Long stationId, String deviceId);

    /**
     * 删除与设备相关联的工位信息
     *
     * @param stationId
     */
    void deleteStationDevice(Long stationId);

    /**
     * 获取指定站信息
     *
     * @param stationIdList
     * @return
     */
    List<KdsStationModel> queryStationList(List<String> stationIdList);

    /**
     * 获取设备工位关联列表，与设备相关联的工位信息
     *
     * @return
     */
    List<KdsStationDeviceModel> queryStationDeviceList(String deviceId);

    /**
     * 按工位类型获取绑定的设备列表
     *
     * @param stationType
     * @return
     */
    List<KdsStationDeviceModel> queryBindDeviceByStationId(String stationType, Long stallId);

    /**
     * 获取关联的设备类型
     *
     * @param stationId
     * @return
     */
    KdsStationDeviceModel getStationDeviceByStationId(Long stationId);

    /**
     * 根据设备ID获取工位
     *
     * @param deviceId 设备ID
     * @return
     */
    KdsStationModel queryStationByDeviceId(String deviceId);

    /**
     * 根据工位id获取工位
     *
     * @param stationId 站ID
     * @return
     */
    KdsStationModel queryStationById(Long stationId);

    /**
     * 根据工位ID获取厨房站
     *
     * @param stationId 站ID
     * @return
     */
    KdsKitchenStationModel queryKitchenStationByStationId(Long stationId);

    /**
     * 获取档口工位站信息
     *
     * @param stationId
     * @return
     */
    List<KdsStationStallModel> queryStationStallList(Long stationId);

    /**
     * 获取档口工位站信息
     *
     * @param stationIds
     * @return
     */
    List<KdsStationStallModel> queryStationStallsByStationIds(List<Long> stationIds);

    /**
     * 根据工位获取打印机站
     *
     * @param stationId
     * @return
     */
    KdsPrinterStationModel queryPrinterStationByStationId(Long stationId);

    /**
     * 根据工位获取配餐站
     *
     * @param stationId
     * @return
     */
    KdsMonitorStationModel queryMonitorStationByStationId(Long stationId);

    /**
     * 删除无效的工位（即已经不存在的工位）
     */
    void deleteInvalid();

    /**
     * 删除指定的工位
     */
    void delete(List<KdsStationModel> stationList);

    /**
     * 删除整个生产站
     *
     */
    void deleteAll();

    /**
     * 批量保存生产站
     *
     * @param stationList
     */
    void batchSyncData(List<KdsStationModel> stationList);

    /**
     * 获取所有的绑定设备ID
     *
     * @param stallIds
     * @return
     */
    List<String> queryDeviceIdList(List<Long> stallIds);

    /**
     * 根据档口Id获取绑定设备Id列表
     *
     * @param stallIds
     * @return
     */
    List<String> queryDeviceIdByStall(List<Long> stallIds);

    /**
     * 获取所有配餐站下设备ID
     *
     * @return
     */
    List<String> queryMonitorDeviceIdList();

    /**
     * 打印机工位查询
     *
     * @param ticketType
     * @return
     */
    List<PrinterStationModel> queryPrinterStationByTicketType(TicketTypeEnum ticketType);

    /**
     * 打印机工位菜品查询
     *
     * @param printerStationIdList 打印机工位ID
     * @return
     */
    List<KdsStationDishModel> queryPrinterStationDishes(List<String> printerStationIdList);

    /**
     * 加载所有不限定档口的菜品
     *
     * @return
     */
    List<KdsStationDishModel> queryPrinterStationNetDishes();

    /**
     * 查询配餐站信息
     *
     * @param stallId
     * @return
     */
    List<KdsStationStallModel> queryMonitorStationIdMapByStallId(List<Long> stallId);

    /**
     * 查询配餐站信息
     *
     * @param stationType
     * @return
     */
    List<KdsStationStallModel> queryStationStallByStationType(String stationType);

    /**
     * 查找关联档口的站
     *
     * @param stallIds
     * @param stationType
     */
    List<KdsStationStallModel> queryStationByStallIdWithType(List<Long> stallIds, String stationType);

    /**
     * 查询所有的工位档口关联表信息
     *
     * @return
     */
    List<KdsStationStallModel> queryAllStationStalls();

    /**
     * 查询所有的打印站
     *
     * @return
     */
    List<KdsPrinterStationModel> queryAllPrinterStations();

    /**
     * 查询所有的厨房站
     *
     * @return
     */
    List<KdsKitchenStationModel> queryAllKitchenStations();

    /**
     * 查询所有配餐站
     *
     * @return
     */
    List<KdsMonitorStationModel> queryAllMonitorStations();

    /**
     * 检查打印机站数据是否完整
     *
     * @return
     */
    boolean checkPrinterStationData();

}
