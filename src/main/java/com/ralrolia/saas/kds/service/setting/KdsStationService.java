/*
 * Contract for stations: it can validate and look up stations by id or by bound device, bind and
 * unbind devices, sync and clear station data, and resolve which stations or devices are reached
 * from order items, ticket types or stall ids. Several lookups return maps from string keys to
 * lists, so callers get results grouped by key rather than one flat list. Three helper methods
 * near the end reshape lists the caller has already fetched into id lists or id-keyed maps, so
 * they need no further query. A final boolean check compares the printer-station data.
 */
package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;

import java.util.List;
import java.util.Map;

public interface KdsStationService {
    /**
     * 根据传入的站台ID查找有效的ID
     * @return {@link List <Long>}
     */
    List<Long> queryExistStationId( List<Long> stationIds);
    /**
     * 根据站台id查询站台信息
     */
    List<KdsStationModel> queryStationList(List<String> stationIdList);

    /**
     * 根据站台id查询站台绑定的设备
     */
    List<KdsStationDeviceModel> queryStationDeviceList(String stationId);

    /**
     * 根据站台id和设备类型查询未绑定/已绑定站台的pad
     * @param deviceType 0查询未绑定，1查询已绑定
     * @param stationId 需查询的站台id
     */
    List<KdsStationDeviceModel> queryBindDeviceByStationId(String deviceType, Long stationId);
    /**
     * 绑定站台设备
     */
    void bindStationDevice(KdsStationDeviceModel stationDeviceModel);
    /**
     * 解绑站台设备
     */
    void unBindStationDevice(KdsStationDeviceModel stationDeviceModel);

    /**
     * 删除站台绑定的设备
     */
    void batchUnBindStationDevice(Long stationId);

    /**
     * 根据设备id查询绑定站台信息
     */
    KdsStationModel queryStationByDeviceId(String deviceId);


    /**
     * 根据站台id查询站台信息
     */
    KdsStationModel queryStationById(Long stationId);

    /**
     * 清空数据
     */
    void deleteAll();

    /**
     * 同步门店站台信息
     */
    void batchSyncData(List<KdsStationModel> stationModelList);

    /**
     * 查询站台绑定设备id集合
     */
    List<String> queryDeviceIdList(List<Long> stationIdList);

    /**
     * 根据菜品和票据类型获取站台
     */
    Map<String, List<PrinterStationModel>> queryPrinterStation(List<? extends OrderItemModel> orderItemModels,
                                                               TicketTypeEnum ticketTypeEnum);

    /**
     * 根据票据类型获取站台
     */
    List<PrinterStationModel> queryPrinterStationByType(TicketTypeEnum ticketTypeEnum);

    /**
     * 根据档口查询监控站台
     */
    Map<String, List<String>> queryMonitorStationIdMapByStallId(List<Long> stallIds);

    /**
     * 根据档口和类型查询站台
     */
    Map<String, List<String>> queryStationByStallIdWithType(List<Long> stallIds, String notifyDeviceType);

    /**
     * 根据档口查询需要通知的设备
     */
    List<String> queryNotifyDeviceIdList(List<Long> stallIds);

    /**
     * 根据档口查询设备
     */
    List<String> queryDeviceIdByStall(List<Long> stallIds);

    /**
     * 查询监控设备id
     */
    List<String> queryMonitorDeviceIds();

    /**
     * 根据档口类型查询档口绑定站台关系
     */
    List<KdsStationStallModel> queryStationStallByStationType(String type);

    /**
     * 根据站台id查询档口绑定站台关系
     */
    List<KdsStationStallModel> queryStationStallByStationId(Long stationId);
    /**
     * 根据流程查询绑定档口的列表
     */
    List<KdsStationStallModel> queryStationStallByStationIds(List<Long> stationIds);
    /**
     * Reduces station-stall link records to a list of their stall ids.
     */
    List<Long> getStallIds(List<KdsStationStallModel> kdsStationStallModels);
    /**
     * Indexes station models into a map keyed by their Long id.
     */
    Map<Long, KdsStationModel> getMapById(List<KdsStationModel> stationModels);
    /**
     * Groups station-device bindings into lists keyed by their Long station id.
     */
    Map<Long, List<KdsStationDeviceModel>> getMapByStationId(List<KdsStationDeviceModel> stationDeviceModels);

    /**
     * 校验打印站数据是否匹配
     */
    boolean checkPrinterStationData();
}
