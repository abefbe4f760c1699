/*
 * Station lookups mostly try the station cache first and fall back to the repository when the
 * cache gives null or nothing usable. Device binding changes go to the repository and also patch
 * the cached station model, which is then put back into the cache. Unbinding only marks cached
 * device entries with the N status flag, so bound-device reads filter those entries out. Printer
 * routing loads the printer stations for a ticket type, attaches their printers, and maps each
 * relation key to its stations from category, dish and net-dish relations. Bulk sync replaces
 * repository rows, cleans worker stalls and refreshes the cache inside one transaction callback.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.cache.settings.KdsStationCacheService;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.helper.PrinterHelper;
import com.ralrolia.saas.kds.helper.StationHelper;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerStallService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsStationServiceImpl implements KdsStationService {

    /**
     * Persistent source of station, device, stall and printer-station data, used on cache misses
     * and for every write.
     */
    @Autowired
    private KdsStationRepository kdsStationRepository;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    /**
     * Station cache read by station id, device id, type, stall and id list; write paths mutate a
     * cached model and put it back here.
     */
    @Autowired
    private KdsStationCacheService stationCacheService;

    @Autowired
    private WorkerStallService workerStallService;

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    @Override
    public List<Long> queryExistStationId(List<Long> ids) {
        return kdsStationRepository.queryExistStationId(ids);
    }

    @Override
    public List<KdsStationModel> queryStationList(List<String> stationTypeList) {
        // An empty or null type list returns an empty list without touching the cache or the
        // repository.
        if (CollectionUtil.isEmpty(stationTypeList)) {
            return ListUtil.empty();
        }
        List<KdsStationModel> kdsStationModels = stationCacheService.getByTypes(stationTypeList);
        // The repository is queried only when the cache returns nothing; any non-empty cache
        // result is returned as it is.
        if(CollectionUtil.isEmpty(kdsStationModels)){
            kdsStationModels = kdsStationRepository.queryStationList(stationTypeList);
        }
        return kdsStationModels;
    }

    @Override
    public List<KdsStationDeviceModel> queryStationDeviceList(String shopId) {
        return kdsStationRepository.queryStationDeviceList(shopId);
    }

    @Override
    public List<KdsStationDeviceModel> queryBindDeviceByStationId(String shopId, Long stationId) {
        KdsStationModel kdsStationModel = stationCacheService.get(stationId);
        List<KdsStationDeviceModel> kdsStationDeviceModels = null;
        // The cache is used only when the station is cached and has a non-empty device list;
        // otherwise the result stays null and the repository is asked.
        if(ObjectUtil.isNotNull(kdsStationModel) && ObjectUtil.isNotEmpty(kdsStationModel.getStationDeviceList())) {
            // Unbind only flags cached entries N, so those are left out here.
            kdsStationDeviceModels = ListUtil.list(false);
            for (KdsStationDeviceModel stationDeviceModel : kdsStationModel.getStationDeviceList()) {
                if (!StringUtil.equals(stationDeviceModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                    kdsStationDeviceModels.add(stationDeviceModel);
                }
            }
        }
        // The cached device list is used whenever it holds a bound device.
        if(ObjectUtil.isEmpty(kdsStationDeviceModels)){
            // Also taken when every cached device is flagged N, for example two cached devices
            // that were both unbound leave an empty list and trigger this query.
            kdsStationDeviceModels = kdsStationRepository.queryBindDeviceByStationId(shopId, stationId);
        }
        return kdsStationDeviceModels;
    }

    @Override
    public void bindStationDevice(KdsStationDeviceModel kdsStationDeviceModel) {
        // The existing row looked up by record id decides between insert and update.
        KdsStationDeviceModel oldStationDevice = kdsStationRepository.getStationDeviceModelById(kdsStationDeviceModel.getId());

        if(ObjectUtil.isNull(oldStationDevice)) {//没有记录则直接保存
            kdsStationRepository.saveStationDevice(kdsStationDeviceModel);
        } else {
            kdsStationRepository.updateStationDevice(kdsStationDeviceModel);
        }
        //刷新缓存数据
        KdsStationModel kdsStationModel = stationCacheService.get(kdsStationDeviceModel.getStationId());
        // When the station is not cached, only the repository changes here, and a later read will
        // load it from the repository.
        if(ObjectUtil.isNotNull(kdsStationModel)) {
            List<KdsStationDeviceModel> stationDeviceModels = kdsStationModel.getStationDeviceList();
            // A new list is attached to the cached model so that the add below lands in the model
            // that gets put back.
            if(ObjectUtil.isNull(stationDeviceModels)){
                stationDeviceModels = ListUtil.list(false);
                kdsStationModel.setStationDeviceList(stationDeviceModels);
            }
            // For an update, the old cached entry with the same record id is removed first, so the
            // list does not hold two copies of that binding.
            if(ObjectUtil.isNotNull(oldStationDevice)) {
                stationDeviceModels.removeIf(d -> Objects.equals(d.getId(), kdsStationDeviceModel.getId()));
            }
            // The caller's model is appended with whatever status flag it carries.
            stationDeviceModels.add(kdsStationDeviceModel);
            stationCacheService.put(kdsStationModel);
        }
    }

    @Override
    public void unBindStationDevice(KdsStationDeviceModel kdsStationDeviceModel) {
        // The cached entries are flagged before the repository delete, and the delete runs whether
        // or not the station is cached.
        KdsStationModel kdsStationModel = stationCacheService.get(kdsStationDeviceModel.getStationId());
        if(ObjectUtil.isNotNull(kdsStationModel)) {
            List<KdsStationDeviceModel> stationDeviceModels = kdsStationModel.getStationDeviceList();
            if(ObjectUtil.isNotEmpty(stationDeviceModels)) {
                for(KdsStationDeviceModel stationDeviceModel : stationDeviceModels) {
                    // Entries are matched by device id, not by record id.
                    if(StringUtil.equals(stationDeviceModel.getDeviceId(), kdsStationDeviceModel.getDeviceId())){
                        stationDeviceModel.setStatusFlag(YesOrNoEnum.N.getCode());
                        // Every cached entry with a matching device id is flagged.
                    }
                }
            }
            // The station is put back even when its device list was empty or null.
            stationCacheService.put(kdsStationModel);
        }
        kdsStationRepository.deleteStationDevice(kdsStationDeviceModel.getStationId(), kdsStationDeviceModel.getDeviceId());
    }

    @Override
    public void batchUnBindStationDevice(Long stationId) {
        // Same flow as a single unbind, but every cached device of the station is flagged N and
        // all of the station's device rows are deleted.
        KdsStationModel kdsStationModel = stationCacheService.get(stationId);
        if(ObjectUtil.isNotNull(kdsStationModel)) {
            List<KdsStationDeviceModel> stationDeviceModels = kdsStationModel.getStationDeviceList();
            if(ObjectUtil.isNotEmpty(stationDeviceModels)) {
                for(KdsStationDeviceModel stationDeviceModel : stationDeviceModels) {
                    stationDeviceModel.setStatusFlag(YesOrNoEnum.N.getCode());
                }
            }
            stationCacheService.put(kdsStationModel);
        }
        kdsStationRepository.deleteStationDevice(stationId);
    }

    @Override
    public KdsStationModel queryStationByDeviceId(String deviceId) {
        //先查缓存
        KdsStationModel kdsStationModel = stationCacheService.getByDeviceId(deviceId);
        //再查库
        if(ObjectUtil.isNull(kdsStationModel)) {
            // A model loaded from the repository on a cache miss is not put into the cache here,
            // so each miss queries the repository again.
            kdsStationModel = kdsStationRepository.queryStationByDeviceId(deviceId);
            if(ObjectUtil.isNull(kdsStationModel)) {
                return kdsStationModel;
            }
            // Only kitchen and monitor stations get their type-specific detail loaded; any other
            // type is returned with neither set.
            if(StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), kdsStationModel.getStationType())){
                kdsStationModel.setKitchenStation(kdsStationRepository.queryKitchenStationByStationId(kdsStationModel.getId()));
            } else if(StringUtil.equals(StationTypeEnum.MONITOR.getCode(), kdsStationModel.getStationType())){
                kdsStationModel.setMonitorStation(kdsStationRepository.queryMonitorStationByStationId(kdsStationModel.getId()));
            }
        }
        return kdsStationModel;
    }

    @Override
    public KdsStationModel queryStationById(Long stationId) {
        //先查缓存
        KdsStationModel kdsStationModel = stationCacheService.get(stationId);
        //再查库
        if(ObjectUtil.isNull(kdsStationModel)) {
            kdsStationModel =  kdsStationRepository.queryStationById(stationId);
            if(ObjectUtil.isNull(kdsStationModel)) {
                return kdsStationModel;
            }

            if(StringUtil.equals(StationTypeEnum.KITCHEN.getCode(), kdsStationModel.getStationType())){
                kdsStationModel.setKitchenStation(kdsStationRepository.queryKitchenStationByStationId(kdsStationModel.getId()));
            } else if(StringUtil.equals(StationTypeEnum.MONITOR.getCode(), kdsStationModel.getStationType())){
                kdsStationModel.setMonitorStation(kdsStationRepository.queryMonitorStationByStationId(kdsStationModel.getId()));
                // Unlike the device-id lookup, the by-id path also loads the stall list for
                // monitor stations.
                kdsStationModel.setStationStallList(kdsStationRepository.queryStationStallList(kdsStationModel.getId()));
            }
        }
        return kdsStationModel;
    }

    @Override
    public void deleteAll() {
        // Repository rows are removed first, then the whole station cache is cleared.
        kdsStationRepository.deleteAll();
        stationCacheService.cleanStationCache();
    }

    @Override
    public void batchSyncData(List<KdsStationModel> kdsStationModelList) {
        // All steps run in one transaction callback so the repository delete, insert and cleanup
        // are applied together.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Existing rows for the given stations are deleted before the batch insert, so a
                // re-sync replaces them rather than adding a second copy.
                kdsStationRepository.delete(kdsStationModelList);
                kdsStationRepository.batchSyncData(kdsStationModelList);
                kdsStationRepository.deleteInvalid();
                workerStallService.deleteWorkerStallByStationList(kdsStationModelList);
                // The cache is written last, inside the callback, after every repository step has
                // run.
                stationCacheService.put(kdsStationModelList);
                return Boolean.TRUE;
            }
        });
    }

    @Override
    public List<String> queryDeviceIdList(List<Long> stationIdList) {
        List<KdsStationModel> stationModels = stationCacheService.get(stationIdList);
        List<String> kitchenDeviceIds = StationHelper.getDeviceIds(stationModels);
        // The fallback covers all requested stations and runs only when the cached stations yield
        // no device id at all.
        if(CollectionUtil.isEmpty(kitchenDeviceIds)){
            kitchenDeviceIds = kdsStationRepository.queryDeviceIdList(stationIdList);
        }
        return kitchenDeviceIds;
    }

    @Override
    public Map<String, List<PrinterStationModel>> queryPrinterStation(List<? extends OrderItemModel> orderItems, TicketTypeEnum ticketType) {
        // An empty order item list returns a new empty map without any repository call.
        if (CollectionUtil.isEmpty(orderItems)) {
            return Maps.newHashMap();
        }

        //1、根据打印类型查询所有类型的出品档口
        List<PrinterStationModel> printerStations = kdsStationRepository.queryPrinterStationByTicketType(ticketType);
        if (CollectionUtil.isEmpty(printerStations)) {
            return Maps.newHashMap();
        }
        // Printers are loaded in one call for all printer ids referenced by the stations, then
        // indexed by id.
        List<KdsPrinterModel> kdsPrinterModels = kdsPrinterService.getPrinterByIds(StationHelper.getPrinterIds(printerStations));
        Map<String, KdsPrinterModel> mapPrinter = PrinterHelper.getPrinterMapById(kdsPrinterModels);

        //2、加载菜品出品关系
        Map<String, List<PrinterStationModel>> mapPrintStationList = Maps.newHashMap();
        // Sets keep each dish and category id once, so the relation queries below get distinct
        // ids.
        Set<String> spuIds = new HashSet<>();
        Set<String> categoryIds = new HashSet<>();
        //订单商品列表
        for (OrderItemModel orderItem : orderItems) {
            //所有的菜品id列表，用于查询出品档口和菜品的对应关系
            spuIds.add(orderItem.getSpuId());
            
            //所有的菜品分类id列表，用于查询出品档口和菜品分类的对应关系
            if(StringUtil.isNotBlank(orderItem.getCategoryId())){
                // Blank category ids are skipped, so items without a category add only their dish
                // id.
                categoryIds.add(orderItem.getCategoryId());
            }
        }
        //查询出品档口和菜品的对应关系
        List<KdsStationDishModel> stationDishModels = kdsStationRepository.queryPrinterStationDishes(ListUtil.toList(spuIds));
        //从数据库查询总打印档口，根据总打印档口分配菜品
        List<KdsStationDishModel> stationNetDishModes = kdsStationRepository.queryPrinterStationNetDishes();
        //出品档口列表用于搜索数据库的所有出品档口，出品档口Map用于分配出品档口列表
        Map<String, PrinterStationModel> mapPrinterStation = buildPrinterStationMap(printerStations, mapPrinter);
        //3、依次按菜品分类、菜品、总打印档口的对应关系，将档口放入打印档口Map中(map的key为关联项id, value为档口列表)
        if (CollectionUtil.isNotEmpty(categoryIds)) {
            //查询出品档口和菜品分类的对应关系
            List<KdsStationDishModel> stationDishByCategory = kdsStationRepository.queryPrinterStationDishes(ListUtil.toList(categoryIds));
            // Category relations come from the same relation query, called with category ids, and
            // are applied before dish and net-dish relations.
            buildPrintStationListMap(mapPrintStationList, mapPrinterStation, stationDishByCategory);
        }
        // Lists accumulate across the passes, so one key can collect stations from category, dish
        // and net-dish relations, including the same station more than once.
        buildPrintStationListMap(mapPrintStationList, mapPrinterStation, stationDishModels);
        // Net-dish relations are applied to whatever keys they carry, independent of the order
        // items.
        buildPrintStationListMap(mapPrintStationList, mapPrinterStation, stationNetDishModes);
        return mapPrintStationList;
    }

    @Override
    public List<PrinterStationModel> queryPrinterStationByType(TicketTypeEnum ticketType) {
        // Unlike the routing map, all printer stations of the type are returned, including those
        // whose printer was not found, which keep no printer model.
        List<PrinterStationModel> printerStations = kdsStationRepository.queryPrinterStationByTicketType(ticketType);
        if (CollectionUtil.isEmpty(printerStations)) {
            return new ArrayList<>();
        }
        List<KdsPrinterModel> kdsPrinterModels = kdsPrinterService.getPrinterByIds(StationHelper.getPrinterIds(printerStations));
        Map<String, KdsPrinterModel> mapPrinter = PrinterHelper.getPrinterMapById(kdsPrinterModels);

        fillPrinterStation(printerStations, mapPrinter);

        return printerStations;
    }

    @Override
    public Map<String, List<String>> queryMonitorStationIdMapByStallId(List<Long> stallIds) {
        // Station ids are grouped by stall id as strings; rows (stall 3, station 10), (stall 3,
        // station 11) and (stall 4, station 10) give {"3":["10","11"], "4":["10"]}.
        List<KdsStationStallModel> kdsStationStallModels = kdsStationRepository.queryMonitorStationIdMapByStallId(stallIds);
        if(CollectionUtil.isEmpty(kdsStationStallModels)) {
            return MapUtil.empty();
        }
        Map<String, List<String>> mapStationIdsByStallId = MapUtil.newHashMap();
        for(KdsStationStallModel kdsStationStallModel : kdsStationStallModels) {
            List<String> stationIds = mapStationIdsByStallId.get(String.valueOf(kdsStationStallModel.getStallId()));
            if(ObjectUtil.isNull(stationIds)){
                stationIds = ListUtil.list(false);
                mapStationIdsByStallId.put(String.valueOf(kdsStationStallModel.getStallId()), stationIds);
            }
            stationIds.add(String.valueOf(kdsStationStallModel.getStationId()));
        }
        return mapStationIdsByStallId;
    }

    @Override
    public Map<String, List<String>> queryStationByStallIdWithType(List<Long> stallIds, String stationType) {
        // Same grouping as the monitor lookup, but the repository rows are filtered by the given
        // station type.
        List<KdsStationStallModel> kdsStationStallModels = kdsStationRepository.queryStationByStallIdWithType(stallIds, stationType);
        if (CollectionUtil.isEmpty(kdsStationStallModels)) {
            return MapUtil.empty();
        }
        Map<String, List<String>> stallIdToStationIdMap = MapUtil.newHashMap();
        for (KdsStationStallModel kdsStationStallModel : kdsStationStallModels) {
            String stallIdStr = String.valueOf(kdsStationStallModel.getStallId());
            List<String> stationIds = stallIdToStationIdMap.get(stallIdStr);
            if(ObjectUtil.isNull(stationIds)) {
                stationIds = ListUtil.list(false);
                stallIdToStationIdMap.put(stallIdStr, stationIds);
            }
            stationIds.add(String.valueOf(kdsStationStallModel.getStationId()));
        }
        return stallIdToStationIdMap;
    }

    /**
     *
     * @param mapPrintStationList 最终需要返回的Map<打印项id, 出品列表>
     * @param mapPrinterStation 出品档口Map(key为站点id)
     * @param stationDishList 出品档口和打印项的对应关系
     */
    private void buildPrintStationListMap(Map<String, List<PrinterStationModel>> mapPrintStationList,
                                          Map<String, PrinterStationModel> mapPrinterStation,
                                          List<KdsStationDishModel> stationDishList) {
        // A null or empty relation list leaves the result map unchanged.
        if(CollectionUtil.isEmpty(stationDishList)){
            return;
        }
        // For example, relations (station 5, key A), (station 7, key A) and (station 9, key B),
        // with stations 5 and 9 in the station map, give {A:[station 5], B:[station 9]}; station 7
        // is skipped.
        for(KdsStationDishModel stationDishModel : stationDishList){
            //查询实际分配的出品档口
            PrinterStationModel printerStation = mapPrinterStation.get(String.valueOf(stationDishModel.getStationId()));
            if(ObjectUtil.isNull(printerStation)) {
                continue;
            }
            //放至打印Map
            List<PrinterStationModel> printerStationModels = mapPrintStationList.get(stationDishModel.getSpuId());
            if(printerStationModels == null){
                printerStationModels = ListUtil.list(false);
                mapPrintStationList.put(stationDishModel.getSpuId(), printerStationModels);
            }
            printerStationModels.add(printerStation);
        }
    }

    /**
     * 设定出品档口相关打印机
     */
    private void fillPrinterStation(List<PrinterStationModel> printerStations, Map<String, KdsPrinterModel> mapPrinter) {
        // The list is updated in place; a station with no matching printer keeps its current
        // printer model.
        for (PrinterStationModel printerStation : printerStations) {
            KdsPrinterModel kdsPrinterModel = mapPrinter.get(printerStation.getPrinterId());
            if (ObjectUtil.isNull(kdsPrinterModel)) {
                continue;
            }
            printerStation.setPrinterModel(kdsPrinterModel);
        }
    }


    /**
     * 1.设定出品档口相关打印机
     * 2.按站点id建立出品档口Map
     */
    private Map<String, PrinterStationModel> buildPrinterStationMap(List<PrinterStationModel> printerStations, Map<String, KdsPrinterModel> mapPrinter) {
        // Keyed by station id as a string; when two printer stations share a station id, the later
        // one replaces the earlier.
        Map<String, PrinterStationModel> mapPrinterStation = new HashMap<>();
        for (PrinterStationModel printerStation : printerStations) {
            KdsPrinterModel kdsPrinterModel = mapPrinter.get(printerStation.getPrinterId());
            if (ObjectUtil.isNull(kdsPrinterModel)) {
                continue;
            }
            printerStation.setPrinterModel(kdsPrinterModel);

            //保存所有的出品站点，用于待最后选取菜品出品站点
            mapPrinterStation.put(String.valueOf(printerStation.getStationId()), printerStation);
        }
        return mapPrinterStation;
    }

    @Override
    public List<String> queryNotifyDeviceIdList(List<Long> stationIdList) {
        // The notify list is the kitchen devices of the given stations plus the devices of every
        // monitor station.
        List<KdsStationModel> stationModels = stationCacheService.get(stationIdList);
        List<String> kitchenDeviceIds = StationHelper.getDeviceIds(stationModels);
        if(CollectionUtil.isEmpty(kitchenDeviceIds)){
            kitchenDeviceIds = kdsStationRepository.queryDeviceIdList(stationIdList);
        }

        List<KdsStationModel> monitorStationModels = stationCacheService.getByType(StationTypeEnum.MONITOR.getCode());
        List<String> monitorDeviceIds = StationHelper.getDeviceIds(monitorStationModels);
        // The monitor part falls back to the repository on its own, regardless of whether the
        // kitchen part came from the cache.
        if(ObjectUtil.isEmpty(monitorDeviceIds)){
            monitorDeviceIds = kdsStationRepository.queryMonitorDeviceIdList();
        }
        // Kitchen ids come first, then monitor ids; duplicates are not removed.
        List<String> deviceIds = ListUtil.list(false);
        if(CollectionUtil.isNotEmpty(kitchenDeviceIds)) {
            deviceIds.addAll(kitchenDeviceIds);
        }
        if(CollectionUtil.isNotEmpty(monitorDeviceIds)) {
            deviceIds.addAll(monitorDeviceIds);
        }
        return deviceIds;
    }

    @Override
    public List<String> queryDeviceIdByStall(List<Long> stallIds) {
        //先查缓存
        Set<Long> stationIds = stationCacheService.getStallsStationIds(stallIds);
        List<String> kitchenDeviceIds = this.queryDeviceIdList(new ArrayList<>(stationIds));

        // Only when that also yields nothing is the repository queried directly by stall id.
        if (CollectionUtil.isEmpty(kitchenDeviceIds)) {
            //再查库
            kitchenDeviceIds = kdsStationRepository.queryDeviceIdByStall(stallIds);
        }
        return kitchenDeviceIds;
    }

    @Override
    public List<String> queryMonitorDeviceIds() {
        List<KdsStationModel> KdsStationModels = stationCacheService.getByType(StationTypeEnum.MONITOR.getCode());
        List<String> deviceIds = StationHelper.getDeviceIds(KdsStationModels);
        // Falls back to the repository only when no cached monitor station has a device id.
        if(CollectionUtil.isEmpty(deviceIds)){
            deviceIds = kdsStationRepository.queryMonitorDeviceIdList();
        }
        return deviceIds;
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationType(String stationType) {
        List<KdsStationModel> KdsStationModels = stationCacheService.getByType(stationType);
        // Stall models are taken from the cached stations of the type, and the repository is used
        // only when that yields none.
        List<KdsStationStallModel> kdsStationStallModels = StationHelper.getStationStallModels(KdsStationModels);
        if(CollectionUtil.isEmpty(kdsStationStallModels)) {
            kdsStationStallModels = kdsStationRepository.queryStationStallByStationType(stationType);
        }
        return kdsStationStallModels;
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationId(Long stationId) {
        KdsStationModel kdsStationModel = stationCacheService.get(stationId);
        // A cached station always answers, even when its valid stall list is empty; the repository
        // is used only when the station is not cached.
        if(ObjectUtil.isNotNull(kdsStationModel)) {
            return kdsStationModel.queryValidStationStallList();
        }
        return kdsStationRepository.queryStationStallList(stationId);
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationIds(List<Long> stationIds) {
        if(CollectionUtil.isEmpty(stationIds)) {
            return ListUtil.empty();
        }
        Set<Long> setStationIds = new HashSet<>();
        List<KdsStationStallModel> kdsStationStallModels = ListUtil.list(false);
        for(Long stationId : stationIds) {
            KdsStationModel kdsStationModel = stationCacheService.get(stationId);
            // Here a cached station also needs a non-empty stall list; otherwise its id joins the
            // set for the repository.
            if(ObjectUtil.isNotNull(kdsStationModel) && CollectionUtil.isNotEmpty(kdsStationModel.getStationStallList())){
                kdsStationStallModels.addAll(kdsStationModel.queryValidStationStallList());
                continue;
            }
            setStationIds.add(stationId);
        }
        // Stations the cache could not answer are loaded in one repository call, and their stalls
        // are appended after the cached ones.
        if(CollectionUtil.isNotEmpty(setStationIds)) {
            List<KdsStationStallModel> stationStallModels = kdsStationRepository.queryStationStallsByStationIds(ListUtil.toList(setStationIds));
            if(CollectionUtil.isNotEmpty(stationStallModels)) {
                kdsStationStallModels.addAll(stationStallModels);
            }
        }
        return kdsStationStallModels;
    }

    @Override
    public Map<Long, KdsStationModel> getMapById(List<KdsStationModel> kdsStationModels) {
        if(CollectionUtil.isEmpty(kdsStationModels)){
            return MapUtil.empty();
        }
        // When two models share an id, the later one replaces the earlier in the map.
        Map<Long, KdsStationModel> mapStation = MapUtil.newHashMap(kdsStationModels.size());
        for(KdsStationModel kdsStationModel : kdsStationModels) {
            mapStation.put(kdsStationModel.getId(), kdsStationModel);
        }
        return mapStation;
    }

    @Override
    public Map<Long, List<KdsStationDeviceModel>> getMapByStationId(List<KdsStationDeviceModel> stationDeviceModels) {
        if(CollectionUtil.isEmpty(stationDeviceModels)){
            return MapUtil.empty();
        }
        Map<Long, List<KdsStationDeviceModel>> mapDeviceByStationId = MapUtil.newHashMap();
        for(KdsStationDeviceModel stationDeviceModel : stationDeviceModels) {
            List<KdsStationDeviceModel> stationDevices = mapDeviceByStationId.get(stationDeviceModel.getStationId());
            // A list is created the first time a station id is seen, and devices are added in
            // input order.
            if(CollectionUtil.isEmpty(stationDevices)){
                stationDevices = ListUtil.list(false);
                mapDeviceByStationId.put(stationDeviceModel.getStationId(), stationDevices);
            }
            stationDevices.add(stationDeviceModel);
        }
        return mapDeviceByStationId;
    }

    @Override
    public List<Long> getStallIds(List<KdsStationStallModel> stallModels) {
        if(CollectionUtil.isEmpty(stallModels)) {
            return ListUtil.empty();
        }
        // The set removes repeated stall ids, so the returned order does not follow the input.
        Set<Long> setStallId = new HashSet<>();
        for(KdsStationStallModel stallModel : stallModels) {
            setStallId.add(stallModel.getStallId());
        }
        return ListUtil.toList(setStallId);
    }

    @Override
    public boolean checkPrinterStationData() {
        // Delegates directly to the repository with no cache step.
        return kdsStationRepository.checkPrinterStationData();
    }
}
